/*
 * Holds the comment popup's views as final fields, filled once by the ViewPopCommentBindingImpl
 * constructor from its mapped bindings array. The static inflate and bind overloads all reach
 * ViewDataBinding's inflateInternal or bind with the view_pop_comment layout id. The forms without
 * a component use DataBindingUtil's default one; the single-argument inflate also passes a null
 * parent and false for attachToRoot.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zensara.puwaike.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding base for the short-video comment popup: the comment count title, the paged
 * comment list and the input row. No variables are declared.
 */
public abstract class ViewPopCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvNewsComment;

  /**
   * The Impl passes 0 for _localFieldCount, as no observable field is registered. It hands in the
   * five views in this parameter order, so reordering the parameters would also require changing
   * the casts in the Impl.
   */
  protected ViewPopCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, RecyclerView mRecyclerView, SmartRefreshLayout smartRefresh,
      TextView tvAddComment, TextView tvNewsComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.mRecyclerView = mRecyclerView;
    this.smartRefresh = smartRefresh;
    this.tvAddComment = tvAddComment;
    this.tvNewsComment = tvNewsComment;
  }

  @NonNull
  public static ViewPopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that the default component is chosen in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root must carry the tag the app mapper checks before it builds the Impl
    // class: layout/view_pop_comment_0.
    return ViewDataBinding.<ViewPopCommentBinding>inflateInternal(inflater, R.layout.view_pop_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and does not attach the
    // root to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPopCommentBinding>inflateInternal(inflater, R.layout.view_pop_comment, null, false, component);
  }

  public static ViewPopCommentBinding bind(@NonNull View view) {
    // Same as the two-argument form with DataBindingUtil's default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_pop_comment, or the cast fails.
    return (ViewPopCommentBinding)bind(component, view, R.layout.view_pop_comment);
  }
}
