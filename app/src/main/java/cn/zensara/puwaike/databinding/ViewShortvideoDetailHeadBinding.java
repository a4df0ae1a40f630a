/*
 * Gives typed access to the six required child views of view_shortvideo_detail_head, whose root is
 * a LinearLayout. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only when asked, and then hand the root to bind. bind looks up each child by id and
 * builds the binding only when all six are found. A missing view ends in a NullPointerException
 * that names its resource, so a layout edit that drops or renames an id fails at bind time rather
 * than at a later use.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

/**
 * Holds the head of the short-video author page: avatar, nickname, introduction and the like,
 * collect and video counts. The including data binding binds it when its slot holds a view.
 */
public final class ViewShortvideoDetailHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the layout's root element
   * must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVideoCount;

  private ViewShortvideoDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvCollectCount, @NonNull TextView tvIntroduce,
      @NonNull TextView tvLikeCount, @NonNull TextView tvNickname, @NonNull TextView tvVideoCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCollectCount = tvCollectCount;
    this.tvIntroduce = tvIntroduce;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShortvideoDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are dropped, so whichever container later
    // receives it gives it default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShortvideoDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent.
    // The parent still supplies layout params, and the root is attached by hand below.
    View root = inflater.inflate(R.layout.view_shortvideo_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShortvideoDetailHeadBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the missing view for the exception
    // message.
    int id;
    // Lookups run in field order and stop at the first view that is absent.
    missingId: {
      id = R.id.iv_avatar;
      // Searches the root's descendants by id and yields null when no view has it.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewShortvideoDetailHeadBinding((LinearLayout) rootView, ivAvatar, tvCollectCount,
          tvIntroduce, tvLikeCount, tvNickname, tvVideoCount);
    }
    // getResourceName turns the numeric id into its package:type/name form, e.g.
    // cn.zensara.puwaike:id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
