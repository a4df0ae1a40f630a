/*
 * Declares the typed view fields of fragment_add_video for the data binding library. A subclass
 * built from the layout fills them through the protected constructor. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_add_video. The shorter overloads pass DataBindingUtil.getDefaultComponent() as
 * the component. The fields are final and set once, so each binding stays tied to the one view
 * tree it was made for.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the id-bearing views of fragment_add_video: the video picker, title, tags, description
 * and the publish button. The included transparent title is not exposed.
 */
public abstract class FragmentAddVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDes;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlUploadVideo;

  @NonNull
  public final TagFlowLayout tagflowlayout;

  @NonNull
  public final TextView tvAddVideo;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields. The
   * view arguments must arrive in exactly this order, because they are assigned by position.
   */
  protected FragmentAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDes, EditText etTitle, ImageView ivAddVideo, ImageView ivCover,
      RelativeLayout rlUploadVideo, TagFlowLayout tagflowlayout, TextView tvAddVideo,
      TextView tvPublish, TextView tvStar, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDes = etDes;
    this.etTitle = etTitle;
    this.ivAddVideo = ivAddVideo;
    this.ivCover = ivCover;
    this.rlUploadVideo = rlUploadVideo;
    this.tagflowlayout = tagflowlayout;
    this.tvAddVideo = tvAddVideo;
    this.tvPublish = tvPublish;
    this.tvStar = tvStar;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Same as the four-argument form with the app-wide default component. attachToRoot decides
   * whether the new tree is added to root.
   */
  @NonNull
  public static FragmentAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentAddVideoBinding>inflateInternal(inflater, R.layout.fragment_add_video, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree comes back unattached and without parent-derived LayoutParams.
   */
  @NonNull
  public static FragmentAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means nothing is attached. The caller places the returned getRoot()
    // view itself.
    return ViewDataBinding.<FragmentAddVideoBinding>inflateInternal(inflater, R.layout.fragment_add_video, null, false, component);
  }

  /**
   * Shortcut that binds an existing view tree with the default component.
   */
  @NonNull
  public static FragmentAddVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_add_video, otherwise the cast fails.
    return (FragmentAddVideoBinding)bind(component, view, R.layout.fragment_add_video);
  }
}
