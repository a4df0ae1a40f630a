/*
 * Binds the item_rec_group layout, a RelativeLayout root with an ImageView and five TextViews.
 * Every child id in bind comes from the cn.zensara.douxiaoyi R class, while the layout is inflated
 * through this app's R. Both must therefore agree on the ids used in item_rec_group, or the
 * lookups return null. bind returns a binding only once all six children are found; otherwise it
 * throws naming the first absent one.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

public final class ItemRecGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGroupCover;

  @NonNull
  public final RelativeLayout lyRecGroup;

  @NonNull
  public final TextView tvArticleCount;

  @NonNull
  public final TextView tvCasesCount;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvVideoCount;

  private ItemRecGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGroupCover,
      @NonNull RelativeLayout lyRecGroup, @NonNull TextView tvArticleCount,
      @NonNull TextView tvCasesCount, @NonNull TextView tvFocus, @NonNull TextView tvGroupName,
      @NonNull TextView tvVideoCount) {
    this.rootView = rootView;
    this.imgGroupCover = imgGroupCover;
    this.lyRecGroup = lyRecGroup;
    this.tvArticleCount = tvArticleCount;
    this.tvCasesCount = tvCasesCount;
    this.tvFocus = tvFocus;
    this.tvGroupName = tvGroupName;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates through this package's R.layout. The root comes back detached and is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rec_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = cn.zensara.douxiaoyi.R.id.img_group_cover;
      ImageView imgGroupCover = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupCover == null) {
        break missingId;
      }

      // lyRecGroup is the root itself, cast directly because findChildViewById only looks at
      // descendants. It is the same object that getRoot returns.
      RelativeLayout lyRecGroup = (RelativeLayout) rootView;

      // Lookups run in field order. The first one that returns null breaks out with id holding its
      // id, and the later lookups are skipped.
      id = cn.zensara.douxiaoyi.R.id.tv_article_count;
      TextView tvArticleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCount == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_cases_count;
      TextView tvCasesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCasesCount == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_video_count;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // This repeats the cast used for lyRecGroup, so a root that is not a RelativeLayout has
      // already failed above.
      return new ItemRecGroupBinding((RelativeLayout) rootView, imgGroupCover, lyRecGroup,
          tvArticleCount, tvCasesCount, tvFocus, tvGroupName, tvVideoCount);
    }
    // For example, if tv_focus and tv_video_count are both absent, id holds the tv_focus id and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
