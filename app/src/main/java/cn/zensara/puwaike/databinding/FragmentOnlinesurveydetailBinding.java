package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zensara.puwaike.R;

/**
 * Binding for fragment_onlinesurveydetail: the survey text (included visitdetail_content), the
 * question list and the submit button. The title bar (navbar, imgBack, tvTitle) and the
 * included text views are looked up by id.
 */
public abstract class FragmentOnlinesurveydetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btJoin;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The subclass passes the button from slot 2 and the list from slot 1; both fields are fixed
   * after this.
   */
  protected FragmentOnlinesurveydetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btJoin, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJoin = btJoin;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static FragmentOnlinesurveydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set app-wide through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlinesurveydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_onlinesurveydetail and casts the result to this type.
    return ViewDataBinding.<FragmentOnlinesurveydetailBinding>inflateInternal(inflater, R.layout.fragment_onlinesurveydetail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlinesurveydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlinesurveydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, container layout params are not applied and the root stays unattached until
    // the caller adds it.
    return ViewDataBinding.<FragmentOnlinesurveydetailBinding>inflateInternal(inflater, R.layout.fragment_onlinesurveydetail, null, false, component);
  }

  public static FragmentOnlinesurveydetailBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must already be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlinesurveydetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_onlinesurveydetail for the cast to hold.
    return (FragmentOnlinesurveydetailBinding)bind(component, view, R.layout.fragment_onlinesurveydetail);
  }
}
