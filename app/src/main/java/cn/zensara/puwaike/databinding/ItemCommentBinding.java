/*
 * Holds typed references to the children of the item_comment layout: a RelativeLayout root with a
 * round avatar image and three text views. inflate builds the view tree, attaches it if asked,
 * then hands the root to bind. bind finds each child by id in a fixed order and stops at the first
 * one that is absent. The fields are final, so a holder keeps the views found at bind time.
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

public final class ItemCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView imgUserHead;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCommentTime;

    @NonNull
    public final TextView tvUserName;

    private ItemCommentBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView imgUserHead, @NonNull TextView tvComment,
            @NonNull TextView tvCommentTime, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.imgUserHead = imgUserHead;
        this.tvComment = tvComment;
        this.tvCommentTime = tvCommentTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against any container, and
        // the caller must attach the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens through addView rather than through the inflater, so the root gets
        // parent's layout params in both cases. Passing true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View rootView) {
        // On a missing child, breaks out with id holding the view that was not found.
        int id;
        missingId: {
            id = R.id.img_user_head;
            // findChildViewById searches the descendants of rootView for the id, and a null result
            // breaks out of the block.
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

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reaching this line means all four lookups succeeded. The cast requires the layout
            // root to be a RelativeLayout.
            return new ItemCommentBinding((RelativeLayout) rootView, imgUserHead, tvComment,
                    tvCommentTime, tvUserName);
        }
        // Only a break reaches this line, and id still holds the first id that failed. For
        // example, if tv_comment is found but tv_comment_time is not, the message names
        // tv_comment_time and tv_user_name is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
