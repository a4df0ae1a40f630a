/*
 * Wraps the item_product layout, whose RelativeLayout root holds a RoundImageView thumbnail, a
 * RelativeLayout called rlConsult and a title TextView. The inflate overloads create the layout
 * and pass its root to bind. bind looks up the three children by id and builds the binding only if
 * all are found, so every public field is non-null once an instance exists.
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

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgThumbnail;

  @NonNull
  public final RelativeLayout rlConsult;

  @NonNull
  public final TextView tvProductTitle;

  private ItemProductBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView imgThumbnail,
      @NonNull RelativeLayout rlConsult, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.rlConsult = rlConsult;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is true, the root is added afterwards by
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_thumbnail;
      // findChildViewById searches below rootView, and its generic result is cast to this
      // variable's type. A view with this id but another class therefore fails with
      // ClassCastException rather than returning null.
      RoundImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.rl_consult;
      RelativeLayout rlConsult = ViewBindings.findChildViewById(rootView, id);
      if (rlConsult == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type passed to
      // bind throws ClassCastException here.
      return new ItemProductBinding((RelativeLayout) rootView, imgThumbnail, rlConsult,
          tvProductTitle);
    }
    // id holds whichever lookup failed. For example, with rl_consult absent, the tv_product_title
    // lookup never runs and the message names rl_consult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
