/*
 * Binds the video entry of the browse list; its only exposed view is the root LinearLayout.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zensara.puwaike.R;

public final class ItemBrowseTypeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBrowseTypeVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout parameters; the flag then decides
    // whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_browse_type_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseTypeVideoBinding bind(@NonNull View rootView) {
    // bind finds no children, so it only rejects a null root; the cast below throws if the root is
    // not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBrowseTypeVideoBinding((LinearLayout) rootView);
  }
}
