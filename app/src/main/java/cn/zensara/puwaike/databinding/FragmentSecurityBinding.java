/*
 * Gives typed access to the views of the fragment_security layout. A subclass finds the seven
 * views and passes them to the protected constructor, which stores each one in a public final
 * field, so callers use the fields instead of looking views up by id. The static inflate methods
 * build a new view tree from the layout. The bind methods wrap a tree that already exists. Both go
 * through ViewDataBinding, which returns the concrete subclass for this layout.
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

import cn.zensara.puwaike.R;

public abstract class FragmentSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCz;

  @NonNull
  public final RelativeLayout rlZx;

  @NonNull
  public final TextView tvCzMm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZxZh;

  /**
   * The int passed on is the number of observable objects the subclass may listen to. Every view
   * must already be located before this runs, since each field is final and set only here.
   */
  protected FragmentSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RelativeLayout rlBack, RelativeLayout rlCz, RelativeLayout rlZx,
      TextView tvCzMm, TextView tvTitle, TextView tvZxZh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlBack = rlBack;
    this.rlCz = rlCz;
    this.rlZx = rlZx;
    this.tvCzMm = tvCzMm;
    this.tvTitle = tvTitle;
    this.tvZxZh = tvZxZh;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, null, false, component);
  }

  public static FragmentSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast back to this type, because the lookup is keyed on the
    // fragment_security layout id.
    return (FragmentSecurityBinding)bind(component, view, R.layout.fragment_security);
  }
}
