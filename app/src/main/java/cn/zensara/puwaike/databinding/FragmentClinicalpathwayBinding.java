/*
 * Declares the typed views of fragment_clinicalpathway for the data binding library: three filter
 * entries for year, department and scope, each with its label and arrow, plus the filter bar, the
 * refreshable list and a shadow view. A subclass built from the layout passes them to the
 * protected constructor, which stores each once in a final field. Every static inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_clinicalpathway. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zensara.puwaike.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the filter bar (year, department, scope), the document list and the shadow of
 * fragment_clinicalpathway. The included title is not exposed.
 */
public abstract class FragmentClinicalpathwayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flDepartment;

  @NonNull
  public final LinearLayout flScope;

  @NonNull
  public final LinearLayout flYear;

  @NonNull
  public final ImageView ivDepartmentArrow;

  @NonNull
  public final ImageView ivScopeArrow;

  @NonNull
  public final ImageView ivYearArrow;

  @NonNull
  public final LinearLayout llFiltrate;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed only as View, so nothing beyond the View API is available on it without a cast.
   */
  @NonNull
  public final View shadow;

  /**
   * SmartRefreshLayout comes from the scwang refresh library and wraps the list for pull actions.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvYear;

  /**
   * Thirteen views are assigned by position. Several share a type (LinearLayout, ImageView,
   * TextView), so a wrong order compiles but stores views under the wrong names. _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected FragmentClinicalpathwayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout flDepartment, LinearLayout flScope, LinearLayout flYear,
      ImageView ivDepartmentArrow, ImageView ivScopeArrow, ImageView ivYearArrow,
      LinearLayout llFiltrate, RecyclerView mRecyclerView, View shadow,
      SmartRefreshLayout smartRefresh, TextView tvDepartment, TextView tvScope, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDepartment = flDepartment;
    this.flScope = flScope;
    this.flYear = flYear;
    this.ivDepartmentArrow = ivDepartmentArrow;
    this.ivScopeArrow = ivScopeArrow;
    this.ivYearArrow = ivYearArrow;
    this.llFiltrate = llFiltrate;
    this.mRecyclerView = mRecyclerView;
    this.shadow = shadow;
    this.smartRefresh = smartRefresh;
    this.tvDepartment = tvDepartment;
    this.tvScope = tvScope;
    this.tvYear = tvYear;
  }

  /**
   * Delegates with the default component. The tree joins root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentClinicalpathwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClinicalpathwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentClinicalpathwayBinding>inflateInternal(inflater, R.layout.fragment_clinicalpathway, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place getRoot() in a container.
   */
  @NonNull
  public static FragmentClinicalpathwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClinicalpathwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the new tree detached.
    return ViewDataBinding.<FragmentClinicalpathwayBinding>inflateInternal(inflater, R.layout.fragment_clinicalpathway, null, false, component);
  }

  /**
   * Binds an existing fragment_clinicalpathway root using the default component.
   */
  @NonNull
  public static FragmentClinicalpathwayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClinicalpathwayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_clinicalpathway, otherwise the cast fails.
    return (FragmentClinicalpathwayBinding)bind(component, view, R.layout.fragment_clinicalpathway);
  }
}
