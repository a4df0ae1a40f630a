// Stand-in for GSYVideoPlayer's CommonUtil (com.shuyu.gsyvideoplayer.utils): unit conversion.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

/** Size helpers. */
public class CommonUtil {

    /** [dpValue] dp in px, rounded. */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
