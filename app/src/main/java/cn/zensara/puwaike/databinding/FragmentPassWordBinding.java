/*
 * Holds typed references to the views of the password login layout, together with two bindable
 * variables: a click proxy and a login view model. Each static inflate and bind method resolves
 * the layout through ViewDataBinding using R.layout.fragment_pass_word. The overloads without a
 * component pass DataBindingUtil's default component. Subclasses implement the two abstract
 * setters so that storing a variable also schedules a rebind. The getters only return what was
 * last stored, which is null until a setter runs.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.ui.fragment.login.PassWordFragment;
import cn.zensara.puwaike.viewmodel.state.LoginViewModel;
import cn.zensara.puwaike.weight.loginphone.LoginPhoneEdtView;

/**
 * Fragment密码登录
 */
public abstract class FragmentPassWordBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor and never reassigned, so it stays tied
   * to the single view tree it was created with.
   */
  @NonNull public final Button btnLogin;
  @NonNull public final CheckBox chLogin;
  @NonNull public final LinearLayout container;
  @NonNull public final LoginPhoneEdtView edtLoginphone;
  @NonNull public final EditText edtLoginpwd;
  @NonNull public final LinearLayout includeViewLoginnomal;
  @NonNull public final LinearLayout includeViewLoginpwd;
  @NonNull public final ImageView ivOpenvi;
  @NonNull public final RelativeLayout llcheck;
  @NonNull public final LinearLayout lyLoginXy;
  @NonNull public final TextView textPhone;
  @NonNull public final TextView tvForgetpass;
  @NonNull public final TextView tvVercodeLogin;
  /**
   * Read by the subclass when a click fires, so it may stay null until setClick is called.
   */
  @Bindable
  protected PassWordFragment.ProxyClick mClick;
  /**
   * Supplies the phone and password fields and the two visibility values that the subclass shows
   * in the layout.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register for
   * change tracking.
   */
  protected FragmentPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox chLogin, LinearLayout container, LoginPhoneEdtView edtLoginphone,
      EditText edtLoginpwd, LinearLayout includeViewLoginnomal, LinearLayout includeViewLoginpwd,
      ImageView ivOpenvi, RelativeLayout llcheck, LinearLayout lyLoginXy, TextView textPhone,
      TextView tvForgetpass, TextView tvVercodeLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.chLogin = chLogin;
    this.container = container;
    this.edtLoginphone = edtLoginphone;
    this.edtLoginpwd = edtLoginpwd;
    this.includeViewLoginnomal = includeViewLoginnomal;
    this.includeViewLoginpwd = includeViewLoginpwd;
    this.ivOpenvi = ivOpenvi;
    this.llcheck = llcheck;
    this.lyLoginXy = lyLoginXy;
    this.textPhone = textPhone;
    this.tvForgetpass = tvForgetpass;
    this.tvVercodeLogin = tvVercodeLogin;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setClick(@Nullable PassWordFragment.ProxyClick click);

  @Nullable
  public PassWordFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new tree is added to root only when attachToRoot is true; otherwise root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPassWordBinding>inflateInternal(inflater, R.layout.fragment_pass_word, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentPassWordBinding>inflateInternal(inflater, R.layout.fragment_pass_word, null, false, component);
  }

  public static FragmentPassWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassWordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // R.layout.fragment_pass_word.
    return (FragmentPassWordBinding)bind(component, view, R.layout.fragment_pass_word);
  }
}
