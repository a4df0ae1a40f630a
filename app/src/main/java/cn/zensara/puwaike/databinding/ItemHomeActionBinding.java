/*
 * Binds the item_home_action layout, a LinearLayout root holding two parallel sets of views, one
 * for clinical_pathway and one for guidelines, each an ImageView, a RelativeLayout and a TextView.
 * inflate produces the hierarchy and passes its root to bind. bind resolves all six children
 * through this package's R ids and builds an immutable holder. If any child is absent, bind throws
 * a NullPointerException naming that id, so a partly filled holder is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

public final class ItemHomeActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActionClinicalPathway;

  @NonNull
  public final ImageView ivActionGuidelines;

  @NonNull
  public final RelativeLayout rlActionClinicalPathway;

  @NonNull
  public final RelativeLayout rlActionGuidelines;

  @NonNull
  public final TextView tvActionClinicalPathway;

  @NonNull
  public final TextView tvActionGuidelines;

  private ItemHomeActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActionClinicalPathway, @NonNull ImageView ivActionGuidelines,
      @NonNull RelativeLayout rlActionClinicalPathway, @NonNull RelativeLayout rlActionGuidelines,
      @NonNull TextView tvActionClinicalPathway, @NonNull TextView tvActionGuidelines) {
    this.rootView = rootView;
    this.ivActionClinicalPathway = ivActionClinicalPathway;
    this.ivActionGuidelines = ivActionGuidelines;
    this.rlActionClinicalPathway = rlActionClinicalPathway;
    this.rlActionGuidelines = rlActionGuidelines;
    this.tvActionClinicalPathway = tvActionClinicalPathway;
    this.tvActionGuidelines = tvActionGuidelines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is left detached and its
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the layout's own top view, which bind needs; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The image views are looked up first, then the containers, then the texts, each pair in
    // pathway-then-guidelines order. If both iv_action_clinical_pathway and tv_action_guidelines
    // are missing, only iv_action_clinical_pathway is reported.
    missingId: {
      id = R.id.iv_action_clinical_pathway;
      ImageView ivActionClinicalPathway = ViewBindings.findChildViewById(rootView, id);
      if (ivActionClinicalPathway == null) {
        break missingId;
      }

      id = R.id.iv_action_guidelines;
      ImageView ivActionGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (ivActionGuidelines == null) {
        break missingId;
      }

      id = R.id.rl_action_clinical_pathway;
      // The rl_ containers are searched under rootView, so they are nested RelativeLayouts rather
      // than the LinearLayout root.
      RelativeLayout rlActionClinicalPathway = ViewBindings.findChildViewById(rootView, id);
      if (rlActionClinicalPathway == null) {
        break missingId;
      }

      id = R.id.rl_action_guidelines;
      RelativeLayout rlActionGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (rlActionGuidelines == null) {
        break missingId;
      }

      id = R.id.tv_action_clinical_pathway;
      TextView tvActionClinicalPathway = ViewBindings.findChildViewById(rootView, id);
      if (tvActionClinicalPathway == null) {
        break missingId;
      }

      id = R.id.tv_action_guidelines;
      TextView tvActionGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (tvActionGuidelines == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all six lookups succeed; a root of another
      // type throws ClassCastException here.
      return new ItemHomeActionBinding((LinearLayout) rootView, ivActionClinicalPathway,
          ivActionGuidelines, rlActionClinicalPathway, rlActionGuidelines, tvActionClinicalPathway,
          tvActionGuidelines);
    }
    // id still holds the last lookup tried, which is the one that failed; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
