/*
 * Gives a product detail screen typed, final references to its views. Each public inflate or bind
 * method forwards to ViewDataBinding with DataBindingUtil's default component. That creates
 * FragmentProductDetailBindingImpl, whose constructor fills these fields once, so a binding keeps
 * pointing at the same view tree for its life.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding for fragment_product_detail: the image banner, name, abstract and detail of one
 * product.
 * The title bar views (toolbar, imgBack, tvTitle) are looked up by id and get no fields.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  /**
   * Banner pager bound from the id mine_Banner, slot 2 in the Impl's id map.
   */
  @NonNull
  public final BannerViewPager mineBanner;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductDetail;

  /**
   * Arguments come in field-name order, not layout order: the Impl passes slot 4 (tv_abstract) as
   * tvAbstract and slot 3 (tv_name) as tvName. _localFieldCount is 0 because the layout observes
   * no fields.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mSmartRefresh, BannerViewPager mineBanner, TextView tvAbstract,
      TextView tvName, TextView tvProductDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefresh = mSmartRefresh;
    this.mineBanner = mineBanner;
    this.tvAbstract = tvAbstract;
    this.tvName = tvName;
    this.tvProductDetail = tvProductDetail;
  }

  /**
   * Default-component overload for inflating against a parent; with attachToRoot false the caller
   * adds the returned root itself.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_product_detail and casts the result to this type.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  /**
   * Wraps a view tree inflated by other means, supplying the default component as the inflate
   * overloads do.
   */
  public static FragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_product_detail for the cast to hold.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
