/*
 * Abstract data-binding base for view_verification_security_code that exposes six TextView cells
 * and one EditText as public final fields. All the static inflate and bind methods route through
 * ViewDataBinding with this layout id. The overloads without a component just pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the found views through the protected
 * constructor, which stores them before any field can be read.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

/**
 * Data binding base for the six-cell security-code row: six cells show the digits typed into
 * the edit field laid over them. No variables are declared.
 */
public abstract class ViewVerificationSecurityCodeBinding extends ViewDataBinding {
  /**
   * The cells are separate fields rather than an array, so code that walks them must name
   * itemCodeIv1 through itemCodeIv6 one by one.
   */
  @NonNull
  public final TextView itemCodeIv1;

  @NonNull
  public final TextView itemCodeIv2;

  @NonNull
  public final TextView itemCodeIv3;

  @NonNull
  public final TextView itemCodeIv4;

  @NonNull
  public final TextView itemCodeIv5;

  @NonNull
  public final TextView itemCodeIv6;

  /**
   * This is the only input view; the six cells are plain TextViews and take no typing themselves.
   */
  @NonNull
  public final EditText itemEdittext;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks; the views are stored unchanged.
   */
  protected ViewVerificationSecurityCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemCodeIv1, TextView itemCodeIv2, TextView itemCodeIv3,
      TextView itemCodeIv4, TextView itemCodeIv5, TextView itemCodeIv6, EditText itemEdittext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCodeIv1 = itemCodeIv1;
    this.itemCodeIv2 = itemCodeIv2;
    this.itemCodeIv3 = itemCodeIv3;
    this.itemCodeIv4 = itemCodeIv4;
    this.itemCodeIv5 = itemCodeIv5;
    this.itemCodeIv6 = itemCodeIv6;
    this.itemEdittext = itemEdittext;
  }

  @NonNull
  public static ViewVerificationSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVerificationSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root must carry the tag the app mapper checks before it builds the Impl
    // class: layout/view_verification_security_code_0.
    return ViewDataBinding.<ViewVerificationSecurityCodeBinding>inflateInternal(inflater, R.layout.view_verification_security_code, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVerificationSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are dropped, so the container it is later
    // added to gives it default ones.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVerificationSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attach false, matching the parent-less public overload.
    return ViewDataBinding.<ViewVerificationSecurityCodeBinding>inflateInternal(inflater, R.layout.view_verification_security_code, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ViewVerificationSecurityCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVerificationSecurityCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_verification_security_code, or the cast fails.
    return (ViewVerificationSecurityCodeBinding)bind(component, view, R.layout.view_verification_security_code);
  }
}
