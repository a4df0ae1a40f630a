/*
 * Holds typed references to the views of the group detail header layout so callers can reach them
 * without repeated lookups. A binding is made in one of two ways: an inflate overload inflates the
 * layout and hands the root to bind, or bind is called on a view tree already inflated from that
 * layout. bind looks up twelve child views in a fixed order and stops at the first one it cannot
 * find, reporting that view's id. Once built, the binding keeps no state beyond the views it
 * exposes.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class IncludeGroupDeteailHeaderBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgGroupCover;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llhead;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvArticleCount;

  @NonNull
  public final TextView tvCases;

  @NonNull
  public final TextView tvCasesCount;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final ExpandableTextView tvGroupDesc;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * Private so that instances only come out of bind, after every view has been found non-null.
   */
  private IncludeGroupDeteailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgGroupCover, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llhead, @NonNull TextView tvArticle, @NonNull TextView tvArticleCount,
      @NonNull TextView tvCases, @NonNull TextView tvCasesCount, @NonNull TextView tvFocus,
      @NonNull ExpandableTextView tvGroupDesc, @NonNull TextView tvGroupName,
      @NonNull TextView tvVideo, @NonNull TextView tvVideoCount) {
    this.rootView = rootView;
    this.imgGroupCover = imgGroupCover;
    this.llCount = llCount;
    this.llhead = llhead;
    this.tvArticle = tvArticle;
    this.tvArticleCount = tvArticleCount;
    this.tvCases = tvCases;
    this.tvCasesCount = tvCasesCount;
    this.tvFocus = tvFocus;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupName = tvGroupName;
    this.tvVideo = tvVideo;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGroupDeteailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGroupDeteailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added afterwards when asked;
    // passing parent still lets the inflater build layout params for the root. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_group_deteail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGroupDeteailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that was not
    // found, which skips the constructor call below. If all twelve lookups succeed, the block
    // returns and the code after it never runs.
    missingId: {
      // Some ids come from the cn.zensara.douxiaoyi R class and others from cn.zensara.puwaike R;
      // each must resolve to the id used in the inflated layout or the lookup returns null.
      id = cn.zensara.douxiaoyi.R.id.img_group_cover;
      RoundImageView imgGroupCover = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupCover == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.llhead;
      LinearLayout llhead = ViewBindings.findChildViewById(rootView, id);
      if (llhead == null) {
        break missingId;
      }

      id = R.id.tv_article;
      TextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_article_count;
      TextView tvArticleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCount == null) {
        break missingId;
      }

      id = R.id.tv_cases;
      TextView tvCases = ViewBindings.findChildViewById(rootView, id);
      if (tvCases == null) {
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

      id = cn.zensara.douxiaoyi.R.id.tv_group_desc;
      ExpandableTextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDesc == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_video_count;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout or this cast throws ClassCastException, even when
      // every child was found.
      return new IncludeGroupDeteailHeaderBinding((RelativeLayout) rootView, imgGroupCover,
          llCount, llhead, tvArticle, tvArticleCount, tvCases, tvCasesCount, tvFocus, tvGroupDesc,
          tvGroupName, tvVideo, tvVideoCount);
    }
    // Turns the failing id into its full resource name for the message. For example, if the
    // ll_count lookup fails, id is R.id.ll_count, and the message ends with that name in
    // package:id/ll_count form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
