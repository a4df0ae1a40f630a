/*
 * Binds the item_focus_group layout: a RelativeLayout root holding a RecyclerView named mRvFocus
 * and the tv_more and tv_title TextViews. inflate builds the hierarchy and hands its root to bind.
 * bind fails with a NullPointerException naming the first child it cannot find.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

public final class ItemFocusGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The RecyclerView is only located here; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView mRvFocus;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemFocusGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRvFocus, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mRvFocus = mRvFocus;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root; attaching, if requested, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_focus_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // mRvFocus resolves through this package's R, while tv_more and tv_title use the
      // cn.zensara.douxiaoyi R class.
      id = R.id.mRvFocus;
      // The lookup order decides which id is reported when more than one is missing: mRvFocus,
      // then tv_more, then tv_title.
      RecyclerView mRvFocus = ViewBindings.findChildViewById(rootView, id);
      if (mRvFocus == null) {
        break missingId;
      }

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

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemFocusGroupBinding((RelativeLayout) rootView, mRvFocus, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
