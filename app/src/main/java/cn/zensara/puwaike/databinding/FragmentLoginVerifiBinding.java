package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

/**
 * Binding base of fragment_login_verifi. The code entry comes from the included
 * include_view_login_verifi binding, which the subclass keeps privately, so there are no fields.
 */
public abstract class FragmentLoginVerifiBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor takes only the component, the root and the local field
   * count.
   */
  protected FragmentLoginVerifiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns this base type, and the concrete class comes from the mapper for
   * fragment_login_verifi. Uses the default component.
   */
  @NonNull
  public static FragmentLoginVerifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginVerifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentLoginVerifiBinding>inflateInternal(inflater, R.layout.fragment_login_verifi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginVerifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginVerifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are dropped, and the caller adds getRoot()
    // itself.
    return ViewDataBinding.<FragmentLoginVerifiBinding>inflateInternal(inflater, R.layout.fragment_login_verifi, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_login_verifi.
   */
  @NonNull
  public static FragmentLoginVerifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginVerifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_login_verifi, otherwise the cast fails.
    return (FragmentLoginVerifiBinding)bind(component, view, R.layout.fragment_login_verifi);
  }
}
