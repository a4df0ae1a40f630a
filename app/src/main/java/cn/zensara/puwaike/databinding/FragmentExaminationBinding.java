/*
 * Describes the fragment_examination layout as a set of final view fields: a RelativeLayout with
 * an ImageView, a LinearLayout, a circular progress view, a banner pager and ten text views. A
 * concrete subclass supplies all the views through the protected constructor, which stores each
 * argument in the field of the same name. The inflate and bind factories route through
 * ViewDataBinding.inflateInternal or bind with the fragment_examination layout id. Each overload
 * without a component first fetches DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin.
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
import cn.zensara.puwaike.weight.CircularProgressView;

import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentExaminationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final CircularProgressView mCircularProgressView;

  @NonNull
  public final BannerViewPager mineBanner;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvQuestionsDone;

  @NonNull
  public final TextView tvQuestionsNumber;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTestpager;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTotalQuestionsNumber;

  @NonNull
  public final TextView tvWrongQuestion;

  /**
   * Fifteen views are passed by position. Ten share the TextView type, so swapping two of them
   * still compiles but fills the wrong fields; the order must match the field list.
   */
  protected FragmentExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout ll, CircularProgressView mCircularProgressView,
      BannerViewPager mineBanner, RelativeLayout rlTitlebar, TextView tvAccuracy,
      TextView tvCollect, TextView tvDepartment, TextView tvQuestionsDone,
      TextView tvQuestionsNumber, TextView tvSummary, TextView tvTestpager, TextView tvTopic,
      TextView tvTotalQuestionsNumber, TextView tvWrongQuestion) {
    // _localFieldCount is passed unchanged; ViewDataBinding sizes its table of observed-field
    // listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ll = ll;
    this.mCircularProgressView = mCircularProgressView;
    this.mineBanner = mineBanner;
    this.rlTitlebar = rlTitlebar;
    this.tvAccuracy = tvAccuracy;
    this.tvCollect = tvCollect;
    this.tvDepartment = tvDepartment;
    this.tvQuestionsDone = tvQuestionsDone;
    this.tvQuestionsNumber = tvQuestionsNumber;
    this.tvSummary = tvSummary;
    this.tvTestpager = tvTestpager;
    this.tvTopic = tvTopic;
    this.tvTotalQuestionsNumber = tvTotalQuestionsNumber;
    this.tvWrongQuestion = tvWrongQuestion;
  }

  @NonNull
  public static FragmentExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root's layout parameters take effect
    // without adding the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExaminationBinding>inflateInternal(inflater, R.layout.fragment_examination, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout parameters from the XML are not applied until the view is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExaminationBinding>inflateInternal(inflater, R.layout.fragment_examination, null, false, component);
  }

  @NonNull
  public static FragmentExaminationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExaminationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree; the view must be the root of fragment_examination, and
    // the result is cast to this binding type.
    return (FragmentExaminationBinding)bind(component, view, R.layout.fragment_examination);
  }
}
