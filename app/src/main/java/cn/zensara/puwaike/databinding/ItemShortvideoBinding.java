/*
 * Binds the item_shortvideo layout, whose root is a ShapeRelativeLayout from the hjq shape library
 * holding an ImageView, a LinearLayout and three TextViews. bind uses two R classes: ll_author
 * comes from this app's R and the other four ids from cn.zensara.douxiaoyi.R. It returns a binding
 * with every field set, or throws when any child is absent.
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

import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ItemShortvideoBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTitle;

  private ItemShortvideoBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llAuthor, @NonNull TextView tvAuthor, @NonNull TextView tvLikeCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llAuthor = llAuthor;
    this.tvAuthor = tvAuthor;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and only added to parent by the addView below. A null parent is fine as
    // long as attachToParent is false.
    View root = inflater.inflate(R.layout.item_shortvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortvideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = cn.zensara.douxiaoyi.R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // This is the one child id taken from this package's R. The ids before and after it come
      // from the other R class.
      id = R.id.ll_author;
      LinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ShapeRelativeLayout, matching getRoot's return type; any other root
      // class throws ClassCastException here.
      return new ItemShortvideoBinding((ShapeRelativeLayout) rootView, ivCover, llAuthor, tvAuthor,
          tvLikeCount, tvTitle);
    }
    // For example, if ll_author is missing, id holds R.id.ll_author, the three TextView lookups
    // never run, and the message names ll_author.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
