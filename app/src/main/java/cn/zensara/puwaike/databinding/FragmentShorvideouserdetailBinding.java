/*
 * Exposes the user page's ten views as final fields, plus one bindable KnowViewModel slot. A
 * concrete subclass is built when inflate or bind hands R.layout.fragment_shorvideouserdetail to
 * ViewDataBinding. That subclass supplies the views through the constructor and implements setVm.
 * getVm returns mVm as it stands. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), so both inflate paths and both bind paths end in the same
 * two ViewDataBinding calls.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.viewmodel.state.KnowViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_shorvideouserdetail, a user's short-video page: the collapsing
 * profile header with its pinned toolbar over the video grid, all inside a SmartRefreshLayout.
 * The header texts are looked up by id; vm is stored but no expression reads it.
 */
public abstract class FragmentShorvideouserdetailBinding extends ViewDataBinding {
  /**
   * Material app bar that holds collapsingToolbarLayout; its vertical offset can be observed
   * through the AppBarLayout offset listener to react as the header collapses.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * Material layout that collapses its children as the app bar scrolls away.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Coordinates scrolling between the app bar and the scrolling content below it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Refresh and load-more container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvTitle and tvTitleFocus are separate views, so text set on one is not copied to the other.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFocus;

  /**
   * Set through setVm; the subclass only stores it.
   */
  @Bindable
  protected KnowViewModel mVm;

  /**
   * Views arrive sorted by field name, not by layout position; _localFieldCount tells
   * ViewDataBinding how many observable fields to track for change notifications.
   */
  protected FragmentShorvideouserdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout,
      CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout,
      ImageView imgBack, RelativeLayout llMain, RecyclerView mRecyclerView,
      SmartRefreshLayout smartRefresh, Toolbar toolbar, TextView tvTitle, TextView tvTitleFocus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.imgBack = imgBack;
    this.llMain = llMain;
    this.mRecyclerView = mRecyclerView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleFocus = tvTitleFocus;
  }

  public abstract void setVm(@Nullable KnowViewModel vm);

  /**
   * Returns null until a view model is set, and otherwise the object last stored in mVm, without
   * copying it.
   */
  @Nullable
  public KnowViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShorvideouserdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShorvideouserdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_shorvideouserdetail and casts the result to this type.
    return ViewDataBinding.<FragmentShorvideouserdetailBinding>inflateInternal(inflater, R.layout.fragment_shorvideouserdetail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShorvideouserdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component, so the caller must
    // attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShorvideouserdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent LayoutParams are applied to the root view.
    return ViewDataBinding.<FragmentShorvideouserdetailBinding>inflateInternal(inflater, R.layout.fragment_shorvideouserdetail, null, false, component);
  }

  public static FragmentShorvideouserdetailBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShorvideouserdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_shorvideouserdetail for the cast to hold.
    return (FragmentShorvideouserdetailBinding)bind(component, view, R.layout.fragment_shorvideouserdetail);
  }
}
