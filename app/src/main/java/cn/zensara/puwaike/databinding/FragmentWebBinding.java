package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_web: the refreshable HTML text of the agreements and the privacy
 * policy. The title bar (a Toolbar, imgBack, tvTitle) is looked up by id.
 */
public abstract class FragmentWebBinding extends ViewDataBinding {
  /**
   * The refresh layout found at slot 1; the text view sits inside it.
   */
  @NonNull
  public final SmartRefreshLayout loading;

  @NonNull
  public final TextView tvMinePrivacy;

  /**
   * Both views are set once here and never reassigned; _localFieldCount is 0 from the concrete
   * class.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout loading, TextView tvMinePrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.tvMinePrivacy = tvMinePrivacy;
  }

  /**
   * Uses whatever default component DataBindingUtil holds, which may be null.
   */
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_web and casts the result to this type.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  /**
   * Same contract as the variant below: the view must be this layout's root.
   */
  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_web for the cast to hold.
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
