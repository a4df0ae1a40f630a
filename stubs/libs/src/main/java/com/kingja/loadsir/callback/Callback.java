// Stand-in for LoadSir's Callback (com.kingja.loadsir): one state view (loading, empty, error …) that a
// LoadService lays over its target view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One load state. Subclasses name their layout in [onCreateView]; each registered target gets its own
 * copy (made with the subclass's no-argument constructor), so a view is never shared by two targets.
 */
public abstract class Callback {

    /** Called when the user taps a state view whose [onReloadEvent] did not consume the tap. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    /** The layout resource of this state's view. */
    protected abstract int onCreateView();

    /** Returns true to swallow a tap on the state view instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Whether the target view stays visible under this state's view. */
    public boolean getSuccessVisible() {
        return false;
    }

    /** Called once after the state view is inflated. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Called each time the state view is shown. */
    protected void onAttach(Context context, View view) {
    }

    /** Called when another state replaces this one. */
    protected void onDetach() {
    }

    /** Binds this copy to the target's context and reload listener. */
    public void setCallback(Context context, OnReloadListener onReloadListener) {
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /** The state view, inflated into [parent]'s layout params on first use. */
    public View getRootView(ViewGroup parent) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(v -> {
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }

    /** The view inflated so far, or null. */
    public View getRootView() {
        return rootView;
    }

    /** Calls [onAttach] with the state view. */
    public void onAttachView() {
        onAttach(context, rootView);
    }

    /** Calls [onDetach]. */
    public void onDetachView() {
        onDetach();
    }

    /** A fresh, unbound copy of this callback of the same class. */
    public Callback copy() {
        try {
            // Fields set on the registered instance are lost here; the library copies a callback
            // by serializing it, so its fields carry over.
            return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a no-argument constructor", e);
        }
    }
}
