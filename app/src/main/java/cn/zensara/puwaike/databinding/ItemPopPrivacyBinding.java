/*
 * Wraps the item_pop_privacy layout, a LinearLayout with six TextViews, so callers reach each view
 * through a field instead of looking it up. Both inflate overloads lead to bind. bind resolves
 * every child by id once, then either returns an instance with all final fields set or throws, so
 * a returned binding never has a null view.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

public final class ItemPopPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreed;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRefused;

  @NonNull
  public final TextView tvSdk;

  private ItemPopPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgreed,
      @NonNull TextView tvAgreement, @NonNull TextView tvContent, @NonNull TextView tvPrivacy,
      @NonNull TextView tvRefused, @NonNull TextView tvSdk) {
    this.rootView = rootView;
    this.tvAgreed = tvAgreed;
    this.tvAgreement = tvAgreement;
    this.tvContent = tvContent;
    this.tvPrivacy = tvPrivacy;
    this.tvRefused = tvRefused;
    this.tvSdk = tvSdk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is left detached and has no parent layout
    // params. The caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here
    // and the explicit addView below does the attaching. attachToParent set to true needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_pop_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this labeled block leaves
    // id holding the first child that was not found. No later lookups run once one fails.
    missingId: {
      id = R.id.tvAgreed;
      TextView tvAgreed = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreed == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRefused;
      TextView tvRefused = ViewBindings.findChildViewById(rootView, id);
      if (tvRefused == null) {
        break missingId;
      }

      id = R.id.tv_sdk;
      TextView tvSdk = ViewBindings.findChildViewById(rootView, id);
      if (tvSdk == null) {
        break missingId;
      }

      return new ItemPopPrivacyBinding((LinearLayout) rootView, tvAgreed, tvAgreement, tvContent,
          tvPrivacy, tvRefused, tvSdk);
    }
    // Reached only through a break. For example, if tv_agreement is absent, id still holds
    // R.id.tv_agreement and the message ends with that id's full resource name
    // (package:id/tv_agreement).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
