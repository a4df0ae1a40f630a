/*
 * Gives typed access to the item_exampager layout: an ImageView and three TextViews under a
 * RelativeLayout root. Both inflate overloads end in bind, which resolves the children in a fixed
 * order and stops at the first one not found, throwing a NullPointerException that names it.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

public final class ItemExampagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvTitle;

  private ItemExampagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvProgress, @NonNull TextView tvSchedule, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvProgress = tvProgress;
    this.tvSchedule = tvSchedule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExampagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and its
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExampagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exampager, parent, false);
    // The inflater never attaches the view; adding it here requires a non-null parent when
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExampagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several ids are missing only the first one checked
    // appears in the exception.
    missingId: {
      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      // This id comes from the cn.zensara.douxiaoyi R class, not this package's R, so both
      // resource sets must define tv_title with the id the layout uses.
      id = cn.zensara.douxiaoyi.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root; any other view type makes this cast throw
      // ClassCastException.
      return new ItemExampagerBinding((RelativeLayout) rootView, ivThumbnail, tvProgress,
          tvSchedule, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/name form for the message, using
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
