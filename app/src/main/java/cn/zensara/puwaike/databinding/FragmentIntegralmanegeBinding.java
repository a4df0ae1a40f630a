/*
 * Gives typed, final references to the back icon, two layout containers, three text views and the
 * refreshable list of fragment_integralmanege, and offers static factories to inflate that layout
 * or bind an existing root. The factories go through the data binding runtime, which picks the
 * generated subclass for R.layout.fragment_integralmanege and passes the views found by id into
 * the protected constructor.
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
 * Holds the title bar, the two score totals and the record list of fragment_integralmanege.
 */
public abstract class FragmentIntegralmanegeBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and, being final, can be cached by the caller
   * for the binding's lifetime.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llToobar;

  @NonNull
  public final RecyclerView rvIntegral;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvConfirmedIntegral;

  @NonNull
  public final TextView tvIntegralDetail;

  @NonNull
  public final TextView tvUnconfirmedIntegral;

  /**
   * Eight views arrive in alphabetical field order; the generated subclass must pass them in
   * exactly this sequence or views land in the wrong fields.
   */
  protected FragmentIntegralmanegeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llMain, LinearLayout llToobar,
      RecyclerView rvIntegral, SmartRefreshLayout smartRefresh, TextView tvConfirmedIntegral,
      TextView tvIntegralDetail, TextView tvUnconfirmedIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llMain = llMain;
    this.llToobar = llToobar;
    this.rvIntegral = rvIntegral;
    this.smartRefresh = smartRefresh;
    this.tvConfirmedIntegral = tvConfirmedIntegral;
    this.tvIntegralDetail = tvIntegralDetail;
    this.tvUnconfirmedIntegral = tvUnconfirmedIntegral;
  }

  @NonNull
  public static FragmentIntegralmanegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to the one DataBindingUtil.setDefaultComponent stored, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegralmanegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentIntegralmanegeBinding>inflateInternal(inflater, R.layout.fragment_integralmanege, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralmanegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegralmanegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout root is returned detached.
    return ViewDataBinding.<FragmentIntegralmanegeBinding>inflateInternal(inflater, R.layout.fragment_integralmanege, null, false, component);
  }

  @NonNull
  public static FragmentIntegralmanegeBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_integralmanege, for example by a plain
    // LayoutInflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegralmanegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_integralmanege, otherwise the cast fails.
    return (FragmentIntegralmanegeBinding)bind(component, view, R.layout.fragment_integralmanege);
  }
}
