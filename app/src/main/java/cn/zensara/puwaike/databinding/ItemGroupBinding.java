/*
 * Binds the item_group layout: a LinearLayout root containing a RoundImageView cover, a
 * RelativeLayout rl_group and the tv_focus and tv_group_name TextViews. inflate builds the
 * hierarchy and delegates to bind. bind resolves the four children in order, then either returns
 * the holder or throws a NullPointerException naming the first missing id.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.weight.img.RoundImageView;

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgGroupCover;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvGroupName;

  private ItemGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgGroupCover, @NonNull RelativeLayout rlGroup,
      @NonNull TextView tvFocus, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.imgGroupCover = imgGroupCover;
    this.rlGroup = rlGroup;
    this.tvFocus = tvFocus;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Three of the four ids come from the cn.zensara.douxiaoyi R class; only rl_group uses this
      // package's R.
      id = cn.zensara.douxiaoyi.R.id.img_group_cover;
      // The generic lookup result is cast to RoundImageView on assignment, so the view at
      // img_group_cover must be a RoundImageView or a subclass, or this line throws
      // ClassCastException.
      RoundImageView imgGroupCover = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupCover == null) {
        break missingId;
      }

      id = R.id.rl_group;
      // rl_group is searched only under the root, so it must be a nested RelativeLayout and not
      // the LinearLayout root itself.
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind receives a root of another type.
      return new ItemGroupBinding((LinearLayout) rootView, imgGroupCover, rlGroup, tvFocus,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
