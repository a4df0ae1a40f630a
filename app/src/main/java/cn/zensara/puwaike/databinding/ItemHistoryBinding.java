/*
 * Wraps the item_history layout, whose root is itself a TextView, so bind needs no child lookup
 * and cannot report a missing view.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zensara.puwaike.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHis;

  private ItemHistoryBinding(@NonNull TextView rootView, @NonNull TextView tvHis) {
    this.rootView = rootView;
    this.tvHis = tvHis;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // The explicit null check takes the place of the id lookups the other bindings use; a null
    // root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so tvHis and rootView end up as the same TextView, and setting
    // text through either changes one view. A root of another type throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new ItemHistoryBinding((TextView) rootView, textView);
  }
}
