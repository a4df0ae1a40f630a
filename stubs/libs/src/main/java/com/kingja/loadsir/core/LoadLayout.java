// Stand-in for LoadSir's LoadLayout (com.kingja.loadsir): the FrameLayout that takes the target's place
// and stacks the state views over it.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the target (full size) and at most one state view on top of it.
 */
public class LoadLayout extends FrameLayout {

    private final View successView;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private Class<? extends Callback> currentCallback;

    LoadLayout(Context context, View successView) {
        super(context);
        this.successView = successView;
        addView(successView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    private Callback requireCallback(Class<? extends Callback> cls) {
        Callback callback = callbacks.get(cls);
        if (callback == null) {
            throw new IllegalArgumentException(cls.getName() + " is not added to LoadSir");
        }
        return callback;
    }

    void showCallback(Class<? extends Callback> cls) {
        if (cls == currentCallback) {
            return;
        }
        Callback previous = currentCallback == null ? null : callbacks.get(currentCallback);
        if (previous != null && previous.getRootView() != null) {
            removeView(previous.getRootView());
            previous.onDetachView();
        }
        if (cls == SuccessCallback.class) {
            successView.setVisibility(View.VISIBLE);
        } else {
            Callback callback = requireCallback(cls);
            View view = callback.getRootView(this);
            if (view.getParent() == null) {
                addView(view);
            }
            successView.setVisibility(callback.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
            callback.onAttachView();
        }
        currentCallback = cls;
    }

    void setCallBack(Class<? extends Callback> cls, Transport transport) {
        if (cls == SuccessCallback.class) {
            transport.order(getContext(), successView);
            return;
        }
        transport.order(getContext(), requireCallback(cls).getRootView(this));
    }

    Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }
}
