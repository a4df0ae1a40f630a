/*
 * Exposes the twelve views of fragment_login as final fields, with static factories that inflate
 * that layout or bind a root already inflated from it. Every path reaches the data binding mapper
 * with R.layout.fragment_login. The mapper builds FragmentLoginBindingImpl, which locates the
 * views by id and hands them to the protected constructor. The layout has no variables, so callers
 * drive the screen by setting listeners and text on these fields directly.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.weight.loginphone.LoginPhoneEdtView;

/**
 * Holds the views of fragment_login: the title bar, the phone and captcha fields, the send
 * code and password-login entries and the agreement row.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chLogin;

  @NonNull
  public final EditText edtCode;

  /**
   * Typed as LoginPhoneEdtView, so the layout must declare that class for the id edt_loginphone,
   * or the cast in the subclass fails at construction.
   */
  @NonNull
  public final LoginPhoneEdtView edtLoginphone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginXy;

  @NonNull
  public final TextView tvLoginZC;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters run alphabetically by field name, chLogin first and tvSave last, which is not the
   * order of the id slots. The subclass reorders its slot array to match, so both must change
   * together when a view is added.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chLogin, EditText edtCode, LoginPhoneEdtView edtLoginphone, ImageView imgBack,
      ImageView ivClearPhone, ImageView ivCode, Toolbar toolbars, TextView tvLoginCode,
      TextView tvLoginXy, TextView tvLoginZC, TextView tvPwdLogin, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chLogin = chLogin;
    this.edtCode = edtCode;
    this.edtLoginphone = edtLoginphone;
    this.imgBack = imgBack;
    this.ivClearPhone = ivClearPhone;
    this.ivCode = ivCode;
    this.toolbars = toolbars;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginXy = tvLoginXy;
    this.tvLoginZC = tvLoginZC;
    this.tvPwdLogin = tvPwdLogin;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component, which stays
    // null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_login, otherwise the cast fails.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
