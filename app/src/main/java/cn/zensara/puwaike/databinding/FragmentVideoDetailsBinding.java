/*
 * Declares the view handles for the video details layout, including a GSY video player, a refresh
 * layout and a recycler view, and the static entry points that inflate or bind
 * fragment_video_details. Every inflate and bind overload ends in the library call with this
 * layout id, using the default binding component unless a deprecated overload is given one. The
 * constructor stores the nine views passed by the subclass in public final fields.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.weight.img.RoundImageView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class FragmentVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView imgGroup;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupTime;

  @NonNull
  public final TextView tvNewsComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * The views arrive positionally, so a subclass must pass them in this exact order; the five
   * TextViews would accept one another without a compile error.
   */
  protected FragmentVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imgGroup, RecyclerView mRecyclerView, SmartRefreshLayout smartRefresh,
      TextView tvDisclaimer, TextView tvGroupName, TextView tvGroupTime, TextView tvNewsComment,
      TextView tvTitle, StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGroup = imgGroup;
    this.mRecyclerView = mRecyclerView;
    this.smartRefresh = smartRefresh;
    this.tvDisclaimer = tvDisclaimer;
    this.tvGroupName = tvGroupName;
    this.tvGroupTime = tvGroupTime;
    this.tvNewsComment = tvNewsComment;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoDetailsBinding>inflateInternal(inflater, R.layout.fragment_video_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the resulting view to its
   * container.
   */
  @NonNull
  public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoDetailsBinding>inflateInternal(inflater, R.layout.fragment_video_details, null, false, component);
  }

  /**
   * Binds an already inflated view of fragment_video_details instead of inflating a new one.
   */
  public static FragmentVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick this layout's binding class; the result is cast back to
    // this type.
    return (FragmentVideoDetailsBinding)bind(component, view, R.layout.fragment_video_details);
  }
}
