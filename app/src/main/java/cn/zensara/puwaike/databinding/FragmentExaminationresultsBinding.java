/*
 * Holds the views of the fragment_examinationresults layout: two image views, a LinearLayout, a
 * circular progress view, a RelativeLayout, an AppCompat Toolbar and eleven text views. A concrete
 * subclass resolves the views and hands them to the protected constructor, which stores each in
 * the field of the same name, so every field is final and assigned once. Callers obtain an
 * instance through inflate, which inflates the layout with ViewDataBinding.inflateInternal, or
 * through bind, which wraps an already inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.weight.CircularProgressView;

public abstract class FragmentExaminationresultsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final CircularProgressView mCircularProgressView;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final TextView tVBackmain;

  /**
   * This is the AppCompat Toolbar type, so it can be handed to
   * AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAccuracyDes;

  @NonNull
  public final TextView tvAnswerAgain;

  @NonNull
  public final TextView tvAnswerSheet;

  @NonNull
  public final TextView tvCollectTip;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvPaperName;

  @NonNull
  public final TextView tvPaperNum;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Seventeen views arrive by position. Eleven share the TextView type, so a swapped argument
   * still compiles but fills the wrong field.
   */
  protected FragmentExaminationresultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ImageView ivCollect, LinearLayout llResult,
      CircularProgressView mCircularProgressView, RelativeLayout rlTitlebar, TextView tVBackmain,
      Toolbar toolbar, TextView tvAccuracy, TextView tvAccuracyDes, TextView tvAnswerAgain,
      TextView tvAnswerSheet, TextView tvCollectTip, TextView tvEvaluate, TextView tvPaperName,
      TextView tvPaperNum, TextView tvResult, TextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.ivCollect = ivCollect;
    this.llResult = llResult;
    this.mCircularProgressView = mCircularProgressView;
    this.rlTitlebar = rlTitlebar;
    this.tVBackmain = tVBackmain;
    this.toolbar = toolbar;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracyDes = tvAccuracyDes;
    this.tvAnswerAgain = tvAnswerAgain;
    this.tvAnswerSheet = tvAnswerSheet;
    this.tvCollectTip = tvCollectTip;
    this.tvEvaluate = tvEvaluate;
    this.tvPaperName = tvPaperName;
    this.tvPaperNum = tvPaperNum;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentExaminationresultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root keeps the layout parameters from the XML but
    // is not added; the caller attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExaminationresultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id, so the object returned is the binding
    // the library creates for fragment_examinationresults.
    return ViewDataBinding.<FragmentExaminationresultsBinding>inflateInternal(inflater, R.layout.fragment_examinationresults, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExaminationresultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExaminationresultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means the root layout parameters from the XML are dropped until
    // the view is attached.
    return ViewDataBinding.<FragmentExaminationresultsBinding>inflateInternal(inflater, R.layout.fragment_examinationresults, null, false, component);
  }

  @NonNull
  public static FragmentExaminationresultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExaminationresultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of this layout; bind looks up or creates its binding, and
    // the result is cast to this type.
    return (FragmentExaminationresultsBinding)bind(component, view, R.layout.fragment_examinationresults);
  }
}
