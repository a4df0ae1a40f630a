/*
 * Gives typed access to the inflated waiting-notice layout. The static inflate and bind methods
 * pass R.layout.fragment_set_qualifications_wait to ViewDataBinding, which builds the concrete
 * subclass. That subclass's constructor hands the view found for btn_home up to the single field
 * declared here. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so callers normally use the shorter forms.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

/**
 * Binding for fragment_set_qualifications_wait, the 资质审核中 notice with its 返回首页 button.
 * The title bar (toolbars, ll_imgBack) is looked up by id.
 */
public abstract class FragmentSetQualificationsWaitBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's mapped view slot; being final, it cannot
   * be replaced after binding.
   */
  @NonNull
  public final Button btnHome;

  /**
   * Called by the concrete subclass once the views are mapped; _localFieldCount is the number of
   * observable fields the binding watches, and the shown subclass passes 0.
   */
  protected FragmentSetQualificationsWaitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
  }

  @NonNull
  public static FragmentSetQualificationsWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetQualificationsWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_set_qualifications_wait and casts the result to this type.
    return ViewDataBinding.<FragmentSetQualificationsWaitBinding>inflateInternal(inflater, R.layout.fragment_set_qualifications_wait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetQualificationsWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component, so the returned
    // root has no parent and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetQualificationsWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetQualificationsWaitBinding>inflateInternal(inflater, R.layout.fragment_set_qualifications_wait, null, false, component);
  }

  public static FragmentSetQualificationsWaitBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetQualificationsWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_set_qualifications_wait for the cast to hold.
    return (FragmentSetQualificationsWaitBinding)bind(component, view, R.layout.fragment_set_qualifications_wait);
  }
}
