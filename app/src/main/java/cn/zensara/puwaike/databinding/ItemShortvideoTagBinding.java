/*
 * Binds the item_shortvideo_tag layout, a RelativeLayout root with one ImageView and one TextView.
 * inflate creates the layout and hands the root to bind. bind finds both children and returns the
 * binding, or throws a NullPointerException naming the first absent id.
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

public final class ItemShortvideoTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTagName;

  private ItemShortvideoTagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortvideoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortvideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true the root is added by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_shortvideo_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortvideoTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check image is looked up first, so if both views are absent only iv_check is reported.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // Casting assumes the root is a RelativeLayout; any other root class throws
      // ClassCastException.
      return new ItemShortvideoTagBinding((RelativeLayout) rootView, ivCheck, tvTagName);
    }
    // For example, with only tv_tag_name absent, id holds R.id.tv_tag_name and the message gives
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
