// Stand-in for LoadSir's LoadService (com.kingja.loadsir): the handle a caller keeps to switch the states
// of one registered target.
package com.kingja.loadsir.core;

import android.os.Handler;
import android.os.Looper;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

/**
 * Switches the LoadLayout of one target between its states; calls from other threads are posted to the
 * main thread.
 */
public class LoadService<T> {

    private final LoadLayout loadLayout;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    /** Shows the target and hides every state view. */
    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /** Shows the state view of [callback] over the target. */
    public void showCallback(Class<? extends Callback> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadLayout.showCallback(callback);
        } else {
            mainHandler.post(() -> loadLayout.showCallback(callback));
        }
    }

    /** Hands the state view of [callback] (inflated if needed) to [transport], e.g. to set its text. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        loadLayout.setCallBack(callback, transport);
        return this;
    }

    /** The FrameLayout that now stands where the target stood. */
    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    /** The class of the state shown now. */
    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }
}
