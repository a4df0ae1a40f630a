/*
 * Binds the item_healthtopic_list layout: a RelativeLayout root containing a RoundImageView
 * banner, a nested RelativeLayout rl_banner_bar and the tv_article_count, tv_desc and tv_title
 * TextViews. Both inflate overloads end in bind. bind resolves the five children in a fixed order
 * and returns a holder of final references, or throws a NullPointerException naming the first id
 * it could not find.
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

public final class ItemHealthtopicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgBanner;

  @NonNull
  public final RelativeLayout rlBannerBar;

  @NonNull
  public final TextView tvArticleCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemHealthtopicListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgBanner, @NonNull RelativeLayout rlBannerBar,
      @NonNull TextView tvArticleCount, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.rlBannerBar = rlBannerBar;
    this.tvArticleCount = tvArticleCount;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthtopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthtopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; a given parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.item_healthtopic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthtopicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // imgBanner and rl_banner_bar use this package's R; the three text ids come from the
      // cn.zensara.douxiaoyi R class.
      id = R.id.imgBanner;
      // The result is cast to RoundImageView on assignment, so a plain ImageView at imgBanner
      // throws ClassCastException here instead of taking the break.
      RoundImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.rl_banner_bar;
      // rl_banner_bar is found under the root, so it is a nested RelativeLayout distinct from
      // rootView.
      RelativeLayout rlBannerBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerBar == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_article_count;
      TextView tvArticleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCount == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout; a root of any other type throws ClassCastException.
      return new ItemHealthtopicListBinding((RelativeLayout) rootView, imgBanner, rlBannerBar,
          tvArticleCount, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
