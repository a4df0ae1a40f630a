package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zensara.puwaike.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_mypublish: the user's short videos with the 发布 action in the title
 * bar. The other title bar views (toolbars, imgBack, tvTitle) are looked up by id.
 */
public abstract class FragmentMypublishBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvPublish;

  /**
   * Views are assigned once here from the mapped slots; _localFieldCount is the number of observed
   * fields, and the subclass passes 0.
   */
  protected FragmentMypublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout smartRefresh, TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.smartRefresh = smartRefresh;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static FragmentMypublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set app-wide through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mypublish and casts the result to this type.
    return ViewDataBinding.<FragmentMypublishBinding>inflateInternal(inflater, R.layout.fragment_mypublish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMypublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, parent layout params are not applied and the root stays unattached; the
    // caller adds it to a container.
    return ViewDataBinding.<FragmentMypublishBinding>inflateInternal(inflater, R.layout.fragment_mypublish, null, false, component);
  }

  public static FragmentMypublishBinding bind(@NonNull View view) {
    // Goes through the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMypublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_mypublish for the cast to hold.
    return (FragmentMypublishBinding)bind(component, view, R.layout.fragment_mypublish);
  }
}
