/*
 * Exposes the single banner view of fragment_live, with static factories that inflate that layout
 * or bind an existing root. Inflation goes through inflateInternal with R.layout.fragment_live.
 * The data binding mapper then creates FragmentLiveBindingImpl, which finds the banner by its id
 * and passes it to the protected constructor. The overloads without a component use
 * DataBindingUtil's default one.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the banner of fragment_live, which is inflated as a list header.
 */
public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager mBanner;

  /**
   * The subclass passes a local field count of zero, so the base class observes no fields for this
   * layout and the banner is the only state held.
   */
  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager mBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBanner = mBanner;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the root is not attached, so the caller decides where the root goes
    // and supplies its layout params.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View view) {
    // Succeeds only on a root that carries the fragment_live layout tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_live, otherwise the cast fails.
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
