/*
 * Binds the item_exam_all_pager layout, a RelativeLayout root with a thumbnail and five text
 * views. inflate creates the tree and calls bind, which checks six ids in a fixed order. The ids
 * come partly from this package's R and partly from the douxiaoyi R. The first id that is not
 * found becomes the message of a NullPointerException, and no holder is built.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

public final class ItemExamAllPagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final TextView tvAccuracy;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvSchedule;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemExamAllPagerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivThumbnail, @NonNull TextView tvAccuracy,
            @NonNull TextView tvProgress, @NonNull TextView tvSchedule, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivThumbnail = ivThumbnail;
        this.tvAccuracy = tvAccuracy;
        this.tvProgress = tvProgress;
        this.tvSchedule = tvSchedule;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExamAllPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExamAllPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is from this package. With attachToParent true, parent must be non-null
        // because it is used for addView.
        View root = inflater.inflate(R.layout.item_exam_all_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExamAllPagerBinding bind(@NonNull View rootView) {
        // On a missing child, breaks out with id holding the view that was not found.
        int id;
        missingId: {
            id = R.id.iv_thumbnail;
            // The thumbnail is checked first, so a tree without it fails at once and no text view
            // is looked up.
            ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }

            // tv_accuracy, tv_time and tv_title come from the cn.zensara.douxiaoyi R class, unlike
            // the other three ids.
            id = cn.zensara.douxiaoyi.R.id.tv_accuracy;
            TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracy == null) {
                break missingId;
            }

            // tv_progress and tv_schedule are back on this package's R, so the R class in use
            // changes twice in the lookup order.
            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_schedule;
            TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedule == null) {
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

            // All six lookups succeeded. The cast requires the root to be a RelativeLayout.
            return new ItemExamAllPagerBinding((RelativeLayout) rootView, ivThumbnail, tvAccuracy,
                    tvProgress, tvSchedule, tvTime, tvTitle);
        }
        // id holds the last value assigned before the break. For example, if tv_time is missing,
        // it still holds the douxiaoyi tv_time id, and tv_title is not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
