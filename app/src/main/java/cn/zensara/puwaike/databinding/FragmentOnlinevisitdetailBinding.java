/*
 * Holds typed, final handles to six views of fragment_onlinevisitdetail and static factories that
 * inflate or bind that layout. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload, which calls ViewDataBinding's
 * inflateInternal or bind with the layout id. The fields are filled once, through the protected
 * constructor, by FragmentOnlinevisitdetailBindingImpl.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

/**
 * Binding for fragment_onlinevisitdetail: one visit with its cover, text and the 参与反馈
 * button. Here tvTitle is the visit title (tv_title); the title bar views are looked up by id.
 */
public abstract class FragmentOnlinevisitdetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btJoin;

  @NonNull
  public final ImageView ivConver;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in field-name order, not layout order. The subclass passes slot 6 (bt_join)
   * first, then slots 4, 2, 5 and 3, and slot 1 (tv_title) last, so adding a view means keeping
   * both lists aligned.
   */
  protected FragmentOnlinevisitdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btJoin, ImageView ivConver, TextView tvCompany,
      TextView tvContent, TextView tvTime, TextView tvTitle) {
    // The subclass passes 0 as _localFieldCount, because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btJoin = btJoin;
    this.ivConver = ivConver;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOnlinevisitdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view is not added to root; root only supplies its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlinevisitdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_onlinevisitdetail and casts the result to this type.
    return ViewDataBinding.<FragmentOnlinevisitdetailBinding>inflateInternal(inflater, R.layout.fragment_onlinevisitdetail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlinevisitdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlinevisitdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentOnlinevisitdetailBinding>inflateInternal(inflater, R.layout.fragment_onlinevisitdetail, null, false, component);
  }

  public static FragmentOnlinevisitdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlinevisitdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_onlinevisitdetail for the cast to hold.
    return (FragmentOnlinevisitdetailBinding)bind(component, view, R.layout.fragment_onlinevisitdetail);
  }
}
