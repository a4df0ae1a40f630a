/*
 * Declares the views of fragment_mine that have ids as public final fields and holds the
 * MineViewModel variable vm, which the generated subclass reads on each rebind. Callers get an
 * instance through the static inflate or bind methods, which resolve R.layout.fragment_mine
 * through the data binding library. When no component is given, these methods use the default
 * component. After inflation the caller sets vm with setVm. Until then getVm returns null and the
 * three bound text views receive null text.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.viewmodel.state.MineViewModel;
import cn.zensara.puwaike.weight.img.RoundImageView;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the views of fragment_mine and the MineViewModel variable vm, whose name, focus_num and
 * news_num are shown in tv_me_name, tv_focus_num and tv_news_num.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView imgMeHead;

  @NonNull
  public final BannerViewPager mineBanner;

  @NonNull
  public final RelativeLayout rlSetinfo;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvMeFocus;

  @NonNull
  public final TextView tvMeName;

  @NonNull
  public final TextView tvMeNews;

  @NonNull
  public final TextView tvMePublish;

  @NonNull
  public final TextView tvMineBrowse;

  @NonNull
  public final TextView tvMineCollect;

  @NonNull
  public final TextView tvMineComment;

  @NonNull
  public final TextView tvMineFeedback;

  @NonNull
  public final TextView tvMineLike;

  @NonNull
  public final TextView tvMinePrivacy;

  @NonNull
  public final TextView tvMineSet;

  @NonNull
  public final TextView tvMineUpload;

  @NonNull
  public final TextView tvMineWe;

  @NonNull
  public final TextView tvNewsNum;

  /**
   * Written by setVm in the subclass, which also sets the vm dirty bit and requests a rebind.
   * Changing it any other way leaves the text views showing old values until a full invalidate.
   */
  @Bindable
  protected MineViewModel mVm;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imgMeHead, BannerViewPager mineBanner, RelativeLayout rlSetinfo,
      TextView tvFocusNum, TextView tvMeFocus, TextView tvMeName, TextView tvMeNews,
      TextView tvMePublish, TextView tvMineBrowse, TextView tvMineCollect, TextView tvMineComment,
      TextView tvMineFeedback, TextView tvMineLike, TextView tvMinePrivacy, TextView tvMineSet,
      TextView tvMineUpload, TextView tvMineWe, TextView tvNewsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMeHead = imgMeHead;
    this.mineBanner = mineBanner;
    this.rlSetinfo = rlSetinfo;
    this.tvFocusNum = tvFocusNum;
    this.tvMeFocus = tvMeFocus;
    this.tvMeName = tvMeName;
    this.tvMeNews = tvMeNews;
    this.tvMePublish = tvMePublish;
    this.tvMineBrowse = tvMineBrowse;
    this.tvMineCollect = tvMineCollect;
    this.tvMineComment = tvMineComment;
    this.tvMineFeedback = tvMineFeedback;
    this.tvMineLike = tvMineLike;
    this.tvMinePrivacy = tvMinePrivacy;
    this.tvMineSet = tvMineSet;
    this.tvMineUpload = tvMineUpload;
    this.tvMineWe = tvMineWe;
    this.tvNewsNum = tvNewsNum;
  }

  /**
   * The subclass stores vm, sets its dirty bit, notifies property id 3 and then requests a rebind.
   * The views update when that pending rebind runs, or at once if executePendingBindings is
   * called.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  /**
   * Returns what setVm last stored, possibly null; reading it never triggers a rebind.
   */
  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Binds an existing fragment_mine tree instead of inflating one; the tree must still carry the
   * layout's tags so the mapper can find the bound views.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_mine, otherwise the cast fails.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
