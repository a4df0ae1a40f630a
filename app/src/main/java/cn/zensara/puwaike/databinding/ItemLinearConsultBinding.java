/*
 * Gives typed access to the item_linear_consult layout: a RelativeLayout root with a
 * RoundImageView thumbnail and three text views. bind finds the thumbnail and the text views by id
 * and uses the root itself as rlConsult, so getRoot and rlConsult return the same object. The
 * inflate overloads inflate the layout detached, add it to the parent only on request, and then
 * call bind, which throws with the name of the first id it cannot find.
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

public final class ItemLinearConsultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgThumbnail;

  @NonNull
  public final RelativeLayout rlConsult;

  @NonNull
  public final TextView tvPostHits;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvUserNickname;

  private ItemLinearConsultBinding(@NonNull RelativeLayout rootView,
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
  public static ItemLinearConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root correct layout params. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_linear_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearConsultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so the exception below names the view that stopped the
      // chain. For example, it names tv_post_hits when the thumbnail exists but the hit count view
      // does not.
      id = R.id.img_thumbnail;
      RoundImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // There is no lookup for the root, so a wrong root type shows up as ClassCastException
      // rather than the missing-view message.
      RelativeLayout rlConsult = (RelativeLayout) rootView;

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

      return new ItemLinearConsultBinding((RelativeLayout) rootView, imgThumbnail, rlConsult,
          tvPostHits, tvPostTitle, tvUserNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
