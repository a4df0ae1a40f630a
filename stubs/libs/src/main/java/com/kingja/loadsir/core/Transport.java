// Stand-in for LoadSir's Transport (com.kingja.loadsir): gives code a state view to change.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/** Receives a state view (inflated if needed) from [LoadService.setCallBack]. */
public interface Transport {
    void order(Context context, View view);
}
