/*
 * Declares the field set for the item_hotshortvideo layout in the data binding model: four action
 * containers with their icons and counters, the author and text rows, and an ExpandableTextView
 * for the description. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads go through ViewDataBinding.bind. Overloads without a component
 * take DataBindingUtil.getDefaultComponent. The constructor assigns each field once;
 * ItemHotshortvideoBindingImpl calls it with views it pulls out of the inflated tree.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public abstract class ItemHotshortvideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flCollect;

  @NonNull
  public final LinearLayout flComment;

  @NonNull
  public final LinearLayout flLike;

  @NonNull
  public final LinearLayout flShare;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ExpandableTextView tvDes;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed values the binding tracks and goes straight to
   * ViewDataBinding. The view arguments come in the order the fields are declared. A subclass must
   * match that order exactly, because swapping two LinearLayouts or two TextViews would still
   * compile.
   */
  protected ItemHotshortvideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flCollect, LinearLayout flComment, LinearLayout flLike, LinearLayout flShare,
      ImageView ivAvatar, ImageView ivCollect, ImageView ivComment, ImageView ivLike,
      ImageView ivPlay, ImageView ivShadow, ImageView ivShare, LinearLayout llAction,
      LinearLayout llAuthor, RelativeLayout rlContainer, TextView tvCollect, TextView tvComment,
      ExpandableTextView tvDes, TextView tvLikeCount, TextView tvName, TextView tvShare,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCollect = flCollect;
    this.flComment = flComment;
    this.flLike = flLike;
    this.flShare = flShare;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivShadow = ivShadow;
    this.ivShare = ivShare;
    this.llAction = llAction;
    this.llAuthor = llAuthor;
    this.rlContainer = rlContainer;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvDes = tvDes;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHotshortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotshortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. inflateInternal then binds the
    // view and returns it typed as this class.
    return ViewDataBinding.<ItemHotshortvideoBinding>inflateInternal(inflater, R.layout.item_hotshortvideo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotshortvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotshortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view stays detached and its root layout params are
    // not resolved.
    return ViewDataBinding.<ItemHotshortvideoBinding>inflateInternal(inflater, R.layout.item_hotshortvideo, null, false, component);
  }

  public static ItemHotshortvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotshortvideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, so the cast succeeds only for a view
    // inflated from item_hotshortvideo.
    return (ItemHotshortvideoBinding)bind(component, view, R.layout.item_hotshortvideo);
  }
}
