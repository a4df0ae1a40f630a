/*
 * Gives typed access to the item_interaction layout: a RelativeLayout root holding a survey row, a
 * visit row, a title and a LinearLayout for health topics. bind looks up eight child views by id
 * and takes minteraction straight from the root, so minteraction and getRoot return the same
 * object. inflate calls bind after optionally adding the root to a parent. Any missing id ends in
 * an exception rather than a half-filled binding.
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

public final class ItemInteractionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHealthTopic;

  @NonNull
  public final RelativeLayout minteraction;

  @NonNull
  public final RelativeLayout rlSurvey;

  @NonNull
  public final RelativeLayout rlVisit;

  @NonNull
  public final TextView tvInteractionTitle;

  @NonNull
  public final TextView tvSurveyDes;

  @NonNull
  public final TextView tvSurveyTitle;

  @NonNull
  public final TextView tvVisitDes;

  @NonNull
  public final TextView tvVisitTitle;

  private ItemInteractionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHealthTopic, @NonNull RelativeLayout minteraction,
      @NonNull RelativeLayout rlSurvey, @NonNull RelativeLayout rlVisit,
      @NonNull TextView tvInteractionTitle, @NonNull TextView tvSurveyDes,
      @NonNull TextView tvSurveyTitle, @NonNull TextView tvVisitDes,
      @NonNull TextView tvVisitTitle) {
    this.rootView = rootView;
    this.llHealthTopic = llHealthTopic;
    this.minteraction = minteraction;
    this.rlSurvey = rlSurvey;
    this.rlVisit = rlVisit;
    this.tvInteractionTitle = tvInteractionTitle;
    this.tvSurveyDes = tvSurveyDes;
    this.tvSurveyTitle = tvSurveyTitle;
    this.tvVisitDes = tvVisitDes;
    this.tvVisitTitle = tvVisitTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws NullPointerException. When a
    // parent is given, its layout params are applied even though the inflater does not attach the
    // view.
    View root = inflater.inflate(R.layout.item_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractionBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought, so after a break it holds the first
    // missing one. For example, if rl_visit is absent, the error names rl_visit even when the
    // later views exist.
    missingId: {
      id = R.id.ll_health_topic;
      LinearLayout llHealthTopic = ViewBindings.findChildViewById(rootView, id);
      if (llHealthTopic == null) {
        break missingId;
      }

      // minteraction is the root view itself, so there is no lookup and no break for it. A root
      // that is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout minteraction = (RelativeLayout) rootView;

      id = R.id.rl_survey;
      RelativeLayout rlSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rlSurvey == null) {
        break missingId;
      }

      id = R.id.rl_visit;
      RelativeLayout rlVisit = ViewBindings.findChildViewById(rootView, id);
      if (rlVisit == null) {
        break missingId;
      }

      id = R.id.tv_interaction_title;
      TextView tvInteractionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionTitle == null) {
        break missingId;
      }

      id = R.id.tv_survey_des;
      TextView tvSurveyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDes == null) {
        break missingId;
      }

      id = R.id.tv_survey_title;
      TextView tvSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      id = R.id.tv_visit_des;
      TextView tvVisitDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDes == null) {
        break missingId;
      }

      id = R.id.tv_visit_title;
      TextView tvVisitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTitle == null) {
        break missingId;
      }

      // rootView and minteraction are the same reference, passed twice.
      return new ItemInteractionBinding((RelativeLayout) rootView, llHealthTopic, minteraction,
          rlSurvey, rlVisit, tvInteractionTitle, tvSurveyDes, tvSurveyTitle, tvVisitDes,
          tvVisitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, in the form
    // package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
