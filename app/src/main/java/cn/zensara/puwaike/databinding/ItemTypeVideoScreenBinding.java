/*
 * Wraps the item_type_video_screen layout, a RelativeLayout root holding two round images, a
 * FrameLayout and six text views, in an object with typed references. Both inflate overloads read
 * the layout and hand its root to bind. bind resolves the children in a fixed order and exposes
 * the root as rlVideoSc. The binding is created only if every lookup succeeds, and otherwise an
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

public final class ItemTypeVideoScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgVideoAvatar;

  /**
   * Uses the img_video_cover id that the video item layout also uses. Each bind searches only its
   * own root, so the two layouts stay separate.
   */
  @NonNull
  public final RoundImageView imgVideoCover;

  @NonNull
  public final FrameLayout imgVideoFm;

  /**
   * The root view itself, the same object returned by getRoot().
   */
  @NonNull
  public final RelativeLayout rlVideoSc;

  /**
   * Found through the camel-case tvTime id, the same id name the video item layout uses.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoComment;

  @NonNull
  public final TextView tvVideoGroupName;

  @NonNull
  public final TextView tvVideoLike;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Only bind constructs this, after every child lookup has returned a view.
   */
  private ItemTypeVideoScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgVideoAvatar, @NonNull RoundImageView imgVideoCover,
      @NonNull FrameLayout imgVideoFm, @NonNull RelativeLayout rlVideoSc, @NonNull TextView tvTime,
      @NonNull TextView tvVideoComment, @NonNull TextView tvVideoGroupName,
      @NonNull TextView tvVideoLike, @NonNull TextView tvVideoTime, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.imgVideoAvatar = imgVideoAvatar;
    this.imgVideoCover = imgVideoCover;
    this.imgVideoFm = imgVideoFm;
    this.rlVideoSc = rlVideoSc;
    this.tvTime = tvTime;
    this.tvVideoComment = tvVideoComment;
    this.tvVideoGroupName = tvVideoGroupName;
    this.tvVideoLike = tvVideoLike;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeVideoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeVideoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params, and attachment
    // happens only through the explicit addView.
    View root = inflater.inflate(R.layout.item_type_video_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeVideoScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from img_video_avatar through tv_video_title in the written order. id is
    // assigned before each lookup, so the throw below reports whichever failed first.
    missingId: {
      id = R.id.img_video_avatar;
      RoundImageView imgVideoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoAvatar == null) {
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

      // The root cannot be found through findChildViewById, which searches only below it, so it is
      // cast directly and has no null check. A root of another type throws ClassCastException.
      RelativeLayout rlVideoSc = (RelativeLayout) rootView;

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

      id = R.id.tv_video_group_name;
      TextView tvVideoGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoGroupName == null) {
        break missingId;
      }

      id = R.id.tv_video_like;
      TextView tvVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLike == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ItemTypeVideoScreenBinding((RelativeLayout) rootView, imgVideoAvatar, imgVideoCover,
          imgVideoFm, rlVideoSc, tvTime, tvVideoComment, tvVideoGroupName, tvVideoLike, tvVideoTime,
          tvVideoTitle);
    }
    // Example: if everything through tv_video_like is found but tv_video_time is not, the message
    // names tv_video_time and the tv_video_title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
