/*
 * Gives typed access to the four child views of the item_home_examination_topics layout, whose
 * root is a LinearLayout. Each inflate overload inflates the layout and passes the root to bind.
 * bind looks up every required view by id and either builds the object or throws, so a caller
 * never gets a partly filled binding.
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

public final class ItemHomeExaminationTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlExamination;

  @NonNull
  public final RelativeLayout rlTopics;

  @NonNull
  public final TextView tvTitleExamination;

  @NonNull
  public final TextView tvTitleTopics;

  private ItemHomeExaminationTopicsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlExamination, @NonNull RelativeLayout rlTopics,
      @NonNull TextView tvTitleExamination, @NonNull TextView tvTitleTopics) {
    this.rootView = rootView;
    this.rlExamination = rlExamination;
    this.rlTopics = rlTopics;
    this.tvTitleExamination = tvTitleExamination;
    this.tvTitleTopics = tvTitleTopics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeExaminationTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container, and the caller must add the view to a tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeExaminationTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params, and addView below does
    // the attaching. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_examination_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeExaminationTopicsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before testing, so a break leaves id naming the first missing view.
    // For example, if rl_examination exists but rl_topics does not, the block stops at rl_topics
    // and the message names that resource.
    missingId: {
      id = R.id.rl_examination;
      RelativeLayout rlExamination = ViewBindings.findChildViewById(rootView, id);
      if (rlExamination == null) {
        break missingId;
      }

      id = R.id.rl_topics;
      RelativeLayout rlTopics = ViewBindings.findChildViewById(rootView, id);
      if (rlTopics == null) {
        break missingId;
      }

      id = R.id.tv_title_examination;
      TextView tvTitleExamination = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExamination == null) {
        break missingId;
      }

      id = R.id.tv_title_topics;
      TextView tvTitleTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopics == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemHomeExaminationTopicsBinding((LinearLayout) rootView, rlExamination, rlTopics,
          tvTitleExamination, tvTitleTopics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
