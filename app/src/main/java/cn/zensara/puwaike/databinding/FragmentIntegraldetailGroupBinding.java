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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.viewmodel.state.MineViewModel;

/**
 * Holds the title bar, the pager of file details, the previous/next links and the confirm row of
 * fragment_integraldetail_group, and the MineViewModel variable vm.
 */
public abstract class FragmentIntegraldetailGroupBinding extends ViewDataBinding {
  /**
   * Each view field is filled by its id, so the id must stay in fragment_integraldetail_group or
   * the field ends up null despite the annotation.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Set through setVm. The layout binds no expression to it; the screen keeps the upload id and
   * status there.
   */
  @Bindable
  protected MineViewModel mVm;

  /**
   * Arguments come in field-name order, not layout order. Adding or removing a view changes this
   * signature and the Impl's casts together.
   */
  protected FragmentIntegraldetailGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, LinearLayout llOperate, RelativeLayout rlToolbar,
      TextView tvCancel, TextView tvConfirm, TextView tvNext, TextView tvPre,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llOperate = llOperate;
    this.rlToolbar = rlToolbar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.viewpager = viewpager;
  }

  /**
   * Typed form of setVariable for vm; null is accepted.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  /**
   * Returns whatever setVm last stored, or null before the first call.
   */
  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentIntegraldetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers avoid the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegraldetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentIntegraldetailGroupBinding>inflateInternal(inflater, R.layout.fragment_integraldetail_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegraldetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes get no LayoutParams until a container
    // adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegraldetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntegraldetailGroupBinding>inflateInternal(inflater, R.layout.fragment_integraldetail_group, null, false, component);
  }

  @NonNull
  public static FragmentIntegraldetailGroupBinding bind(@NonNull View view) {
    // view must be the inflated root of fragment_integraldetail_group, still carrying its layout
    // tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegraldetailGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_integraldetail_group, otherwise the cast fails.
    return (FragmentIntegraldetailGroupBinding)bind(component, view, R.layout.fragment_integraldetail_group);
  }
}
