/*
 * Binds the browse item, a LinearLayout holding a RecyclerView and a time label; bind finds both
 * by id, in that order, and throws with the first missing view's resource name.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

public final class ItemBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRvBrowse;

  @NonNull
  public final TextView tvTime;

  private ItemBrowseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRvBrowse,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.mRvBrowse = mRvBrowse;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false means parent only supplies layout parameters; the view is added below
    // when attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseBinding bind(@NonNull View rootView) {
    int id;
    // If the RecyclerView is missing the time label is never searched, since id already names
    // mRvBrowse when the block is left.
    missingId: {
      id = R.id.mRvBrowse;
      RecyclerView mRvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (mRvBrowse == null) {
        break missingId;
      }

      // tv_time is read from the cn.zensara.douxiaoyi R class.
      id = cn.zensara.douxiaoyi.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so it must be one.
      return new ItemBrowseBinding((LinearLayout) rootView, mRvBrowse, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
