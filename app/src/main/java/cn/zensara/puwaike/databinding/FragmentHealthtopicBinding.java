/*
 * Declares the typed view fields for fragment_healthtopic and the static factories that inflate or
 * attach its binding. FragmentHealthtopicBindingImpl maps six views by id and passes them to the
 * protected constructor, which stores each in a final field. Every inflate and bind overload
 * resolves to ViewDataBinding with R.layout.fragment_healthtopic. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zensara.puwaike.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Holds the topic banner with its indicator, the article list and the empty hint of
 * fragment_healthtopic. The included title is not exposed.
 */
public abstract class FragmentHealthtopicBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flBanner;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final BannerViewPager mBannerViewPager;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Parameter order, not slot order, decides which view lands in which field. The Impl passes slot
   * 1 as flBanner, slot 3 as indicatorView and slot 2 as mBannerViewPager, so reordering these
   * parameters means changing that call too.
   */
  protected FragmentHealthtopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flBanner, IndicatorView indicatorView, LinearLayout llEmpty,
      BannerViewPager mBannerViewPager, RecyclerView mRecyclerView,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBanner = flBanner;
    this.indicatorView = indicatorView;
    this.llEmpty = llEmpty;
    this.mBannerViewPager = mBannerViewPager;
    this.mRecyclerView = mRecyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentHealthtopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthtopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentHealthtopicBinding>inflateInternal(inflater, R.layout.fragment_healthtopic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthtopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthtopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthtopicBinding>inflateInternal(inflater, R.layout.fragment_healthtopic, null, false, component);
  }

  @NonNull
  public static FragmentHealthtopicBinding bind(@NonNull View view) {
    // The view must already be inflated from fragment_healthtopic; only the component is chosen
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthtopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_healthtopic, otherwise the cast fails.
    return (FragmentHealthtopicBinding)bind(component, view, R.layout.fragment_healthtopic);
  }
}
