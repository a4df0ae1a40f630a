/*
 * Wraps the item_type_cases layout, a RelativeLayout root with one round avatar image and six text
 * views, in an object with typed references. The inflate overloads read the layout and hand its
 * root to bind. bind resolves the children in a fixed order and exposes the root as rlCases. The
 * binding is built only when every child is present, and otherwise an exception names the first id
 * that was not found.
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

public final class ItemTypeCasesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgCasesAvatar;

  /**
   * Holds the root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlCases;

  @NonNull
  public final TextView tvCasesComment;

  @NonNull
  public final TextView tvCasesGroupName;

  @NonNull
  public final TextView tvCasesLike;

  @NonNull
  public final TextView tvCasesPostExcerpt;

  @NonNull
  public final TextView tvCasesTime;

  @NonNull
  public final TextView tvCasesTitle;

  /**
   * Private, and reached only from bind after every lookup has produced a view.
   */
  private ItemTypeCasesBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgCasesAvatar, @NonNull RelativeLayout rlCases,
      @NonNull TextView tvCasesComment, @NonNull TextView tvCasesGroupName,
      @NonNull TextView tvCasesLike, @NonNull TextView tvCasesPostExcerpt,
      @NonNull TextView tvCasesTime, @NonNull TextView tvCasesTitle) {
    this.rootView = rootView;
    this.imgCasesAvatar = imgCasesAvatar;
    this.rlCases = rlCases;
    this.tvCasesComment = tvCasesComment;
    this.tvCasesGroupName = tvCasesGroupName;
    this.tvCasesLike = tvCasesLike;
    this.tvCasesPostExcerpt = tvCasesPostExcerpt;
    this.tvCasesTime = tvCasesTime;
    this.tvCasesTitle = tvCasesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeCasesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params. Attachment happens solely through the
    // addView below.
    View root = inflater.inflate(R.layout.item_type_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeCasesBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is img_cases_avatar, then tv_cases_comment through tv_cases_title. id is
    // updated before each lookup, so a break carries the failing one to the throw.
    missingId: {
      id = R.id.img_cases_avatar;
      RoundImageView imgCasesAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCasesAvatar == null) {
        break missingId;
      }

      // Because findChildViewById searches only the root's descendants, the root is taken by cast
      // rather than by id, so this step has no null check. A root of another type throws
      // ClassCastException.
      RelativeLayout rlCases = (RelativeLayout) rootView;

      id = R.id.tv_cases_comment;
      TextView tvCasesComment = ViewBindings.findChildViewById(rootView, id);
      if (tvCasesComment == null) {
        break missingId;
      }

      id = R.id.tv_cases_group_name;
      TextView tvCasesGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvCasesGroupName == null) {
        break missingId;
      }

      id = R.id.tv_cases_like;
      TextView tvCasesLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCasesLike == null) {
        break missingId;
      }

      id = R.id.tv_cases_post_excerpt;
      TextView tvCasesPostExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (tvCasesPostExcerpt == null) {
        break missingId;
      }

      id = R.id.tv_cases_time;
      TextView tvCasesTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCasesTime == null) {
        break missingId;
      }

      id = R.id.tv_cases_title;
      TextView tvCasesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCasesTitle == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded.
      return new ItemTypeCasesBinding((RelativeLayout) rootView, imgCasesAvatar, rlCases,
          tvCasesComment, tvCasesGroupName, tvCasesLike, tvCasesPostExcerpt, tvCasesTime,
          tvCasesTitle);
    }
    // Example: if tv_cases_like is the first null result, the message names tv_cases_like, and the
    // post excerpt, time and title lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
