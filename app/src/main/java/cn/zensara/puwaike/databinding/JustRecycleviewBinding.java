/*
 * Declares the data-binding holder for the just_recycleview layout, exposing its single
 * RecyclerView, while a concrete subclass does the view lookup. Each inflate and bind overload
 * either forwards to its sibling with the default binding component or calls into ViewDataBinding
 * with this layout id. All paths therefore share one inflation route.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zensara.puwaike.R;

public abstract class JustRecycleviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding for observable-field tracking; the RecyclerView is
   * found by the subclass and handed in.
   */
  protected JustRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static JustRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the deprecated four-argument overload is where
    // inflation actually happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JustRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.just_recycleview and has the data binding library produce
    // the concrete binding for that layout id.
    return ViewDataBinding.<JustRecycleviewBinding>inflateInternal(inflater, R.layout.just_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static JustRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JustRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<JustRecycleviewBinding>inflateInternal(inflater, R.layout.just_recycleview, null, false, component);
  }

  @NonNull
  public static JustRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JustRecycleviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library producing a binding of this type for this layout id.
    return (JustRecycleviewBinding)bind(component, view, R.layout.just_recycleview);
  }
}
