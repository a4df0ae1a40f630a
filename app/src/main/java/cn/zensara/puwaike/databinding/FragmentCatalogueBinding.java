/*
 * Declares the typed views of fragment_catalogue for the data binding library: the title bar,
 * paper name, legend row, tip and question grid. A subclass built from the layout supplies them
 * through the protected constructor, which assigns each one once to a final field. All static
 * inflate and bind overloads lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_catalogue. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

/**
 * Holds the views of fragment_catalogue, shared by the catalogue and the answer sheet: the
 * title bar, the paper name, the legend, the tip and the question grid.
 */
public abstract class FragmentCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final GridView gvCatalogue;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCorrectTip;

  @NonNull
  public final TextView tvMistake;

  @NonNull
  public final TextView tvPaperName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUndo;

  /**
   * Ten views are assigned by position. A subclass that passes them in another order would store
   * the wrong view in a field of the same type, because nine of them are TextViews, a
   * LinearLayout, a GridView and so on only by type, and the compiler cannot tell same-typed
   * TextViews apart.
   */
  protected FragmentCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gvCatalogue, ImageView imgBack, LinearLayout llStatus, Toolbar toolbar,
      TextView tvCorrectTip, TextView tvMistake, TextView tvPaperName, TextView tvTip,
      TextView tvTitle, TextView tvUndo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvCatalogue = gvCatalogue;
    this.imgBack = imgBack;
    this.llStatus = llStatus;
    this.toolbar = toolbar;
    this.tvCorrectTip = tvCorrectTip;
    this.tvMistake = tvMistake;
    this.tvPaperName = tvPaperName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUndo = tvUndo;
  }

  /**
   * Uses the default component. root receives the tree only if attachToRoot is true.
   */
  @NonNull
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the root tag, so the layout and this type must agree.
    return ViewDataBinding.<FragmentCatalogueBinding>inflateInternal(inflater, R.layout.fragment_catalogue, root, attachToRoot, component);
  }

  /**
   * The result has no parent. getRoot() must be added to a container by the caller.
   */
  @NonNull
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the inflated tree detached.
    return ViewDataBinding.<FragmentCatalogueBinding>inflateInternal(inflater, R.layout.fragment_catalogue, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_catalogue root using the default component.
   */
  @NonNull
  public static FragmentCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_catalogue, otherwise the cast fails.
    return (FragmentCatalogueBinding)bind(component, view, R.layout.fragment_catalogue);
  }
}
