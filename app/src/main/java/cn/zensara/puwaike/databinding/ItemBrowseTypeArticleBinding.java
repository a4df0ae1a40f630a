/*
 * Binds the article entry of the browse list: a LinearLayout with two RoundImageViews, a
 * RelativeLayout and seven text views. inflate builds the tree and hands the root to bind, which
 * looks up each of the ten required children in a fixed order. The first child not found aborts
 * the search and becomes the subject of a NullPointerException; when all ten are found they are
 * passed, with the cast root, to the private constructor.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.weight.img.RoundImageView;

public final class ItemBrowseTypeArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgArticleAvatar;

  @NonNull
  public final RoundImageView imgArticleCover;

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

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views without checks; only bind vets them.
   */
  private ItemBrowseTypeArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgArticleAvatar, @NonNull RoundImageView imgArticleCover,
      @NonNull RelativeLayout rlArticle, @NonNull TextView tvArticleComment,
      @NonNull TextView tvArticleGroupName, @NonNull TextView tvArticleLike,
      @NonNull TextView tvArticlePostExcerpt, @NonNull TextView tvArticleTime,
      @NonNull TextView tvArticleTitle, @NonNull TextView tvTime) {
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
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseTypeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseTypeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters during inflation; the addView below attaches on
    // request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_browse_type_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseTypeArticleBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup updates id before searching, so a break out of this block leaves id at the view
    // that was missing and the message below names it. For example, if the avatar and cover are
    // found but rl_article is absent, the exception reports rl_article and no text view is
    // searched.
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

      id = R.id.rl_article;
      // rl_article is typed as a RelativeLayout, so a view of another type under that id would
      // fail the cast.
      RelativeLayout rlArticle = ViewBindings.findChildViewById(rootView, id);
      if (rlArticle == null) {
        break missingId;
      }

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

      // Only tv_time comes from the cn.zensara.douxiaoyi R class; the other nine ids come from the
      // imported R.
      id = cn.zensara.douxiaoyi.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments are passed in the same order the lookups ran; swapping two of the same type
      // would still compile yet bind the wrong views.
      return new ItemBrowseTypeArticleBinding((LinearLayout) rootView, imgArticleAvatar,
          imgArticleCover, rlArticle, tvArticleComment, tvArticleGroupName, tvArticleLike,
          tvArticlePostExcerpt, tvArticleTime, tvArticleTitle, tvTime);
    }
    // getResourceName gives the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
