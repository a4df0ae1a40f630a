/*
 * Declares the typed view fields for fragment_group_details: an AppBarLayout holding a
 * CollapsingToolbarLayout and a Toolbar, a back image, two title texts, a MagicIndicator and a
 * ViewPager2. FragmentGroupDetailsBindingImpl finds these views by id and passes them to the
 * protected constructor, which stores each once in a final field. The static inflate and bind
 * overloads go to ViewDataBinding.inflateInternal or bind with R.layout.fragment_group_details.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.zensara.puwaike.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the collapsing header, the pinned title bar, the tab indicator and the pager of
 * fragment_group_details. The included group header is not exposed.
 */
public abstract class FragmentGroupDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFocus;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Argument order is fixed. The Impl passes slots 1, 2, 4, 7, 3, 5, 6 and 8 in that order.
   * Swapping two parameters of the same type, such as tvTitle and tvTitleFocus, still compiles but
   * puts each view in the other's field.
   */
  protected FragmentGroupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, CollapsingToolbarLayout collapsingToolbarLayout, ImageView imgBack,
      MagicIndicator indicator, Toolbar toolbar, TextView tvTitle, TextView tvTitleFocus,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imgBack = imgBack;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleFocus = tvTitleFocus;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentGroupDetailsBinding>inflateInternal(inflater, R.layout.fragment_group_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view has no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupDetailsBinding>inflateInternal(inflater, R.layout.fragment_group_details, null, false, component);
  }

  @NonNull
  public static FragmentGroupDetailsBinding bind(@NonNull View view) {
    // The view must already be inflated from fragment_group_details; this call does not inflate
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_group_details, otherwise the cast fails.
    return (FragmentGroupDetailsBinding)bind(component, view, R.layout.fragment_group_details);
  }
}
