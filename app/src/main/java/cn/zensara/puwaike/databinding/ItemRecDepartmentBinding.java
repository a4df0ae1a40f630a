/*
 * Binds the item_rec_department layout, a LinearLayout root with a RoundImageView cover and three
 * TextViews. bind resolves the cover and the name through this app's R, and the description and
 * focus views through the cn.zensara.douxiaoyi R class. It returns a binding with every field set,
 * or throws. The root is exposed twice, as getRoot and as lyRecDep.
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
import cn.zensara.puwaike.weight.img.RoundImageView;

public final class ItemRecDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgDepCover;

  @NonNull
  public final LinearLayout lyRecDep;

  @NonNull
  public final TextView tvDepName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFocus;

  private ItemRecDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgDepCover, @NonNull LinearLayout lyRecDep,
      @NonNull TextView tvDepName, @NonNull TextView tvDesc, @NonNull TextView tvFocus) {
    this.rootView = rootView;
    this.imgDepCover = imgDepCover;
    this.lyRecDep = lyRecDep;
    this.tvDepName = tvDepName;
    this.tvDesc = tvDesc;
    this.tvFocus = tvFocus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from this package's R even though two child ids below come from the other R
    // class.
    View root = inflater.inflate(R.layout.item_rec_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecDepartmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_dep_cover;
      RoundImageView imgDepCover = ViewBindings.findChildViewById(rootView, id);
      if (imgDepCover == null) {
        break missingId;
      }

      // The root is used as lyRecDep instead of being looked up, because findChildViewById
      // searches only the root's children and would not return the root itself. lyRecDep and
      // getRoot are the same object.
      LinearLayout lyRecDep = (LinearLayout) rootView;

      id = R.id.tv_dep_name;
      TextView tvDepName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepName == null) {
        break missingId;
      }

      // This id comes from the cn.zensara.douxiaoyi R class, not this package's R; both must
      // resolve to the id used in the inflated layout, or the lookup returns null.
      id = cn.zensara.douxiaoyi.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // If this is the first view not found, the message reports the id's name as resolved through
      // rootView's resources.
      id = cn.zensara.douxiaoyi.R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      return new ItemRecDepartmentBinding((LinearLayout) rootView, imgDepCover, lyRecDep,
          tvDepName, tvDesc, tvFocus);
    }
    // Reached only by a break, with id set to the failed lookup. getResourceName throws
    // Resources.NotFoundException if rootView's resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
