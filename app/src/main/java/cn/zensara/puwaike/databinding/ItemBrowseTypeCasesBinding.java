/*
 * Binds the cases entry of the browse list, a layout whose root LinearLayout is the only view it
 * exposes.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zensara.puwaike.R;

public final class ItemBrowseTypeCasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBrowseTypeCasesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseTypeCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseTypeCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout parameters; attaching is done below when requested and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_browse_type_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseTypeCasesBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the one failure bind reports itself; a root that
    // is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBrowseTypeCasesBinding((LinearLayout) rootView);
  }
}
