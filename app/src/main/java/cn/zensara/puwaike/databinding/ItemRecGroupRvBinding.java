/*
 * Binds the item_rec_group_rv layout, a LinearLayout root with an AutofitViewPager, an
 * IndicatorView from the zhpan indicator library and two TextViews. bind looks up the pager
 * through this app's R and the other three through the cn.zensara.douxiaoyi R class. It returns
 * the binding only once all four are found. The binding just holds the references and does not
 * connect the indicator to the pager.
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
import cn.zensara.puwaike.weight.AutofitViewPager;

import com.zhpan.indicator.IndicatorView;

public final class ItemRecGroupRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitViewPager groupViewPager;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemRecGroupRvBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitViewPager groupViewPager, @NonNull IndicatorView indicatorView,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupViewPager = groupViewPager;
    this.indicatorView = indicatorView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecGroupRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecGroupRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching, when asked for, happens through addView, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_rec_group_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecGroupRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_view_pager;
      // The pager is matched by id and then cast to AutofitViewPager. A different view class under
      // this id therefore fails with ClassCastException instead of the missing-view error.
      AutofitViewPager groupViewPager = ViewBindings.findChildViewById(rootView, id);
      if (groupViewPager == null) {
        break missingId;
      }

      // From here the ids come from the other R class. A lookup that returns null still ends in
      // the same NullPointerException path.
      id = cn.zensara.douxiaoyi.R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = cn.zensara.douxiaoyi.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecGroupRvBinding((LinearLayout) rootView, groupViewPager, indicatorView,
          tvMore, tvTitle);
    }
    // For example, with indicator_view absent, id holds that id, tv_more and tv_title are never
    // looked up, and the message names indicator_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
