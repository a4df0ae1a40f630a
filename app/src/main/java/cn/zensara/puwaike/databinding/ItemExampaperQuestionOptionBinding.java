/*
 * Binds the item_exampaper_question_option layout: a LinearLayout root that holds a result
 * ImageView and two TextViews. The root is exposed twice, through getRoot and through the
 * llQuestionOption field. bind resolves the children in order and throws a NullPointerException
 * naming the first missing id.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

public final class ItemExampaperQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llQuestionOption;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvQuestion;

  private ItemExampaperQuestionOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivResult, @NonNull LinearLayout llQuestionOption,
      @NonNull TextView tvLetter, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.llQuestionOption = llQuestionOption;
    this.tvLetter = tvLetter;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExampaperQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExampaperQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exampaper_question_option, parent, false);
    // The view is added only here, never by the inflater, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExampaperQuestionOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // When control leaves this block by break, id names the lookup that failed.
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      // There is no lookup here: llQuestionOption is the root view itself, so this step cannot
      // fail and needs no id.
      LinearLayout llQuestionOption = (LinearLayout) rootView;

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // tv_question is resolved through the cn.zensara.douxiaoyi R class while the other ids use
      // this package's R.
      id = cn.zensara.douxiaoyi.R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // rootView is cast again, giving the same object already stored in llQuestionOption; a root
      // of another type throws ClassCastException at the earlier cast.
      return new ItemExampaperQuestionOptionBinding((LinearLayout) rootView, ivResult,
          llQuestionOption, tvLetter, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
