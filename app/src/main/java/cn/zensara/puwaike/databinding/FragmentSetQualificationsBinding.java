/*
 * Holds typed references to the nine views of the fragment_set_qualifications layout. These are a
 * commit button, a phone text, and for each of front and back an image, a LinearLayout and a
 * RelativeLayout, plus one more LinearLayout. No view-model variable is declared, so this type
 * only carries views. A subclass locates them and passes them to the protected constructor, which
 * stores them in final fields. Static inflate creates the tree from the layout and bind wraps a
 * tree already inflated, both through ViewDataBinding.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

public abstract class FragmentSetQualificationsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout includeViewLoginnomal;

  @NonNull
  public final ImageView ivQualificationBack;

  @NonNull
  public final ImageView ivQualificationFront;

  @NonNull
  public final LinearLayout llQualificationBack;

  @NonNull
  public final LinearLayout llQualificationFront;

  @NonNull
  public final RelativeLayout rlQualificationBack;

  @NonNull
  public final RelativeLayout rlQualificationFront;

  @NonNull
  public final TextView textPhone;

  /**
   * The int is the number of observable objects the subclass tracks; each view must be found
   * first, since the fields are final and are set only here.
   */
  protected FragmentSetQualificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, LinearLayout includeViewLoginnomal,
      ImageView ivQualificationBack, ImageView ivQualificationFront,
      LinearLayout llQualificationBack, LinearLayout llQualificationFront,
      RelativeLayout rlQualificationBack, RelativeLayout rlQualificationFront, TextView textPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.includeViewLoginnomal = includeViewLoginnomal;
    this.ivQualificationBack = ivQualificationBack;
    this.ivQualificationFront = ivQualificationFront;
    this.llQualificationBack = llQualificationBack;
    this.llQualificationFront = llQualificationFront;
    this.rlQualificationBack = rlQualificationBack;
    this.rlQualificationFront = rlQualificationFront;
    this.textPhone = textPhone;
  }

  @NonNull
  public static FragmentSetQualificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetQualificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, because the new tree is added to it.
    return ViewDataBinding.<FragmentSetQualificationsBinding>inflateInternal(inflater, R.layout.fragment_set_qualifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetQualificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetQualificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<FragmentSetQualificationsBinding>inflateInternal(inflater, R.layout.fragment_set_qualifications, null, false, component);
  }

  public static FragmentSetQualificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetQualificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast back, because the lookup is keyed on the
    // fragment_set_qualifications layout id.
    return (FragmentSetQualificationsBinding)bind(component, view, R.layout.fragment_set_qualifications);
  }
}
