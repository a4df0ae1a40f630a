/*
 * Declares the typed view fields for fragment_home and the static factories that create or attach
 * its binding. FragmentHomeBindingImpl finds the seven views by id and passes them to the
 * protected constructor, which keeps each in a final field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, each keyed
 * by R.layout.fragment_home. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zensara.puwaike.R;

/**
 * Holds the views of fragment_home: the search bar, the two containers the banner and the
 * document tiles are added to, and the recommended departments list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerBox;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final LinearLayout mllMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMore;

  /**
   * The Impl passes slots 4, 5, 3, 1, 7, 2 and 6 in parameter order, so bannerBox receives slot 4
   * and mllMain receives slot 1; the two FrameLayouts and the two LinearLayouts could be swapped
   * without a compile error.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerBox, FrameLayout headerView, LinearLayout lySearch, LinearLayout mllMain,
      RecyclerView recyclerView, Toolbar toolbar, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBox = bannerBox;
    this.headerView = headerView;
    this.lySearch = lySearch;
    this.mllMain = mllMain;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvMore = tvMore;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // The view must already be inflated from fragment_home; this call only attaches a binding to
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_home, otherwise the cast fails.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
