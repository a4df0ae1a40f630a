package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zensara.puwaike.R;

/**
 * Binding for fragment_set_tag: first-level departments on the left (a ListView), their
 * children on the right with an empty hint, and the confirm button. The title bar (header,
 * imgBack, tvTitle, tvSave) is looked up by id.
 */
public abstract class FragmentSetTagBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ListView gridview;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Views arrive in field-name order, not layout order; the subclass passes slots 4, 1, 3 and 2
   * for btnSure, gridview, llEmpty and mRecyclerView.
   */
  protected FragmentSetTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, ListView gridview, RelativeLayout llEmpty, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.gridview = gridview;
    this.llEmpty = llEmpty;
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * The parent supplies layout params; with attachToRoot true the view is also added to it.
   */
  @NonNull
  public static FragmentSetTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_set_tag and casts the result to this type.
    return ViewDataBinding.<FragmentSetTagBinding>inflateInternal(inflater, R.layout.fragment_set_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentSetTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetTagBinding>inflateInternal(inflater, R.layout.fragment_set_tag, null, false, component);
  }

  /**
   * Uses the same default component as the inflate overloads.
   */
  public static FragmentSetTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_set_tag for the cast to hold.
    return (FragmentSetTagBinding)bind(component, view, R.layout.fragment_set_tag);
  }
}
