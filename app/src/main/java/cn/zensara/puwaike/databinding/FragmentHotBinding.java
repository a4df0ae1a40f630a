/*
 * Gives typed access to the list and the pull-to-refresh container of the fragment_hot layout, and
 * offers static factories that inflate the layout or bind an existing root. Every factory ends in
 * the data binding runtime, which picks the generated subclass from R.layout.fragment_hot, maps
 * the views by id and passes them into the protected constructor.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the refresh layout and the paging list of fragment_hot (short video player).
 */
public abstract class FragmentHotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only a generated subclass calls this; _localFieldCount sizes the table of observed fields and
   * is 0 when the layout observes nothing.
   */
  protected FragmentHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component stored by DataBindingUtil.setDefaultComponent, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentHotBinding>inflateInternal(inflater, R.layout.fragment_hot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until a caller adds
    // it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHotBinding>inflateInternal(inflater, R.layout.fragment_hot, null, false, component);
  }

  @NonNull
  public static FragmentHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_hot, otherwise the cast fails.
    return (FragmentHotBinding)bind(component, view, R.layout.fragment_hot);
  }
}
