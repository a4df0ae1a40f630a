/*
 * Binds the checked tag item, whose root is itself the ShapeTextView, so the same view fills both
 * rootView and tvTag.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zensara.puwaike.R;

import com.hjq.shape.view.ShapeTextView;

public final class ItemCheckedTagBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvTag;

  private ItemCheckedTagBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckedTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters; attaching happens below on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_checked_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckedTagBinding bind(@NonNull View rootView) {
    // A null root is rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root is the tag view, so it is cast directly and a root of another
    // type throws ClassCastException.
    ShapeTextView tvTag = (ShapeTextView) rootView;
    return new ItemCheckedTagBinding((ShapeTextView) rootView, tvTag);
  }
}
