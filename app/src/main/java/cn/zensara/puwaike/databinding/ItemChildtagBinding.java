/*
 * Wraps the item_childtag layout, whose root view is itself the TextView, so the root and the one
 * child field point to the same object. Both inflate overloads end in bind, which casts the root
 * instead of searching for a child.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zensara.puwaike.R;

public final class ItemChildtagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvChildtag;

    private ItemChildtagBinding(@NonNull TextView rootView, @NonNull TextView tvChildtag) {
        this.rootView = rootView;
        this.tvChildtag = tvChildtag;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildtagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildtagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // but leaves attaching to the next step. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_childtag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildtagBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens here, so a root that is not a TextView fails with
        // ClassCastException on this cast.
        TextView tvChildtag = (TextView) rootView;

        return new ItemChildtagBinding((TextView) rootView, tvChildtag);
    }
}
