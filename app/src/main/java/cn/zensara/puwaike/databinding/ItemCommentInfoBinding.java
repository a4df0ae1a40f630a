/*
 * Binds the item_comment_info layout, a RelativeLayout root holding two round images and four text
 * views. The inflate overloads create the tree and pass it to bind. bind resolves the six children
 * in declaration order and throws, naming the first id it cannot find. Two of those ids come from
 * a different R class than the layout itself.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.weight.img.RoundImageView;

public final class ItemCommentInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView imgCover;

    /**
     * Shares the RoundImageView type with imgCover, so the two are told apart only by their ids,
     * img_cover and img_user_head.
     */
    @NonNull
    public final RoundImageView imgUserHead;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCommentTime;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private ItemCommentInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView imgCover, @NonNull RoundImageView imgUserHead,
            @NonNull TextView tvComment, @NonNull TextView tvCommentTime, @NonNull TextView tvDesc,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgCover = imgCover;
        this.imgUserHead = imgUserHead;
        this.tvComment = tvComment;
        this.tvCommentTime = tvCommentTime;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id comes from this package's R, while two of the child ids bind looks up come
        // from another package. Both must match the inflated XML.
        View root = inflater.inflate(R.layout.item_comment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentInfoBinding bind(@NonNull View rootView) {
        // On a missing child, breaks out with id holding the view that was not found.
        int id;
        missingId: {
            id = R.id.img_cover;
            // imgCover is checked first, so a layout with no children at all reports img_cover in
            // the exception.
            RoundImageView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.img_user_head;
            RoundImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
            if (imgUserHead == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_comment_time;
            TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTime == null) {
                break missingId;
            }

            // tv_desc and tv_title come from the cn.zensara.douxiaoyi R class rather than this
            // package's R, so they must resolve to the ids used in the inflated layout or lookup
            // fails here.
            id = cn.zensara.douxiaoyi.R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = cn.zensara.douxiaoyi.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every earlier check has passed here. The root is cast to RelativeLayout, which
            // throws ClassCastException if the layout root has another type.
            return new ItemCommentInfoBinding((RelativeLayout) rootView, imgCover, imgUserHead,
                    tvComment, tvCommentTime, tvDesc, tvTitle);
        }
        // getResourceName turns the failing numeric id into its package:type/name form for the
        // message. A douxiaoyi id that the resources cannot resolve would throw NotFoundException
        // here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
