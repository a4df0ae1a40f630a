/*
 * Declares typed references to the password-recovery form: phone, verification code and
 * new-password inputs, a send-code text control and a confirm button. Static factories inflate or
 * bind the fragment_back_password layout. Each factory without a component argument passes
 * DataBindingUtil's default component to the overload that takes one, and that overload casts the
 * library result to this type. A subclass fills every field through the protected constructor.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

public abstract class FragmentBackPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  /**
   * This is a TextView rather than a Button, so tapping it to request a code relies on a click
   * listener set by the caller.
   */
  @NonNull
  public final TextView tvCode;

  /**
   * The parameters are in alphabetical order of field name, so a subclass must pass its views in
   * that order, not in layout order.
   */
  protected FragmentBackPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, EditText etCode, EditText etPassword, EditText etPhone, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.tvCode = tvCode;
  }

  @NonNull
  public static FragmentBackPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBackPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBackPasswordBinding)ViewDataBinding.<FragmentBackPasswordBinding>inflateInternal(inflater, R.layout.fragment_back_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBackPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBackPasswordBinding)ViewDataBinding.<FragmentBackPasswordBinding>inflateInternal(inflater, R.layout.fragment_back_password, null, false, component);
  }

  public static FragmentBackPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (FragmentBackPasswordBinding)bind(component, view, R.layout.fragment_back_password);
  }
}
