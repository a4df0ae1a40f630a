/*
 * Declares typed references to the article details screen's list and its pull-to-refresh
 * container, plus static factories for the fragment_article_details layout. Each factory without a
 * component argument passes DataBindingUtil's default component to the overload that takes one,
 * which inflates or binds the layout and casts the result.
 */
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentArticleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * This is the SmartRefreshLayout that wraps the list. Refresh and load-more callbacks are
   * attached to it, not to mRecyclerView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The subclass also holds an included comment binding and a title binding that are not exposed
   * here, so callers can only reach these two views through this type.
   */
  protected FragmentArticleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentArticleDetailsBinding)ViewDataBinding.<FragmentArticleDetailsBinding>inflateInternal(inflater, R.layout.fragment_article_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentArticleDetailsBinding)ViewDataBinding.<FragmentArticleDetailsBinding>inflateInternal(inflater, R.layout.fragment_article_details, null, false, component);
  }

  public static FragmentArticleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (FragmentArticleDetailsBinding)bind(component, view, R.layout.fragment_article_details);
  }
}
