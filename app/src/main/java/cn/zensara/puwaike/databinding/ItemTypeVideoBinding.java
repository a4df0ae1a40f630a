/*
 * Wraps the item_type_video layout, a RelativeLayout root holding two round images, a FrameLayout
 * and six text views, in an object with typed references. The inflate overloads read the layout
 * and pass its root to bind. bind resolves each child by id in a fixed order and exposes the root
 * as rlVideo. A binding is returned only when every required view exists, and otherwise an
 * exception names the first missing id.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.weight.img.RoundImageView;

public final class ItemTypeVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through the img_cases_avatar id. Lookups are scoped to this layout's root, so sharing
   * that id name with the cases item layout does not mix the two.
   */
  @NonNull
  public final RoundImageView imgCasesAvatar;

  @NonNull
  public final RoundImageView imgVideoCover;

  @NonNull
  public final FrameLayout imgVideoFm;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvCasesGroupName;

  /**
   * Found through the camel-case tvTime id rather than an underscore name, so the layout must
   * declare that exact id.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoComment;

  @NonNull
  public final TextView tvVideoLike;

  @NonNull
  public final TextView tvVideoPostExcerpt;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Private, so instances come only from bind, once all nine child views have been found.
   */
  private ItemTypeVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgCasesAvatar, @NonNull RoundImageView imgVideoCover,
      @NonNull FrameLayout imgVideoFm, @NonNull RelativeLayout rlVideo,
      @NonNull TextView tvCasesGroupName, @NonNull TextView tvTime, @NonNull TextView tvVideoComment,
      @NonNull TextView tvVideoLike, @NonNull TextView tvVideoPostExcerpt,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.imgCasesAvatar = imgCasesAvatar;
    this.imgVideoCover = imgVideoCover;
    this.imgVideoFm = imgVideoFm;
    this.rlVideo = rlVideo;
    this.tvCasesGroupName = tvCasesGroupName;
    this.tvTime = tvTime;
    this.tvVideoComment = tvVideoComment;
    this.tvVideoLike = tvVideoLike;
    this.tvVideoPostExcerpt = tvVideoPostExcerpt;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params, and attachToParent decides the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_type_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeVideoBinding bind(@NonNull View rootView) {
    int id;
    // The checks run from img_cases_avatar through tv_video_time as written. id is set before each
    // lookup, so any break leaves it naming the missing view.
    missingId: {
      id = R.id.img_cases_avatar;
      RoundImageView imgCasesAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCasesAvatar == null) {
        break missingId;
      }

      id = R.id.img_video_cover;
      RoundImageView imgVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCover == null) {
        break missingId;
      }

      id = R.id.img_video_fm;
      FrameLayout imgVideoFm = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoFm == null) {
        break missingId;
      }

      // findChildViewById only searches beneath the root, so the root view comes from a cast
      // instead, and this step cannot break out. A non-RelativeLayout root throws
      // ClassCastException.
      RelativeLayout rlVideo = (RelativeLayout) rootView;

      id = R.id.tv_cases_group_name;
      TextView tvCasesGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvCasesGroupName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_comment;
      TextView tvVideoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoComment == null) {
        break missingId;
      }

      id = R.id.tv_video_like;
      TextView tvVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLike == null) {
        break missingId;
      }

      id = R.id.tv_video_post_excerpt;
      TextView tvVideoPostExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPostExcerpt == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views. The root is cast again for the
      // rootView parameter.
      return new ItemTypeVideoBinding((RelativeLayout) rootView, imgCasesAvatar, imgVideoCover,
          imgVideoFm, rlVideo, tvCasesGroupName, tvTime, tvVideoComment, tvVideoLike,
          tvVideoPostExcerpt, tvVideoTime);
    }
    // Example: if img_video_fm is absent, the message names img_video_fm, and no text view lookups
    // are attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
