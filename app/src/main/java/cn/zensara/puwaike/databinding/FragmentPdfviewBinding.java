/*
 * Holds typed references to a PDFView and a page indicator text view from
 * R.layout.fragment_pdfview and declares no bindable variables. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and bind wraps a view that is already
 * inflated. The overloads without a component use DataBindingUtil's default component.
 */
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

import com.github.barteksc.pdfviewer.PDFView;

/**
 * pdf预览
 */
public abstract class FragmentPdfviewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; nothing in this binding writes to these
   * views, so callers update them directly.
   */
  @NonNull public final PDFView pdfView;
  @NonNull public final TextView tvPagerIndicator;

  protected FragmentPdfviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, TextView tvPagerIndicator) {
    // _localFieldCount sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.tvPagerIndicator = tvPagerIndicator;
  }

  @NonNull
  public static FragmentPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPdfviewBinding>inflateInternal(inflater, R.layout.fragment_pdfview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached tree with no parent layout parameters.
    return ViewDataBinding.<FragmentPdfviewBinding>inflateInternal(inflater, R.layout.fragment_pdfview, null, false, component);
  }

  public static FragmentPdfviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_pdfview.
    return (FragmentPdfviewBinding)bind(component, view, R.layout.fragment_pdfview);
  }
}
