/*
 * Gives the search screen typed, final references to its search bar views. Each static inflate or
 * bind method forwards to ViewDataBinding with DataBindingUtil's default component. The generated
 * FragmentSearchBindingImpl then assigns the four fields once in its constructor.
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

import cn.zensara.puwaike.R;

/**
 * Binding for fragment_search, the search bar: back, keyword box and 搜索.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * Keyword box, slot 3 in the Impl's id map.
   */
  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final LinearLayout lySearch;

  /**
   * Container around the back control, slot 2 in the Impl's id map.
   */
  @NonNull
  public final RelativeLayout rlSearchBack;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments arrive in field-name order: the Impl passes slot 3 as etSearchContent, slot 1 as
   * lySearch, slot 2 as rlSearchBack and slot 4 as tvSearch.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchContent, LinearLayout lySearch, RelativeLayout rlSearchBack,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.lySearch = lySearch;
    this.rlSearchBack = rlSearchBack;
    this.tvSearch = tvSearch;
  }

  /**
   * Matches a fragment's onCreateView inputs: pass the container with attachToRoot false so the
   * fragment host adds the view.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_search and casts the result to this type.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Binds a view tree inflated elsewhere, using the default component.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_search for the cast to hold.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
