/*
 * Binds the viewpager include layout, which exposes no child views, only a root.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.zensara.puwaike.R;

public final class IncludeViewpagerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeViewpagerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated straight into parent, and parent itself becomes the root that getRoot
    // returns, so parent cannot be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_viewpager, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeViewpagerBinding bind(@NonNull View rootView) {
    // Only a null check is done; no child views are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeViewpagerBinding(rootView);
  }
}
