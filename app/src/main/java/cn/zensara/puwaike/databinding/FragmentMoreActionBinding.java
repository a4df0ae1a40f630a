package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zensara.puwaike.R;

/**
 * Binding for fragment_more_action, the 更多服务 grid of entries.
 * The title bar views (toolbar, imgBack, tvTitle) are looked up by id and get no fields.
 */
public abstract class FragmentMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Takes the list already cast by the subclass. _localFieldCount is the number of observable
   * slots the subclass watches.
   */
  protected FragmentMoreActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static FragmentMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_more_action and casts the result to this type.
    return ViewDataBinding.<FragmentMoreActionBinding>inflateInternal(inflater, R.layout.fragment_more_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentMoreActionBinding>inflateInternal(inflater, R.layout.fragment_more_action, null, false, component);
  }

  public static FragmentMoreActionBinding bind(@NonNull View view) {
    // The view must already have been inflated from fragment_more_action.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_more_action for the cast to hold.
    return (FragmentMoreActionBinding)bind(component, view, R.layout.fragment_more_action);
  }
}
