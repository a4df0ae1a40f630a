/*
 * Declares the fields for the item_mine_shortvideo layout in the data binding model: a cover
 * image, a MineShortVideoStatusTextview for the status and three text views. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent. A
 * concrete subclass supplies the views through the protected constructor.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.weight.MineShortVideoStatusTextview;

public abstract class ItemMineShortvideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final MineShortVideoStatusTextview stvStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDesc, tvTime and tvTitle share a type, so swapping them would compile. A subclass must keep
   * the declared order.
   */
  protected ItemMineShortvideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, MineShortVideoStatusTextview stvStatus, TextView tvDesc, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.stvStatus = stvStatus;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMineShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. inflateInternal returns the result
    // typed as this class.
    return ViewDataBinding.<ItemMineShortvideoBinding>inflateInternal(inflater, R.layout.item_mine_shortvideo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineShortvideoBinding>inflateInternal(inflater, R.layout.item_mine_shortvideo, null, false, component);
  }

  public static ItemMineShortvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineShortvideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_mine_shortvideo for the library to produce this
    // binding type and for the cast to succeed.
    return (ItemMineShortvideoBinding)bind(component, view, R.layout.item_mine_shortvideo);
  }
}
