/*
 * Abstract data-binding base for the video layout, exposing its one StandardGSYVideoPlayer as a
 * final field that ActivityVideoviewBindingImpl fills. Callers either inflate the layout or bind
 * an existing view through the static factories. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which hand
 * R.layout.activity_videoview to ViewDataBinding.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Holds the full-screen player of activity_videoview.
 */
public abstract class ActivityVideoviewBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer standardGsyvideoPlayer;

  /**
   * The player arrives already cast from the mapped views; _localFieldCount is 0 here because the
   * layout observes nothing.
   */
  protected ActivityVideoviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer standardGsyvideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.standardGsyvideoPlayer = standardGsyvideoPlayer;
  }

  @NonNull
  public static ActivityVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the layout's root params resolve against
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<ActivityVideoviewBinding>inflateInternal(inflater, R.layout.activity_videoview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoviewBinding>inflateInternal(inflater, R.layout.activity_videoview, null, false, component);
  }

  @NonNull
  public static ActivityVideoviewBinding bind(@NonNull View view) {
    // Use this on a view that was inflated from activity_videoview without binding, such as one
    // set by setContentView(int).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_videoview, otherwise the cast fails.
    return (ActivityVideoviewBinding)bind(component, view, R.layout.activity_videoview);
  }
}
