/*
 * Declares non-null, typed references to the answer-review screen's views: the question text, the
 * list of options, the paper answer and user answer areas, the parse text, and a bottom bar with
 * navigation, collect, redo and delete controls. Each static factory without a component argument
 * passes DataBindingUtil's default component to the overload that takes one. That overload
 * inflates or binds the fragment_answer_parse layout and casts the result. A concrete subclass
 * supplies all sixteen references through the protected constructor, so the fields are assigned
 * once and never change.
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

public abstract class FragmentAnswerParseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  /**
   * This is the binding of the included title layout, so the title's own views are reached through
   * it.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout llUserAnswer;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAnswerParse;

  @NonNull
  public final TextView tvCatalogue;

  @NonNull
  public final TextView tvCollect;

  /**
   * This is a separate view from tvCollect. Both exist in the layout, and callers choose which one
   * to show.
   */
  @NonNull
  public final TextView tvCollectedCollect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvPaperAnswer;

  @NonNull
  public final TextView tvPreviousQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvRedo;

  /**
   * The parameters are in alphabetical order of field name, not layout order, so the subclass's
   * casts jump between slots; for example, tvCollect comes from slot 11 and tvCollectedCollect
   * from slot 15.
   */
  protected FragmentAnswerParseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, CommonTitleBinding commonTitle, LinearLayout llUserAnswer,
      RecyclerView mRecyclerView, TextView tvAnswerParse, TextView tvCatalogue, TextView tvCollect,
      TextView tvCollectedCollect, TextView tvDelete, TextView tvNextQuestion,
      TextView tvPaperAnswer, TextView tvPreviousQuestion, TextView tvQuestion,
      TextView tvQuestionIndex, TextView tvQuestionType, TextView tvRedo) {
    // The local field count sizes the library's observable-field tracking; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.commonTitle = commonTitle;
    this.llUserAnswer = llUserAnswer;
    this.mRecyclerView = mRecyclerView;
    this.tvAnswerParse = tvAnswerParse;
    this.tvCatalogue = tvCatalogue;
    this.tvCollect = tvCollect;
    this.tvCollectedCollect = tvCollectedCollect;
    this.tvDelete = tvDelete;
    this.tvNextQuestion = tvNextQuestion;
    this.tvPaperAnswer = tvPaperAnswer;
    this.tvPreviousQuestion = tvPreviousQuestion;
    this.tvQuestion = tvQuestion;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestionType = tvQuestionType;
    this.tvRedo = tvRedo;
  }

  @NonNull
  public static FragmentAnswerParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root, and when attachToRoot is true the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnswerParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAnswerParseBinding)ViewDataBinding.<FragmentAnswerParseBinding>inflateInternal(inflater, R.layout.fragment_answer_parse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerParseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnswerParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the root detached, with no parent layout params applied.
    return (FragmentAnswerParseBinding)ViewDataBinding.<FragmentAnswerParseBinding>inflateInternal(inflater, R.layout.fragment_answer_parse, null, false, component);
  }

  /**
   * For a view already inflated from fragment_answer_parse.
   */
  public static FragmentAnswerParseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerParseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (FragmentAnswerParseBinding)bind(component, view, R.layout.fragment_answer_parse);
  }
}
