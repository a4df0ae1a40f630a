/*
 * Exposes the views of the fragment_exam_menu_pager_list layout as final fields: two
 * RecyclerViews, a refresh layout, a RelativeLayout with a text view and an image view, a plain
 * View, and an included title held as its own CommonTitleBinding. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout id. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). A concrete subclass looks the
 * views up and passes them to the protected constructor, which only stores them. The class
 * declares no @Bindable layout variable.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zensara.puwaike.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentExamMenuPagerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final View shadow;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Nullable because the subclass binds the included title only when its view was found; callers
   * must check it before use.
   */
  @Nullable
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvSelectedTag;

  /**
   * Each argument is stored as given and nothing is checked for null here. The non-null
   * annotations therefore rely on the subclass finding every view.
   */
  protected FragmentExamMenuPagerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView horizontalRecyclerView, ImageView ivDropdown,
      RecyclerView mRecyclerView, RelativeLayout rlMenu, View shadow,
      SmartRefreshLayout smartRefresh, CommonTitleBinding title, TextView tvSelectedTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.ivDropdown = ivDropdown;
    this.mRecyclerView = mRecyclerView;
    this.rlMenu = rlMenu;
    this.shadow = shadow;
    this.smartRefresh = smartRefresh;
    this.title = title;
    this.tvSelectedTag = tvSelectedTag;
  }

  @NonNull
  public static FragmentExamMenuPagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned root is not added to root; root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExamMenuPagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExamMenuPagerListBinding>inflateInternal(inflater, R.layout.fragment_exam_menu_pager_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamMenuPagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExamMenuPagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentExamMenuPagerListBinding>inflateInternal(inflater, R.layout.fragment_exam_menu_pager_list, null, false, component);
  }

  @NonNull
  public static FragmentExamMenuPagerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExamMenuPagerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the result of bind is cast to this type.
    return (FragmentExamMenuPagerListBinding)bind(component, view, R.layout.fragment_exam_menu_pager_list);
  }
}
