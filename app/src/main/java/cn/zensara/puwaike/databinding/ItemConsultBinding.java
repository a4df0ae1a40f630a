/*
 * Gives typed access to the item_consult layout: a RelativeLayout root with a round thumbnail, a
 * nested RelativeLayout and three text views. Inflation and binding follow the same path as the
 * other item holders. bind checks the five ids in a fixed order and builds the holder only when
 * all of them are found. Otherwise the NullPointerException names the first missing one.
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

public final class ItemConsultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView imgThumbnail;

    /**
     * A RelativeLayout nested inside the root, separate from the root itself, which is reachable
     * through getRoot.
     */
    @NonNull
    public final RelativeLayout rlConsult;

    @NonNull
    public final TextView tvPostHits;

    @NonNull
    public final TextView tvPostTitle;

    @NonNull
    public final TextView tvUserNickname;

    private ItemConsultBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView imgThumbnail, @NonNull RelativeLayout rlConsult,
            @NonNull TextView tvPostHits, @NonNull TextView tvPostTitle,
            @NonNull TextView tvUserNickname) {
        this.rootView = rootView;
        this.imgThumbnail = imgThumbnail;
        this.rlConsult = rlConsult;
        this.tvPostHits = tvPostHits;
        this.tvPostTitle = tvPostTitle;
        this.tvUserNickname = tvUserNickname;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but not attaching keeps control of adding the view with the
        // caller. attachToParent true adds the view right away, so a parent that already holds it
        // would reject the second add.
        View root = inflater.inflate(R.layout.item_consult, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConsultBinding bind(@NonNull View rootView) {
        // On a missing child, breaks out with id holding the view that was not found.
        int id;
        missingId: {
            id = R.id.img_thumbnail;
            RoundImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbnail == null) {
                break missingId;
            }

            id = R.id.rl_consult;
            // findChildViewById searches only below rootView, so rl_consult has to be a descendant
            // and cannot be the root itself.
            RelativeLayout rlConsult = ViewBindings.findChildViewById(rootView, id);
            if (rlConsult == null) {
                break missingId;
            }

            id = R.id.tv_post_hits;
            TextView tvPostHits = ViewBindings.findChildViewById(rootView, id);
            if (tvPostHits == null) {
                break missingId;
            }

            id = R.id.tv_post_title;
            TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPostTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_nickname;
            TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNickname == null) {
                break missingId;
            }

            // The constructor argument order matches the field order. All five lookups returned
            // non-null before this point.
            return new ItemConsultBinding((RelativeLayout) rootView, imgThumbnail, rlConsult,
                    tvPostHits, tvPostTitle, tvUserNickname);
        }
        // id holds whichever lookup broke first. For example, if only tv_user_nickname is absent,
        // the first four succeed and the message names tv_user_nickname.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
