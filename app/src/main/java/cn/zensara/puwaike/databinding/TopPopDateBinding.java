package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.viewmodel.state.MineViewModel;

/**
 * Holds the views of the date filter popup (start and end time boxes with their icons and the
 * confirm button) and the view model variable vm, whose two time fields are the boxes' hints.
 */
public abstract class TopPopDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEndtimeIcon;

  @NonNull
  public final ImageView ivStarttimeIcon;

  @NonNull
  public final LinearLayout llEndtime;

  @NonNull
  public final LinearLayout llStarttime;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The binding sets only this view's hint, from vm.endTime; its text is left to other code.
   */
  @NonNull
  public final TextView tvEndTime;

  /**
   * The binding sets only this view's hint, from vm.startTime; its text is left to other code.
   */
  @NonNull
  public final TextView tvStartTime;

  /**
   * Read by the subclass in executeBindings. Set it through setVm, so the binding is marked dirty.
   */
  @Bindable
  protected MineViewModel mVm;

  /**
   * The order of these parameters must match the casts made by the subclass constructor.
   */
  protected TopPopDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEndtimeIcon, ImageView ivStarttimeIcon, LinearLayout llEndtime,
      LinearLayout llStarttime, TextView tvConfirm, TextView tvEndTime, TextView tvStartTime) {
    // _localFieldCount sizes the observer slots; the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEndtimeIcon = ivEndtimeIcon;
    this.ivStarttimeIcon = ivStarttimeIcon;
    this.llEndtime = llEndtime;
    this.llStarttime = llStarttime;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Implementations record the model, mark it dirty and schedule a rebind. A null model leaves
   * both hints null.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  /**
   * Returns the last model given to setVm, or null if none has been set.
   */
  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static TopPopDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopPopDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root must carry the tag the app mapper checks before it builds the Impl
    // class: layout/top_pop_date_0.
    return ViewDataBinding.<TopPopDateBinding>inflateInternal(inflater, R.layout.top_pop_date, root, attachToRoot, component);
  }

  @NonNull
  public static TopPopDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopPopDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no container layout params until the caller attaches it.
    return ViewDataBinding.<TopPopDateBinding>inflateInternal(inflater, R.layout.top_pop_date, null, false, component);
  }

  public static TopPopDateBinding bind(@NonNull View view) {
    // Resolves the layout from the view's tag through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopPopDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from top_pop_date, or the cast fails.
    return (TopPopDateBinding)bind(component, view, R.layout.top_pop_date);
  }
}
