/*
 * Binds the item_rec_dep_rv layout, a LinearLayout root with two ImageViews and a RecyclerView.
 * inflate creates the views and passes the root to bind. bind fetches the three children in order
 * and returns a binding holding them, or throws a NullPointerException naming the first id it
 * could not find. It sets no adapter or layout manager on mRvDep.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

public final class ItemRecDepRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectOne;

  @NonNull
  public final ImageView ivSelectTwo;

  @NonNull
  public final RecyclerView mRvDep;

  private ItemRecDepRvBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectOne,
      @NonNull ImageView ivSelectTwo, @NonNull RecyclerView mRvDep) {
    this.rootView = rootView;
    this.ivSelectOne = ivSelectOne;
    this.ivSelectTwo = ivSelectTwo;
    this.mRvDep = mRvDep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecDepRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no parent layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecDepRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rec_dep_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecDepRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. With both
      // iv_select_two and mRvDep missing, only iv_select_two is named.
      id = R.id.iv_select_one;
      ImageView ivSelectOne = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectOne == null) {
        break missingId;
      }

      id = R.id.iv_select_two;
      ImageView ivSelectTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTwo == null) {
        break missingId;
      }

      id = R.id.mRvDep;
      // The result is cast to this variable's type, so the view with id mRvDep must be a
      // RecyclerView or the assignment throws ClassCastException.
      RecyclerView mRvDep = ViewBindings.findChildViewById(rootView, id);
      if (mRvDep == null) {
        break missingId;
      }

      return new ItemRecDepRvBinding((LinearLayout) rootView, ivSelectOne, ivSelectTwo, mRvDep);
    }
    // Only a break gets here. getResourceName resolves id against rootView's resources to build
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
