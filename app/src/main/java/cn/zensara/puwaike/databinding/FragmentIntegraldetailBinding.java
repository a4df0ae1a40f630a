/*
 * Gives typed, final references to the views of fragment_integraldetail: a file icon, a
 * NestedScrollView and twelve text views for the file name, type, status, times and related
 * values. The static factories inflate that layout or bind an existing root through the data
 * binding runtime, which selects the generated subclass for R.layout.fragment_integraldetail and
 * passes the views found by id into the protected constructor.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

/**
 * Holds the review details of one uploaded file in fragment_integraldetail.
 */
public abstract class FragmentIntegraldetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFileIcon;

  /**
   * scrollView is mapped from R.id.scroll_view, so the field name differs from the id spelling.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tvDeleteIntegral, tvIntegral and tvReviewIntegral are separate TextViews, filled from slots
   * 12, 5 and 11 of the subclass.
   */
  @NonNull
  public final TextView tvDeleteIntegral;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileStatus;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReviewIntegral;

  /**
   * tvReviewTime and tvUploadTime come from slots 9 and 8, next to each other in the subclass
   * mapping table.
   */
  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUploadTime;

  /**
   * Fourteen views arrive in alphabetical field order, not the slot order of the subclass; adding
   * a view means inserting it here and in the subclass call at the same position.
   */
  protected FragmentIntegraldetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFileIcon, NestedScrollView scrollView,
      TextView tvDeleteIntegral, TextView tvDesc, TextView tvFileName, TextView tvFileStatus,
      TextView tvIntegral, TextView tvRemark, TextView tvReviewIntegral, TextView tvReviewTime,
      TextView tvStatusTip, TextView tvTitle, TextView tvType, TextView tvUploadTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFileIcon = ivFileIcon;
    this.scrollView = scrollView;
    this.tvDeleteIntegral = tvDeleteIntegral;
    this.tvDesc = tvDesc;
    this.tvFileName = tvFileName;
    this.tvFileStatus = tvFileStatus;
    this.tvIntegral = tvIntegral;
    this.tvRemark = tvRemark;
    this.tvReviewIntegral = tvReviewIntegral;
    this.tvReviewTime = tvReviewTime;
    this.tvStatusTip = tvStatusTip;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUploadTime = tvUploadTime;
  }

  @NonNull
  public static FragmentIntegraldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to whatever DataBindingUtil.setDefaultComponent stored, possibly
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegraldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentIntegraldetailBinding>inflateInternal(inflater, R.layout.fragment_integraldetail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegraldetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegraldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntegraldetailBinding>inflateInternal(inflater, R.layout.fragment_integraldetail, null, false, component);
  }

  @NonNull
  public static FragmentIntegraldetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegraldetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_integraldetail, otherwise the cast fails.
    return (FragmentIntegraldetailBinding)bind(component, view, R.layout.fragment_integraldetail);
  }
}
