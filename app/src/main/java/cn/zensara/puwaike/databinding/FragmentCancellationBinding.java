/*
 * Declares the typed views of fragment_cancellation (title bar, password field and confirm button)
 * for the data binding library. A subclass created from the layout passes them in through the
 * protected constructor in a fixed order. Each static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_cancellation. The
 * short forms pass DataBindingUtil.getDefaultComponent().
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

/**
 * Holds the title bar, the password field and the confirm button of fragment_cancellation.
 */
public abstract class FragmentCancellationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCelation;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments are assigned by position, so a subclass must pass the views in this order.
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected FragmentCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCelation, EditText etPassword, ImageView imgBack, Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCelation = btnCelation;
    this.etPassword = etPassword;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component. The view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentCancellationBinding>inflateInternal(inflater, R.layout.fragment_cancellation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what keeps the tree detached.
    return ViewDataBinding.<FragmentCancellationBinding>inflateInternal(inflater, R.layout.fragment_cancellation, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_cancellation, using the default
   * component.
   */
  @NonNull
  public static FragmentCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_cancellation, otherwise the cast fails.
    return (FragmentCancellationBinding)bind(component, view, R.layout.fragment_cancellation);
  }
}
