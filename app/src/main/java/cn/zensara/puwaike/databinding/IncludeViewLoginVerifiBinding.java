/*
 * Abstract data-binding type for the login verification layout, exposing four views: a
 * LinearLayout container, a CutDownView, a TextView and a LoginSecurityCodeView. It declares no
 * bindable variables, so the binding only gives typed access to these views. The static factories
 * inflate include_view_login_verifi or bind an existing view. Overloads without a component
 * argument pass the default DataBindingComponent to the ones that take it.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.weight.CutDownView;
import cn.zensara.puwaike.weight.loginphone.LoginSecurityCodeView;

public abstract class IncludeViewLoginVerifiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout includeViewLoginverfi;

  @NonNull
  public final CutDownView tvRgYzm;

  @NonNull
  public final TextView tvVerifiPhone;

  @NonNull
  public final LoginSecurityCodeView vscView;

  protected IncludeViewLoginVerifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout includeViewLoginverfi, CutDownView tvRgYzm,
      TextView tvVerifiPhone, LoginSecurityCodeView vscView) {
    // The subclass supplies the views from its binding array; this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeViewLoginverfi = includeViewLoginverfi;
    this.tvRgYzm = tvRgYzm;
    this.tvVerifiPhone = tvVerifiPhone;
    this.vscView = vscView;
  }

  @NonNull
  public static IncludeViewLoginVerifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeViewLoginVerifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding returns the implementation class mapped to this layout id.
    return ViewDataBinding.<IncludeViewLoginVerifiBinding>inflateInternal(inflater, R.layout.include_view_login_verifi, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeViewLoginVerifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeViewLoginVerifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the root to a container.
    return ViewDataBinding.<IncludeViewLoginVerifiBinding>inflateInternal(inflater, R.layout.include_view_login_verifi, null, false, component);
  }

  public static IncludeViewLoginVerifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeViewLoginVerifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_view_login_verifi.
    return (IncludeViewLoginVerifiBinding)bind(component, view, R.layout.include_view_login_verifi);
  }
}
