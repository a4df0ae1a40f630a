/*
 * Wraps the item_type_article layout, whose root is a RelativeLayout, in an object that holds
 * typed references to its two round images and six text views. Both inflate overloads read the
 * layout and pass the root view to bind. bind resolves each child in a fixed order and also
 * exposes the root itself as rlArticle. If any child is absent, construction stops and an
 * exception names the first id that failed, so a binding that exists always has every field set.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.weight.img.RoundImageView;

public final class ItemTypeArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgArticleAvatar;

  @NonNull
  public final RoundImageView imgArticleCover;

  /**
   * Same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout rlArticle;

  @NonNull
  public final TextView tvArticleComment;

  @NonNull
  public final TextView tvArticleGroupName;

  @NonNull
  public final TextView tvArticleLike;

  @NonNull
  public final TextView tvArticlePostExcerpt;

  @NonNull
  public final TextView tvArticleTime;

  @NonNull
  public final TextView tvArticleTitle;

  /**
   * Called only from bind, once all eight child lookups have returned non-null views.
   */
  private ItemTypeArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgArticleAvatar, @NonNull RoundImageView imgArticleCover,
      @NonNull RelativeLayout rlArticle, @NonNull TextView tvArticleComment,
      @NonNull TextView tvArticleGroupName, @NonNull TextView tvArticleLike,
      @NonNull TextView tvArticlePostExcerpt, @NonNull TextView tvArticleTime,
      @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.imgArticleAvatar = imgArticleAvatar;
    this.imgArticleCover = imgArticleCover;
    this.rlArticle = rlArticle;
    this.tvArticleComment = tvArticleComment;
    this.tvArticleGroupName = tvArticleGroupName;
    this.tvArticleLike = tvArticleLike;
    this.tvArticlePostExcerpt = tvArticlePostExcerpt;
    this.tvArticleTime = tvArticleTime;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. A true
    // attachToParent then adds the root explicitly.
    View root = inflater.inflate(R.layout.item_type_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id identifies the missing view. The
    // checks run from img_article_avatar through tv_article_title in the order written.
    missingId: {
      id = R.id.img_article_avatar;
      RoundImageView imgArticleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgArticleAvatar == null) {
        break missingId;
      }

      id = R.id.img_article_cover;
      RoundImageView imgArticleCover = ViewBindings.findChildViewById(rootView, id);
      if (imgArticleCover == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root's own view comes from a cast
      // rather than a lookup, and this step never breaks out. A non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout rlArticle = (RelativeLayout) rootView;

      id = R.id.tv_article_comment;
      TextView tvArticleComment = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleComment == null) {
        break missingId;
      }

      id = R.id.tv_article_group_name;
      TextView tvArticleGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleGroupName == null) {
        break missingId;
      }

      id = R.id.tv_article_like;
      TextView tvArticleLike = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleLike == null) {
        break missingId;
      }

      id = R.id.tv_article_post_excerpt;
      TextView tvArticlePostExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (tvArticlePostExcerpt == null) {
        break missingId;
      }

      id = R.id.tv_article_time;
      TextView tvArticleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTime == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast again for the rootView
      // parameter.
      return new ItemTypeArticleBinding((RelativeLayout) rootView, imgArticleAvatar, imgArticleCover,
          rlArticle, tvArticleComment, tvArticleGroupName, tvArticleLike, tvArticlePostExcerpt,
          tvArticleTime, tvArticleTitle);
    }
    // Example: the avatar, cover and comment views are found but tv_article_group_name is missing,
    // so id still holds that id and the message ends with its full resource name. The remaining
    // four lookups are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
