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
 * Data binding base for the first-visit guide popup of the short-video player. It has no
 * variables and no views with ids; callers use only the root.
 */
public abstract class ViewPopFirstVideoBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0
   * because the layout declares no variables.
   */
  protected ViewPopFirstVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewPopFirstVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and leads to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopFirstVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root must carry the tag the app mapper checks before it builds the Impl
    // class: layout/view_pop_first_video_0.
    return ViewDataBinding.<ViewPopFirstVideoBinding>inflateInternal(inflater, R.layout.view_pop_first_video, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopFirstVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopFirstVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the XML root are not applied until the view is
    // added to a parent.
    return ViewDataBinding.<ViewPopFirstVideoBinding>inflateInternal(inflater, R.layout.view_pop_first_video, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ViewPopFirstVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopFirstVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_pop_first_video, or the cast fails.
    return (ViewPopFirstVideoBinding)bind(component, view, R.layout.view_pop_first_video);
  }
}
