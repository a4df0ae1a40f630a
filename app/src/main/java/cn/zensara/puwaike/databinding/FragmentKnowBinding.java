/*
 * Exposes the five views of fragment_know as final fields, with static factories that inflate the
 * layout or bind a root already inflated from it. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_know. The data binding mapper then picks the concrete
 * FragmentKnowBindingImpl by the root's layout tag, and that subclass finds each view and hands it
 * to the protected constructor. The overloads that take no component pass DataBindingUtil's
 * default one.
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

/**
 * Holds the title bar, the three category tiles and the followed-groups feed of fragment_know.
 */
public abstract class FragmentKnowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCases;

  @NonNull
  public final RelativeLayout rlMes;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final LinearLayout viewpagerLinear;

  /**
   * Takes the views in alphabetical field order. The subclass must pass them in exactly this
   * order: swapping two of the three RelativeLayouts would still compile but would wire the wrong
   * tile.
   */
  protected FragmentKnowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rlCases, RelativeLayout rlMes,
      RelativeLayout rlVideo, LinearLayout viewpagerLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlCases = rlCases;
    this.rlMes = rlMes;
    this.rlVideo = rlVideo;
    this.viewpagerLinear = viewpagerLinear;
  }

  @NonNull
  public static FragmentKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentKnowBinding>inflateInternal(inflater, R.layout.fragment_know, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root gets no layout params from a
    // parent, so the caller must attach it and supply them.
    return ViewDataBinding.<FragmentKnowBinding>inflateInternal(inflater, R.layout.fragment_know, null, false, component);
  }

  @NonNull
  public static FragmentKnowBinding bind(@NonNull View view) {
    // Binds with the default component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKnowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_know, otherwise the cast fails.
    return (FragmentKnowBinding)bind(component, view, R.layout.fragment_know);
  }
}
