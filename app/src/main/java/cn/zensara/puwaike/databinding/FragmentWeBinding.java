/*
 * Gives typed fields for the about page's back icon, bar and version text, filled once by the
 * concrete subclass's constructor. Callers obtain an instance from the static inflate or bind
 * methods, which pass R.layout.fragment_we to ViewDataBinding. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). No variables are declared, so nothing in this
 * class sets the version text.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

/**
 * Binding for fragment_we, the 关于我们 page with its own bar and the version line.
 */
public abstract class FragmentWeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final TextView tvVersion;

  /**
   * Views arrive sorted by field name; _localFieldCount is the number of observable fields the
   * binding watches.
   */
  protected FragmentWeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlBar, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlBar = rlBar;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_we and casts the result to this type.
    return ViewDataBinding.<FragmentWeBinding>inflateInternal(inflater, R.layout.fragment_we, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component; the root comes back
    // unattached, with no parent LayoutParams applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the root detached.
    return ViewDataBinding.<FragmentWeBinding>inflateInternal(inflater, R.layout.fragment_we, null, false, component);
  }

  public static FragmentWeBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_we for the cast to hold.
    return (FragmentWeBinding)bind(component, view, R.layout.fragment_we);
  }
}
