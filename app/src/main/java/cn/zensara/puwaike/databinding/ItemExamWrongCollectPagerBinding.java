/*
 * Binds the item_exam_wrong_collect_pager layout: a RelativeLayout root containing a
 * SwipeRevealLayout from com.chauthai.swipereveallayout, a FrameLayout named slide_menu, an item
 * RelativeLayout, a thumbnail and three text views. inflate builds the tree and passes the root to
 * bind. bind resolves seven ids in order, four from this package's R and three from the douxiaoyi
 * R. It builds the holder only when every id is found and otherwise throws, naming the first one
 * missing.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class ItemExamWrongCollectPagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field has the same name as its type. Code in this class that refers to SwipeRevealLayout
     * as a value gets this field, not the class.
     */
    @NonNull
    public final SwipeRevealLayout SwipeRevealLayout;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final FrameLayout slideMenu;

    @NonNull
    public final TextView tvPaperName;

    @NonNull
    public final TextView tvQuestionsNumber;

    @NonNull
    public final TextView tvTitle;

    private ItemExamWrongCollectPagerBinding(@NonNull RelativeLayout rootView,
            @NonNull SwipeRevealLayout SwipeRevealLayout, @NonNull ImageView ivThumbnail,
            @NonNull RelativeLayout rlItem, @NonNull FrameLayout slideMenu,
            @NonNull TextView tvPaperName, @NonNull TextView tvQuestionsNumber,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.SwipeRevealLayout = SwipeRevealLayout;
        this.ivThumbnail = ivThumbnail;
        this.rlItem = rlItem;
        this.slideMenu = slideMenu;
        this.tvPaperName = tvPaperName;
        this.tvQuestionsNumber = tvQuestionsNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExamWrongCollectPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExamWrongCollectPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false means attachToParent alone decides whether the view
        // ends up in parent.
        View root = inflater.inflate(R.layout.item_exam_wrong_collect_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExamWrongCollectPagerBinding bind(@NonNull View rootView) {
        // On a missing child, breaks out with id holding the view that was not found.
        int id;
        missingId: {
            id = R.id.SwipeRevealLayout;
            // The local variable is declared with the type name as its own name. After this line,
            // SwipeRevealLayout in this block means the variable.
            SwipeRevealLayout SwipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
            if (SwipeRevealLayout == null) {
                break missingId;
            }

            id = R.id.iv_thumbnail;
            ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }

            // rl_item and slide_menu are found by id anywhere below the root, so their nesting
            // inside the swipe layout does not change the lookup.
            id = R.id.rl_item;
            RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
            if (rlItem == null) {
                break missingId;
            }

            id = R.id.slide_menu;
            FrameLayout slideMenu = ViewBindings.findChildViewById(rootView, id);
            if (slideMenu == null) {
                break missingId;
            }

            // tv_paper_name, tv_questions_number and tv_title come from the cn.zensara.douxiaoyi R
            // class, unlike the first four ids.
            id = cn.zensara.douxiaoyi.R.id.tv_paper_name;
            TextView tvPaperName = ViewBindings.findChildViewById(rootView, id);
            if (tvPaperName == null) {
                break missingId;
            }

            id = cn.zensara.douxiaoyi.R.id.tv_questions_number;
            TextView tvQuestionsNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionsNumber == null) {
                break missingId;
            }

            id = cn.zensara.douxiaoyi.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments follow the lookup order, which is also the constructor's parameter order.
            // The root must be a RelativeLayout for the cast.
            return new ItemExamWrongCollectPagerBinding((RelativeLayout) rootView,
                    SwipeRevealLayout, ivThumbnail, rlItem, slideMenu, tvPaperName,
                    tvQuestionsNumber, tvTitle);
        }
        // id holds the first id that failed. For example, if slide_menu is absent, the three text
        // views are never looked up and the message names slide_menu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
