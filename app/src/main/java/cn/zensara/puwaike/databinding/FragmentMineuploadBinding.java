package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

/**
 * Binding base of fragment_mineupload. The layout has no views with ids, so there are no
 * fields.
 */
public abstract class FragmentMineuploadBinding extends ViewDataBinding {
  /**
   * The layout maps only its root, so only the local field count is taken.
   */
  protected FragmentMineuploadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMineuploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineuploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentMineuploadBinding>inflateInternal(inflater, R.layout.fragment_mineupload, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineuploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineuploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentMineuploadBinding>inflateInternal(inflater, R.layout.fragment_mineupload, null, false, component);
  }

  @NonNull
  public static FragmentMineuploadBinding bind(@NonNull View view) {
    // The view must already have been inflated from fragment_mineupload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineuploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_mineupload, otherwise the cast fails.
    return (FragmentMineuploadBinding)bind(component, view, R.layout.fragment_mineupload);
  }
}
