/*
 * Wraps the item_survey_option layout, whose root is a LinearLayout, in an object holding typed
 * references to its two text views. Both inflate overloads read the layout and hand the root to
 * bind. bind looks up each child by id in a fixed order, then either builds the binding or throws
 * with the name of the first id it could not find.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

public final class ItemSurveyOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lyMyFocus;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, and only after every lookup succeeded, so the public fields are never
   * null.
   */
  private ItemSurveyOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView lyMyFocus,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.lyMyFocus = lyMyFocus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, while attachment happens only through the
    // explicit addView below. A null parent with attachToParent set fails at that call.
    View root = inflater.inflate(R.layout.item_survey_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was
    // missing, and falling through to the return means all were found.
    missingId: {
      id = R.id.ly_my_focus;
      TextView lyMyFocus = ViewBindings.findChildViewById(rootView, id);
      if (lyMyFocus == null) {
        break missingId;
      }

      // This id is read from cn.zensara.douxiaoyi.R, not this package's R, so the layout must use
      // that id for the lookup to succeed.
      id = cn.zensara.douxiaoyi.R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemSurveyOptionBinding((LinearLayout) rootView, lyMyFocus, tvType);
    }
    // Example: ly_my_focus is found but tv_type is not, so id still holds tv_type and the message
    // ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
