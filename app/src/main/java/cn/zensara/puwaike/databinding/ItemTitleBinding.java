/*
 * Wraps the item_title layout, a LinearLayout root with an image view and two text views, in an
 * object with typed references. Inflating reads the layout and passes its root to bind. bind
 * resolves the three children in a fixed order and returns the binding only if all are found.
 * Otherwise it throws an exception naming the first missing id, and the checks after it are never
 * made.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChangeListDisplay;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChangeListDisplay, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChangeListDisplay = ivChangeListDisplay;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps that parent's layout params, and
    // attachment is left to the explicit addView.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order iv_change_list_display, tv_more, tv_title, and the first that
    // returns null ends the block with id still set to it.
    missingId: {
      id = R.id.iv_change_list_display;
      ImageView ivChangeListDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeListDisplay == null) {
        break missingId;
      }

      // tv_more and tv_title come from cn.zensara.douxiaoyi.R; the layout must carry those ids.
      id = cn.zensara.douxiaoyi.R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTitleBinding((LinearLayout) rootView, ivChangeListDisplay, tvMore, tvTitle);
    }
    // Example: if tv_more and tv_title are both absent, only tv_more is reported, because the
    // block stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
