/*
 * Binds the item_department_hori layout, a LinearLayout root around one text view used as a tag.
 * Because there is just one child, bind looks it up directly with no labeled block. It throws with
 * that id's resource name if the view is not found.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

public final class ItemDepartmentHoriBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTag;

    private ItemDepartmentHoriBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDepartmentHoriBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepartmentHoriBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated layout comes from this package's R, but its tag child is looked up through
        // another package's R class.
        View root = inflater.inflate(R.layout.item_department_hori, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDepartmentHoriBinding bind(@NonNull View rootView) {
        // The id comes from the cn.zensara.douxiaoyi R class, not this package's R; the same id is
        // used for the lookup and the error message.
        TextView tvTag = ViewBindings.findChildViewById(rootView, cn.zensara.douxiaoyi.R.id.tv_tag);
        if (tvTag == null) {
            String missingId = rootView.getResources().getResourceName(cn.zensara.douxiaoyi.R.id.tv_tag);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the root is a LinearLayout. A different root type throws
        // ClassCastException even though tvTag was found.
        return new ItemDepartmentHoriBinding((LinearLayout) rootView, tvTag);
    }
}
