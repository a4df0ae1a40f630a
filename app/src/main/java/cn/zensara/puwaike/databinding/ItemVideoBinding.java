/*
 * Wraps the item_video layout, whose root view is itself a StandardGSYVideoPlayer, so there are no
 * children to look up: bind only casts the given view and stores it twice, as the root and as
 * videoPlayer.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zensara.puwaike.R;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final StandardGSYVideoPlayer rootView;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  private ItemVideoBinding(@NonNull StandardGSYVideoPlayer rootView,
      @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public StandardGSYVideoPlayer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Checks for null even though the parameter is annotated @NonNull, so a null view fails here
    // with the parameter name instead of later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a StandardGSYVideoPlayer; videoPlayer
    // and rootView end up as the same object.
    StandardGSYVideoPlayer videoPlayer = (StandardGSYVideoPlayer) rootView;

    return new ItemVideoBinding((StandardGSYVideoPlayer) rootView, videoPlayer);
  }
}
