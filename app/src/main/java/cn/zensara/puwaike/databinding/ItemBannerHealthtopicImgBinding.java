/*
 * Binds the health-topic banner item: inflate builds the RelativeLayout tree and bind looks up
 * five required children in turn, the image, the bar and three text views, before building the
 * holder. The first child not found stops the search and raises a NullPointerException naming that
 * id; if all are present the root is cast to RelativeLayout.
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

public final class ItemBannerHealthtopicImgBinding implements ViewBinding {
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

  private ItemBannerHealthtopicImgBinding(@NonNull RelativeLayout rootView,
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
  public static ItemBannerHealthtopicImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerHealthtopicImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters; addView below
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_healthtopic_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerHealthtopicImgBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for which missing id is reported: with the image present but the bar absent,
    // id holds rl_banner_bar when the block is left.
    missingId: {
      id = R.id.imgBanner;
      RoundImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.rl_banner_bar;
      RelativeLayout rlBannerBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerBar == null) {
        break missingId;
      }

      // The three text views take their ids from the cn.zensara.douxiaoyi R class, unlike the
      // first two lookups.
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

      // Casting the root assumes the layout's top view is a RelativeLayout.
      return new ItemBannerHealthtopicImgBinding((RelativeLayout) rootView, imgBanner, rlBannerBar,
          tvArticleCount, tvDesc, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
