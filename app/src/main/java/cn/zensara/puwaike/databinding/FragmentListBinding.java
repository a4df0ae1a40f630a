/*
 * Exposes the toolbar, back image, title text, refresh layout and list of fragment_list as final
 * fields, with static factories that inflate the layout or bind an existing root. The inflate
 * overloads all reach inflateInternal with R.layout.fragment_list. The data binding mapper builds
 * FragmentListBindingImpl from the root's tag, and that subclass looks up each view and passes it
 * to the protected constructor. Overloads without a component use DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.zensara.puwaike.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the title bar and the paper list of fragment_list.
 */
public abstract class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow alphabetical field order, imgBack first and tvTitle last. The subclass maps
   * its id slots to this order, so adding a view means changing both lists together.
   */
  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView mRecyclerView, SmartRefreshLayout smartRefresh,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.mRecyclerView = mRecyclerView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater build layout params for the root, and attachToRoot true
    // also adds the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View view) {
    // Use this on a view inflated from fragment_list without data binding, for example by a plain
    // LayoutInflater; the root still carries the layout tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_list, otherwise the cast fails.
    return (FragmentListBinding)bind(component, view, R.layout.fragment_list);
  }
}
