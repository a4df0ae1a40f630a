package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

import com.loper7.date_time_picker.DateTimePicker;

/**
 * Data binding base for the date picker popup: cancel, confirm and the picker itself. No
 * variables are declared.
 */
public abstract class ViewPopDateBinding extends ViewDataBinding {
  @NonNull
  public final DateTimePicker dateTimePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The parameter order must match the casts in ViewPopDateBindingImpl: slot 3, then 1, then 2. A
   * mismatch compiles but binds the wrong view.
   */
  protected ViewPopDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateTimePicker dateTimePicker, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimePicker = dateTimePicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ViewPopDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root must carry the tag the app mapper checks before it builds the Impl
    // class: layout/view_pop_date_0.
    return ViewDataBinding.<ViewPopDateBinding>inflateInternal(inflater, R.layout.view_pop_date, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no container layout params until the caller attaches it.
    return ViewDataBinding.<ViewPopDateBinding>inflateInternal(inflater, R.layout.view_pop_date, null, false, component);
  }

  public static ViewPopDateBinding bind(@NonNull View view) {
    // Resolves the layout from the view's tag through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_pop_date, or the cast fails.
    return (ViewPopDateBinding)bind(component, view, R.layout.view_pop_date);
  }
}
