/*
 * Binds the root LinearLayout of view_shortvideo_tag and its two children, so callers reach the
 * RecyclerView and the confirm TextView without findViewById. inflate builds the view tree and
 * passes its root to bind. bind resolves both ids in turn and throws a NullPointerException naming
 * the first one that is missing.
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

/**
 * Holds the tag list and the confirm label of the short-video tag popup; both are required.
 */
public final class ViewShortvideoTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so instances come only from bind, which has found every view first.
   */
  private ViewShortvideoTagBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTag,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rvTag = rvTag;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShortvideoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShortvideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; it is added to parent afterwards
    // only when asked.
    View root = inflater.inflate(R.layout.view_shortvideo_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShortvideoTagBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still naming it.
    missingId: {
      // rv_tag is looked up first, so when both views are missing the message names rv_tag.
      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ViewShortvideoTagBinding((LinearLayout) rootView, rvTag, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
