/*
 * Declares the popup's views as final fields and offers static inflate and bind factories. Every
 * factory funnels into ViewDataBinding's inflateInternal or bind with the pop_add_upload_type
 * layout id. The overloads without a component fill in DataBindingUtil's default component.
 * PopAddUploadTypeBindingImpl calls the constructor with the views it mapped from the inflated
 * tree, so the base class never looks views up itself.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

/**
 * Data binding base for the add-upload-type popup: the file title, the four type buttons, the
 * upload progress and the commit button. No variables are declared.
 */
public abstract class PopAddUploadTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbDireCase;

  @NonNull
  public final RadioButton rbLessonVideo;

  @NonNull
  public final RadioButton rbOperationVideo;

  @NonNull
  public final RadioButton rbUndireCase;

  @NonNull
  public final EditText tvFileTitle;

  /**
   * Only a subclass can call this. The Impl passes 0 for _localFieldCount because it observes
   * nothing, and it hands in views taken from its mapped bindings array. Each field is therefore
   * set once here and never changes for the life of the binding.
   */
  protected PopAddUploadTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, ProgressBar progressBar, RadioGroup radiogroup, RadioButton rbDireCase,
      RadioButton rbLessonVideo, RadioButton rbOperationVideo, RadioButton rbUndireCase,
      EditText tvFileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.progressBar = progressBar;
    this.radiogroup = radiogroup;
    this.rbDireCase = rbDireCase;
    this.rbLessonVideo = rbLessonVideo;
    this.rbOperationVideo = rbOperationVideo;
    this.rbUndireCase = rbUndireCase;
    this.tvFileTitle = tvFileTitle;
  }

  @NonNull
  public static PopAddUploadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both paths reach inflateInternal with the same
    // layout id and parent handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAddUploadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root must carry the tag the app mapper checks before it builds the Impl
    // class: layout/pop_add_upload_type_0.
    return ViewDataBinding.<PopAddUploadTypeBinding>inflateInternal(inflater, R.layout.pop_add_upload_type, root, attachToRoot, component);
  }

  @NonNull
  public static PopAddUploadTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the two-argument form passes null and false, so the popup's root is
    // not attached to any container and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAddUploadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopAddUploadTypeBinding>inflateInternal(inflater, R.layout.pop_add_upload_type, null, false, component);
  }

  public static PopAddUploadTypeBinding bind(@NonNull View view) {
    // Same as the two-argument form with DataBindingUtil's default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAddUploadTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from pop_add_upload_type, or the cast fails.
    return (PopAddUploadTypeBinding)bind(component, view, R.layout.pop_add_upload_type);
  }
}
