/*
 * Collects typed references to the twenty-one child views of the item_web layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already-inflated view to bind, and both paths end in bind. bind resolves each child by id in
 * a fixed order. Either every reference is found and a binding with final fields is returned, or
 * bind throws at the first missing view, so a returned binding never holds a null field.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

public final class ItemWebBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; unlike the child references it is not a
   * public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llCases;

  @NonNull
  public final LinearLayout llContentTitle;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final RelativeLayout rlAuthor;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuxiliary;

  @NonNull
  public final TextView tvAuxiliaryTitle;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollectionTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvNewsComment;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvPhysique;

  @NonNull
  public final TextView tvPhysiqueTitle;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llCases, @NonNull LinearLayout llContentTitle,
      @NonNull LinearLayout llSource, @NonNull RelativeLayout rlAuthor, @NonNull TextView tvAuthor,
      @NonNull TextView tvAuxiliary, @NonNull TextView tvAuxiliaryTitle,
      @NonNull TextView tvCollection, @NonNull TextView tvCollectionTitle,
      @NonNull TextView tvContent, @NonNull TextView tvContentTitle,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvFocus,
      @NonNull TextView tvNewsComment, @NonNull TextView tvNoComment, @NonNull TextView tvPhysique,
      @NonNull TextView tvPhysiqueTitle, @NonNull TextView tvSource, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llCases = llCases;
    this.llContentTitle = llContentTitle;
    this.llSource = llSource;
    this.rlAuthor = rlAuthor;
    this.tvAuthor = tvAuthor;
    this.tvAuxiliary = tvAuxiliary;
    this.tvAuxiliaryTitle = tvAuxiliaryTitle;
    this.tvCollection = tvCollection;
    this.tvCollectionTitle = tvCollectionTitle;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvDisclaimer = tvDisclaimer;
    this.tvFocus = tvFocus;
    this.tvNewsComment = tvNewsComment;
    this.tvNoComment = tvNoComment;
    this.tvPhysique = tvPhysique;
    this.tvPhysiqueTitle = tvPhysiqueTitle;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the view is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the addView call below does the
    // attaching and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a child is missing, bind throws even though the view
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemWebBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set to the failed id; only a full pass through all twenty-one lookups reaches the return.
    missingId: {
      // Lookups run in declaration order, so if several views are absent, only the first one in
      // this sequence is reported.
      id = cn.zensara.douxiaoyi.R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_cases;
      LinearLayout llCases = ViewBindings.findChildViewById(rootView, id);
      if (llCases == null) {
        break missingId;
      }

      id = R.id.ll_content_title;
      LinearLayout llContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContentTitle == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      // The lookup's result is cast to the declared type at this assignment, so a view with this
      // id that is not a RelativeLayout would throw ClassCastException rather than return null.
      id = R.id.rl_author;
      RelativeLayout rlAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthor == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_auxiliary;
      TextView tvAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (tvAuxiliary == null) {
        break missingId;
      }

      id = R.id.tv_auxiliary_title;
      TextView tvAuxiliaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuxiliaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection_title;
      TextView tvCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTitle == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_news_comment;
      TextView tvNewsComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsComment == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      id = R.id.tv_physique;
      TextView tvPhysique = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysique == null) {
        break missingId;
      }

      id = R.id.tv_physique_title;
      TextView tvPhysiqueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysiqueTitle == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding can only wrap a layout whose root is a
      // LinearLayout.
      return new ItemWebBinding((LinearLayout) rootView, ivAvatar, llCases, llContentTitle,
          llSource, rlAuthor, tvAuthor, tvAuxiliary, tvAuxiliaryTitle, tvCollection,
          tvCollectionTitle, tvContent, tvContentTitle, tvDisclaimer, tvFocus, tvNewsComment,
          tvNoComment, tvPhysique, tvPhysiqueTitle, tvSource, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, e.g. a
    // missing tv_source yields a message ending in the full name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure; the exception also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
