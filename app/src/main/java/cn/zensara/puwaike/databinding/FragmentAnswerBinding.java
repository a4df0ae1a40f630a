/*
 * Declares non-null, typed references to the answer screen's views, plus static factories that
 * inflate or bind the fragment_answer layout. Each factory without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. The inflate overloads call
 * inflateInternal and cast the result, and bind hands an existing view to the library lookup. A
 * concrete subclass supplies every view reference through the protected constructor, so the fields
 * are set once and never reassigned.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zensara.puwaike.R;

public abstract class FragmentAnswerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  /**
   * This is the binding of the included title layout, not a raw view, so its own views are reached
   * through it.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvCatalogue;

  @NonNull
  public final TextView tvHandin;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvPreviousQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final TextView tvQuestionType;

  /**
   * The parameters are in alphabetical order of field name, not layout order, so the subclass's
   * casts jump between array slots to match them.
   */
  protected FragmentAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, CommonTitleBinding commonTitle, RecyclerView mRecyclerView,
      TextView tvCatalogue, TextView tvHandin, TextView tvNextQuestion,
      TextView tvPreviousQuestion, TextView tvQuestion, TextView tvQuestionIndex,
      TextView tvQuestionType) {
    // The local field count sizes the library's observable-field tracking; the subclass passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.commonTitle = commonTitle;
    this.mRecyclerView = mRecyclerView;
    this.tvCatalogue = tvCatalogue;
    this.tvHandin = tvHandin;
    this.tvNextQuestion = tvNextQuestion;
    this.tvPreviousQuestion = tvPreviousQuestion;
    this.tvQuestion = tvQuestion;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestionType = tvQuestionType;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root. When attachToRoot is true, the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAnswerBinding)ViewDataBinding.<FragmentAnswerBinding>inflateInternal(inflater, R.layout.fragment_answer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent's layout params apply until the view is added
    // somewhere.
    return (FragmentAnswerBinding)ViewDataBinding.<FragmentAnswerBinding>inflateInternal(inflater, R.layout.fragment_answer, null, false, component);
  }

  /**
   * For a view already inflated from fragment_answer, such as the one a fragment receives after
   * creating its view.
   */
  public static FragmentAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (FragmentAnswerBinding)bind(component, view, R.layout.fragment_answer);
  }
}
