/*
 * Declares the binding for the fragment_detailsresult layout, with two final view references and
 * one layout variable. The inflate and bind factories resolve the layout through ViewDataBinding
 * and DataBindingUtil, and the concrete subclass they return fills the view fields through the
 * protected constructor. The viewmodel is kept in mViewmodel, assigned by the abstract
 * setViewmodel and read back by getViewmodel. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every path reaches
 * inflateInternal or bind with the same layout id.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.viewmodel.state.GroupDetailsViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDetailsresultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @Bindable
  protected GroupDetailsViewModel mViewmodel;

  /**
   * The views arrive already looked up. _localFieldCount is the number of observable fields the
   * subclass tracks, and it is passed unchanged to ViewDataBinding.
   */
  protected FragmentDetailsresultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
  }

  /**
   * Left abstract so the subclass decides how assigning the model is recorded.
   */
  public abstract void setViewmodel(@Nullable GroupDetailsViewModel viewmodel);

  @Nullable
  public GroupDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDetailsresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated top view;
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDetailsresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailsresultBinding>inflateInternal(inflater, R.layout.fragment_detailsresult, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDetailsresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view gets no layout parameters from a container and
    // stays detached until the caller adds it.
    return ViewDataBinding.<FragmentDetailsresultBinding>inflateInternal(inflater, R.layout.fragment_detailsresult, null, false, component);
  }

  @NonNull
  public static FragmentDetailsresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDetailsresultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_detailsresult layout, and the result is
    // cast to this type.
    return (FragmentDetailsresultBinding)bind(component, view, R.layout.fragment_detailsresult);
  }
}
