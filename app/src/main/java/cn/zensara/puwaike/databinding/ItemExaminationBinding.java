/*
 * Binds the item_examination layout to typed fields. Both inflate overloads end in bind, which
 * finds an ImageView and a TextView under the LinearLayout root and wraps all three in an
 * immutable holder, or throws a NullPointerException naming the first id it cannot find.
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

public final class ItemExaminationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExamination;

  @NonNull
  public final TextView tvInteractionTitle;

  private ItemExaminationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExamination, @NonNull TextView tvInteractionTitle) {
    this.rootView = rootView;
    this.ivExamination = ivExamination;
    this.tvInteractionTitle = tvInteractionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root; attaching happens
    // below, and parent is passed only so layout params can be built for it.
    View root = inflater.inflate(R.layout.item_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id, so reaching the return means
    // both children were found.
    missingId: {
      id = R.id.iv_examination;
      ImageView ivExamination = ViewBindings.findChildViewById(rootView, id);
      if (ivExamination == null) {
        break missingId;
      }

      id = R.id.tv_interaction_title;
      TextView tvInteractionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is called on another layout's root.
      return new ItemExaminationBinding((LinearLayout) rootView, ivExamination,
          tvInteractionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
