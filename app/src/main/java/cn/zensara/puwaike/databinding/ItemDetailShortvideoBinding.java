/*
 * Binds the item_detail_shortvideo layout, a RelativeLayout root holding a cover image and a
 * status label of type ShapeTextView from com.hjq.shape. Both child ids are taken from the
 * cn.zensara.douxiaoyi R class, while the layout itself comes from this package. inflate creates
 * the tree and hands it to bind, which checks the cover first and then the status.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

import com.hjq.shape.view.ShapeTextView;

public final class ItemDetailShortvideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCover;

    /**
     * Typed as ShapeTextView, so the view found under tv_status must be that class or a subclass
     * for the assignment in bind to hold.
     */
    @NonNull
    public final ShapeTextView tvStatus;

    private ItemDetailShortvideoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivCover, @NonNull ShapeTextView tvStatus) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailShortvideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, the caller must add the returned root to a container.
        View root = inflater.inflate(R.layout.item_detail_shortvideo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailShortvideoBinding bind(@NonNull View rootView) {
        // On a missing child, breaks out with id holding the view that was not found.
        int id;
        missingId: {
            // Unlike other holders in this package, both ids here come from the douxiaoyi R class,
            // so a missing match reports an id name from that package.
            id = cn.zensara.douxiaoyi.R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = cn.zensara.douxiaoyi.R.id.tv_status;
            ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root is cast to RelativeLayout.
            return new ItemDetailShortvideoBinding((RelativeLayout) rootView, ivCover, tvStatus);
        }
        // If iv_cover is missing, tv_status is never checked, so the message names iv_cover even
        // when both views are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
