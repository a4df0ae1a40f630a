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
 * Data binding base for layout_group_details_head, which declares no variables and no views
 * with ids; only the app mapper builds it, from the tagged root.
 */
public abstract class LayoutGroupDetailsHeadBinding extends ViewDataBinding {
  /**
   * The concrete class passes 0 for _localFieldCount; no field of this layout is observed.
   */
  protected LayoutGroupDetailsHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static LayoutGroupDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root must carry the tag the app mapper checks before it builds the Impl
    // class: layout/layout_group_details_head_0.
    return ViewDataBinding.<LayoutGroupDetailsHeadBinding>inflateInternal(inflater, R.layout.layout_group_details_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not applied against a container.
   */
  @NonNull
  public static LayoutGroupDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGroupDetailsHeadBinding>inflateInternal(inflater, R.layout.layout_group_details_head, null, false, component);
  }

  /**
   * The same rule as the variant below applies: the view must be this layout's root.
   */
  public static LayoutGroupDetailsHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroupDetailsHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_group_details_head, or the cast fails.
    return (LayoutGroupDetailsHeadBinding)bind(component, view, R.layout.layout_group_details_head);
  }
}
