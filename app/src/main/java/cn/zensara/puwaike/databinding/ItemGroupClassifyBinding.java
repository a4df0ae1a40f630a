/*
 * Binds the item_group_classify layout: a RelativeLayout root over an icon ImageView, an
 * ll_classifyitem LinearLayout and a tv_tag TextView. Callers get a holder from inflate, or from
 * bind on an existing root. bind checks each child in turn and throws a NullPointerException with
 * the id's name at the first one missing.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

public final class ItemGroupClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llClassifyitem;

  @NonNull
  public final TextView tvTag;

  private ItemGroupClassifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llClassifyitem, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llClassifyitem = llClassifyitem;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupClassifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is iv_icon, ll_classifyitem, tv_tag; this order fixes which missing id the
    // exception reports.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_classifyitem;
      // ll_classifyitem is looked up under the root, so it is a separate LinearLayout nested
      // inside the RelativeLayout.
      LinearLayout llClassifyitem = ViewBindings.findChildViewById(rootView, id);
      if (llClassifyitem == null) {
        break missingId;
      }

      // tv_tag is taken from the cn.zensara.douxiaoyi R class, unlike the ids before it.
      id = cn.zensara.douxiaoyi.R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemGroupClassifyBinding((RelativeLayout) rootView, ivIcon, llClassifyitem,
          tvTag);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
