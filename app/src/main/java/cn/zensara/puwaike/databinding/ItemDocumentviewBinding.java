/*
 * Binds the item_documentview layout, a LinearLayout root holding three RelativeLayout rows. The
 * inflate overloads build the tree and pass the root to bind. bind resolves the rows in a fixed
 * order and throws, naming the first one that is missing. The rows share one type, so only their
 * ids tell them apart.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zensara.puwaike.R;

public final class ItemDocumentviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field and the two below it are all RelativeLayout, so swapping ids in the layout would
     * still bind with no type error.
     */
    @NonNull
    public final RelativeLayout rlClinicalPathway;

    @NonNull
    public final RelativeLayout rlExamination;

    @NonNull
    public final RelativeLayout rlGuideSpecification;

    private ItemDocumentviewBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlClinicalPathway, @NonNull RelativeLayout rlExamination,
            @NonNull RelativeLayout rlGuideSpecification) {
        this.rootView = rootView;
        this.rlClinicalPathway = rlClinicalPathway;
        this.rlExamination = rlExamination;
        this.rlGuideSpecification = rlGuideSpecification;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDocumentviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDocumentviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent for layout params whether or not the view is attached.
        View root = inflater.inflate(R.layout.item_documentview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDocumentviewBinding bind(@NonNull View rootView) {
        // On a missing child, breaks out with id holding the view that was not found.
        int id;
        missingId: {
            id = R.id.rl_clinical_pathway;
            // A found view whose class is not RelativeLayout fails with ClassCastException here,
            // not with the missing-view message.
            RelativeLayout rlClinicalPathway = ViewBindings.findChildViewById(rootView, id);
            if (rlClinicalPathway == null) {
                break missingId;
            }

            id = R.id.rl_examination;
            RelativeLayout rlExamination = ViewBindings.findChildViewById(rootView, id);
            if (rlExamination == null) {
                break missingId;
            }

            id = R.id.rl_guide_specification;
            RelativeLayout rlGuideSpecification = ViewBindings.findChildViewById(rootView, id);
            if (rlGuideSpecification == null) {
                break missingId;
            }

            // The rows are passed in lookup order, which matches the constructor's parameter
            // order.
            return new ItemDocumentviewBinding((LinearLayout) rootView, rlClinicalPathway,
                    rlExamination, rlGuideSpecification);
        }
        // For example, if rl_examination is absent, rl_clinical_pathway has already been found,
        // the lookup for rl_guide_specification is skipped, and the message names rl_examination.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
