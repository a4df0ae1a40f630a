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
 * Binding base of fragment_classify_list. The layout has no views with ids, so there are no
 * fields.
 */
public abstract class FragmentClassifyListBinding extends ViewDataBinding {
  /**
   * There are no view fields to set. FragmentClassifyListBindingImpl passes 0 observable fields.
   */
  protected FragmentClassifyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
   * has been set.
   */
  @NonNull
  public static FragmentClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentClassifyListBinding>inflateInternal(inflater, R.layout.fragment_classify_list, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is not attached and its layout_ attributes are not resolved.
   */
  @NonNull
  public static FragmentClassifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClassifyListBinding>inflateInternal(inflater, R.layout.fragment_classify_list, null, false, component);
  }

  /**
   * For a view tree that was already inflated from fragment_classify_list. The binding only gives
   * access to the root.
   */
  @NonNull
  public static FragmentClassifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_classify_list, otherwise the cast fails.
    return (FragmentClassifyListBinding)bind(component, view, R.layout.fragment_classify_list);
  }
}
