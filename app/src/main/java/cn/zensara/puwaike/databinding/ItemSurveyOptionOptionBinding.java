/*
 * Wraps the item_survey_option_option layout, a LinearLayout root holding a radio button and a
 * text view, in an object with typed references. The inflate overloads read the layout and pass
 * its root to bind. bind checks the children in order and treats the root itself as
 * rlSurveyOption. It returns the binding only when every required view is present, and otherwise
 * throws with the first missing id.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

public final class ItemSurveyOptionOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cbOption;

  @NonNull
  public final LinearLayout rlSurveyOption;

  @NonNull
  public final TextView tvOptionOption;

  /**
   * rlSurveyOption and rootView receive the same view, so the field and getRoot() refer to one
   * object.
   */
  private ItemSurveyOptionOptionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cbOption, @NonNull LinearLayout rlSurveyOption,
      @NonNull TextView tvOptionOption) {
    this.rootView = rootView;
    this.cbOption = cbOption;
    this.rlSurveyOption = rlSurveyOption;
    this.tvOptionOption = tvOptionOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyOptionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyOptionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params,
    // and the addView below is the only place attachment happens.
    View root = inflater.inflate(R.layout.item_survey_option_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyOptionOptionBinding bind(@NonNull View rootView) {
    int id;
    // The order is cb_option, then tv_option_option, and id always holds the one being checked
    // when a break jumps out.
    missingId: {
      id = R.id.cb_option;
      RadioButton cbOption = ViewBindings.findChildViewById(rootView, id);
      if (cbOption == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root's own view is taken by
      // casting instead of by lookup. This step cannot break out. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout rlSurveyOption = (LinearLayout) rootView;

      id = R.id.tv_option_option;
      TextView tvOptionOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionOption == null) {
        break missingId;
      }

      return new ItemSurveyOptionOptionBinding((LinearLayout) rootView, cbOption, rlSurveyOption,
          tvOptionOption);
    }
    // Example: cb_option exists but tv_option_option does not, so the exception message names
    // tv_option_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
