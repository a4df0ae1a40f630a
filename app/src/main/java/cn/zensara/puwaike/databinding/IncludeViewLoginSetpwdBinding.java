/*
 * Abstract data-binding type for the set-password login layout, exposing its eight id-bearing
 * views and two bindable variables: a LoginViewModel and a SetPwdFragmentNew.ProxyClick handler.
 * The subclass implements the two setters, and the getters just return the last value set. The
 * static factories inflate include_view_login_setpwd or bind an existing view. Overloads without a
 * component argument pass the default DataBindingComponent to the ones that take it.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.ui.fragment.login.SetPwdFragmentNew;
import cn.zensara.puwaike.viewmodel.state.LoginViewModel;

public abstract class IncludeViewLoginSetpwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetpwd;

  @NonNull
  public final EditText edtLoginpwd;

  @NonNull
  public final EditText edtNickname;

  @NonNull
  public final LinearLayout includeViewLoginpwd;

  @NonNull
  public final ImageView ivClearall;

  @NonNull
  public final ImageView ivOpenvi;

  @NonNull
  public final LinearLayout llSetnickname;

  @NonNull
  public final TextView tvVerifiPhone;

  /**
   * The last view model passed to setViewmodel. While it is null, the bound views get default
   * values: empty password text and visibility 0.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The last handler passed to setClick; it is read at click time rather than when bindings run.
   */
  @Bindable
  protected SetPwdFragmentNew.ProxyClick mClick;

  protected IncludeViewLoginSetpwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSetpwd, EditText edtLoginpwd, EditText edtNickname,
      LinearLayout includeViewLoginpwd, ImageView ivClearall, ImageView ivOpenvi,
      LinearLayout llSetnickname, TextView tvVerifiPhone) {
    // The subclass passes the views in from its binding array; this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetpwd = btnSetpwd;
    this.edtLoginpwd = edtLoginpwd;
    this.edtNickname = edtNickname;
    this.includeViewLoginpwd = includeViewLoginpwd;
    this.ivClearall = ivClearall;
    this.ivOpenvi = ivOpenvi;
    this.llSetnickname = llSetnickname;
    this.tvVerifiPhone = tvVerifiPhone;
  }

  /**
   * Implementations store the value, mark it dirty, notify property observers and request a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable SetPwdFragmentNew.ProxyClick click);

  @Nullable
  public SetPwdFragmentNew.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static IncludeViewLoginSetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeViewLoginSetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the implementation class ViewDataBinding maps to its id.
    return ViewDataBinding.<IncludeViewLoginSetpwdBinding>inflateInternal(inflater, R.layout.include_view_login_setpwd, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeViewLoginSetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeViewLoginSetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root to a container.
    return ViewDataBinding.<IncludeViewLoginSetpwdBinding>inflateInternal(inflater, R.layout.include_view_login_setpwd, null, false, component);
  }

  public static IncludeViewLoginSetpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeViewLoginSetpwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_view_login_setpwd.
    return (IncludeViewLoginSetpwdBinding)bind(component, view, R.layout.include_view_login_setpwd);
  }
}
