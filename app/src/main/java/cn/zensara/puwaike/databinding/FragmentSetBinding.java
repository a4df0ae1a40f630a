/*
 * Declares typed view fields and a view-model slot for the fragment_set layout. A subclass finds
 * the fourteen views and passes them through the protected constructor. It also implements setVm,
 * which is where a new MineViewModel triggers a rebind, while getVm only reads the stored value.
 * The inflate methods build a fresh tree from the layout, and bind wraps one that is already
 * inflated; both go through ViewDataBinding.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.viewmodel.state.MineViewModel;
import cn.zensara.puwaike.weight.img.RoundImageView;

public abstract class FragmentSetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOut;

  @NonNull
  public final RoundImageView cirImgHead;

  @NonNull
  public final EditText etHospital;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout lyInfo;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProfessional;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTag;

  @Bindable
  protected MineViewModel mVm;

  /**
   * _localFieldCount is the number of observable objects the subclass may register listeners on.
   */
  protected FragmentSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOut, RoundImageView cirImgHead, EditText etHospital, EditText etRemark,
      LinearLayout llDepartment, LinearLayout llTag, LinearLayout lyInfo, TextView tvCancellation,
      TextView tvDepartment, TextView tvNickname, TextView tvPhone, TextView tvProfessional,
      TextView tvSex, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOut = btnOut;
    this.cirImgHead = cirImgHead;
    this.etHospital = etHospital;
    this.etRemark = etRemark;
    this.llDepartment = llDepartment;
    this.llTag = llTag;
    this.lyInfo = lyInfo;
    this.tvCancellation = tvCancellation;
    this.tvDepartment = tvDepartment;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvProfessional = tvProfessional;
    this.tvSex = tvSex;
    this.tvTag = tvTag;
  }

  /**
   * In FragmentSetBindingImpl this stores vm in mVm, raises the view-model dirty bit and schedules
   * a rebind.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetBinding>inflateInternal(inflater, R.layout.fragment_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // parent.
    return ViewDataBinding.<FragmentSetBinding>inflateInternal(inflater, R.layout.fragment_set, null, false, component);
  }

  public static FragmentSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast back, because the lookup is keyed on the fragment_set layout id.
    return (FragmentSetBinding)bind(component, view, R.layout.fragment_set);
  }
}
