/*
 * Gives typed fields for the five views of the short-video tab, filled once by the concrete
 * subclass from its mapped slots during construction. Instances come from the static inflate or
 * bind methods, which hand R.layout.fragment_shortvideo to ViewDataBinding so the matching
 * subclass is built. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so these fields are the whole
 * API a page works with.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zensara.puwaike.R;

import com.hjq.shape.view.ShapeEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_shortvideo, the short-video tab: a search bar over a two-column grid.
 */
public abstract class FragmentShortvideoBinding extends ViewDataBinding {
  /**
   * Text field of the search bar, from the shape library's ShapeEditText.
   */
  @NonNull
  public final ShapeEditText etSearch;

  /**
   * Header container, mapped in the subclass before the search field and the search text.
   */
  @NonNull
  public final LinearLayout llhead;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Pull-to-refresh and load-more container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters arrive sorted by field name, not in layout order; the subclass picks each one by
   * slot index, for example etSearch from slot 2 and mRecyclerView from slot 5.
   */
  protected FragmentShortvideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeEditText etSearch, LinearLayout llhead, RecyclerView mRecyclerView,
      SmartRefreshLayout smartRefresh, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llhead = llhead;
    this.mRecyclerView = mRecyclerView;
    this.smartRefresh = smartRefresh;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_shortvideo and casts the result to this type.
    return ViewDataBinding.<FragmentShortvideoBinding>inflateInternal(inflater, R.layout.fragment_shortvideo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component; the returned root
    // is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent LayoutParams are applied to the root.
    return ViewDataBinding.<FragmentShortvideoBinding>inflateInternal(inflater, R.layout.fragment_shortvideo, null, false, component);
  }

  public static FragmentShortvideoBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortvideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_shortvideo for the cast to hold.
    return (FragmentShortvideoBinding)bind(component, view, R.layout.fragment_shortvideo);
  }
}
