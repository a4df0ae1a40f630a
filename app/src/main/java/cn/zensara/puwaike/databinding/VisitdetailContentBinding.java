/*
 * Holds typed references to a LinearLayout root and to the cover image and four text views inside
 * it. inflate builds the view tree from visitdetail_content, optionally adds it to a parent, then
 * hands it to bind. bind looks up each child by id and either returns a binding or throws. The
 * fields are final and set once in the private constructor, so a binding refers only to views
 * found in the one tree it was made from.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

public final class VisitdetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConver;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private VisitdetailContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivConver,
      @NonNull TextView tvCompany, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivConver = ivConver;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitdetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitdetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself when asked, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.visitdetail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitdetailContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the first missing view.
    // For example, if tv_time is absent, tv_company and tv_content are found and the exception
    // names tv_time.
    missingId: {
      id = cn.zensara.douxiaoyi.R.id.iv_conver;
      // The ids come from the cn.zensara.douxiaoyi R class and not from this package's R.
      ImageView ivConver = ViewBindings.findChildViewById(rootView, cn.zensara.douxiaoyi.R.id.iv_conver);
      if (ivConver == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, cn.zensara.douxiaoyi.R.id.tv_company);
      if (tvCompany == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, cn.zensara.douxiaoyi.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, cn.zensara.douxiaoyi.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, cn.zensara.douxiaoyi.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the view passed to bind to be the layout's LinearLayout root.
      return new VisitdetailContentBinding((LinearLayout) rootView, ivConver, tvCompany,
          tvContent, tvTime, tvTitle);
    }
    // Reached only through a break, with id holding the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
