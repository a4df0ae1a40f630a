/*
 * Joins the search bar with a refreshable RecyclerView of results, giving callers typed, final
 * references to all six views with ids. The static inflate and bind methods pass DataBindingUtil's
 * default component to ViewDataBinding. That creates FragmentSearchdocumentBindingImpl, whose
 * constructor picks each view out of its slot array and hands them to the protected constructor
 * here.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zensara.puwaike.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_searchdocument: the search bar over the refreshable document list.
 */
public abstract class FragmentSearchdocumentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final LinearLayout lySearch;

  /**
   * Results list, slot 6, mapped right after smartRefresh at slot 5.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlSearchBack;

  /**
   * Named smartRefresh here but mSmartRefresh in the product bindings, because each field name
   * follows its own layout's id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters follow field-name order while the Impl's slots follow layout order, so the Impl
   * passes bindings 3, 1, 6, 2, 5, 4 in that sequence. Both orders must stay aligned when a view
   * is added.
   */
  protected FragmentSearchdocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchContent, LinearLayout lySearch,
      RecyclerView mRecyclerView, RelativeLayout rlSearchBack, SmartRefreshLayout smartRefresh,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.lySearch = lySearch;
    this.mRecyclerView = mRecyclerView;
    this.rlSearchBack = rlSearchBack;
    this.smartRefresh = smartRefresh;
    this.tvSearch = tvSearch;
  }

  /**
   * Default-component overload for inflating against a parent; attachToRoot decides whether the
   * root is added to it at once.
   */
  @NonNull
  public static FragmentSearchdocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchdocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_searchdocument and casts the result to this type.
    return ViewDataBinding.<FragmentSearchdocumentBinding>inflateInternal(inflater, R.layout.fragment_searchdocument, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchdocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchdocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchdocumentBinding>inflateInternal(inflater, R.layout.fragment_searchdocument, null, false, component);
  }

  /**
   * Binds an existing fragment_searchdocument view tree with the default component.
   */
  public static FragmentSearchdocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchdocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_searchdocument for the cast to hold.
    return (FragmentSearchdocumentBinding)bind(component, view, R.layout.fragment_searchdocument);
  }
}
