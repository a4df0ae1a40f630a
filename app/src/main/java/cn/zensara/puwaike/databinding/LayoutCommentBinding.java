/*
 * Declares the data-binding holder for the layout_comment layout, exposing ten views: four
 * ImageViews, three RelativeLayouts and three TextViews. Instances come from the inflate or bind
 * overloads, which route through ViewDataBinding using this layout id. The subclass that the
 * library builds finds the views and passes them to the protected constructor in field order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

public abstract class LayoutCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDetailsCollect;

  @NonNull
  public final ImageView imgDetailsComment;

  @NonNull
  public final ImageView imgDetailsLike;

  @NonNull
  public final ImageView imgDetailsShare;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlDetailsComment;

  @NonNull
  public final RelativeLayout rlDetailsLike;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Argument order must match the field order here, not the layout's view order; the subclass
   * picks each view from its slot to fit this order.
   */
  protected LayoutCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDetailsCollect, ImageView imgDetailsComment, ImageView imgDetailsLike,
      ImageView imgDetailsShare, RelativeLayout rlComment, RelativeLayout rlDetailsComment,
      RelativeLayout rlDetailsLike, TextView tvAddComment, TextView tvCommentCount,
      TextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDetailsCollect = imgDetailsCollect;
    this.imgDetailsComment = imgDetailsComment;
    this.imgDetailsLike = imgDetailsLike;
    this.imgDetailsShare = imgDetailsShare;
    this.rlComment = rlComment;
    this.rlDetailsComment = rlDetailsComment;
    this.rlDetailsLike = rlDetailsLike;
    this.tvAddComment = tvAddComment;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the deprecated four-argument overload is where
    // inflation actually happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_comment and has the data binding library produce
    // the concrete binding for that layout id.
    return ViewDataBinding.<LayoutCommentBinding>inflateInternal(inflater, R.layout.layout_comment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root is returned detached.
    return ViewDataBinding.<LayoutCommentBinding>inflateInternal(inflater, R.layout.layout_comment, null, false, component);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the cast only holds when the view was bound as layout_comment.
    return (LayoutCommentBinding)bind(component, view, R.layout.layout_comment);
  }
}
