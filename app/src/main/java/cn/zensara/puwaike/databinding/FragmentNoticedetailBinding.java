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

/**
 * Binding for fragment_noticedetail, one notice with its title, time and HTML body. Here
 * tvTitle is the notice title (tv_title); the title bar views are looked up by id.
 */
public abstract class FragmentNoticedetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in alphabetical field order (content, time, title), not layout order; the
   * subclass maps each one from its slot.
   */
  protected FragmentNoticedetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNoticedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set app-wide through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_noticedetail and casts the result to this type.
    return ViewDataBinding.<FragmentNoticedetailBinding>inflateInternal(inflater, R.layout.fragment_noticedetail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied and the view is left unattached.
    return ViewDataBinding.<FragmentNoticedetailBinding>inflateInternal(inflater, R.layout.fragment_noticedetail, null, false, component);
  }

  public static FragmentNoticedetailBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticedetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_noticedetail for the cast to hold.
    return (FragmentNoticedetailBinding)bind(component, view, R.layout.fragment_noticedetail);
  }
}
