/*
 * Gives typed, final references to the filter bar and the refreshable record list of
 * fragment_integralalllist, and offers static factories to inflate that layout or bind an existing
 * root. Each factory hands off to the data binding runtime, which finds the generated subclass for
 * R.layout.fragment_integralalllist, collects the views by id and passes them to the protected
 * constructor. Callers then read the fields directly; the class keeps no other state.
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
 * Holds the filter bar (type, status, date) and the record list of fragment_integralalllist.
 * The included title is not exposed.
 */
public abstract class FragmentIntegralalllistBinding extends ViewDataBinding {
  /**
   * flDate, flStatus and flType are the three filter containers; the generated subclass fills them
   * from slots 8, 5 and 2.
   */
  @NonNull
  public final LinearLayout flDate;

  @NonNull
  public final LinearLayout flStatus;

  @NonNull
  public final LinearLayout flType;

  /**
   * The three arrow icons come from R.id.iv_department_arrow, R.id.iv_scope_arrow and
   * R.id.iv_year_arrow, and their field names follow those ids.
   */
  @NonNull
  public final ImageView ivDepartmentArrow;

  @NonNull
  public final ImageView ivScopeArrow;

  @NonNull
  public final ImageView ivYearArrow;

  @NonNull
  public final LinearLayout llFiltrate;

  /**
   * The id in the layout is mRecyclerView, so the public field keeps that spelling.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, so a
   * subclass must pass the views in this sequence.
   */
  protected FragmentIntegralalllistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout flDate, LinearLayout flStatus, LinearLayout flType,
      ImageView ivDepartmentArrow, ImageView ivScopeArrow, ImageView ivYearArrow,
      LinearLayout llFiltrate, RecyclerView mRecyclerView, SmartRefreshLayout smartRefresh,
      TextView tvStatus, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDate = flDate;
    this.flStatus = flStatus;
    this.flType = flType;
    this.ivDepartmentArrow = ivDepartmentArrow;
    this.ivScopeArrow = ivScopeArrow;
    this.ivYearArrow = ivYearArrow;
    this.llFiltrate = llFiltrate;
    this.mRecyclerView = mRecyclerView;
    this.smartRefresh = smartRefresh;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentIntegralalllistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegralalllistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentIntegralalllistBinding>inflateInternal(inflater, R.layout.fragment_integralalllist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralalllistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegralalllistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntegralalllistBinding>inflateInternal(inflater, R.layout.fragment_integralalllist, null, false, component);
  }

  @NonNull
  public static FragmentIntegralalllistBinding bind(@NonNull View view) {
    // The component comes from DataBindingUtil.setDefaultComponent and is null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegralalllistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_integralalllist, otherwise the cast fails.
    return (FragmentIntegralalllistBinding)bind(component, view, R.layout.fragment_integralalllist);
  }
}
