/*
 * Concrete binding for fragment_examination. The public constructor collects 18 slots from the
 * inflated tree with mapBindings, using sViewsWithIds to place id-carrying views in slots 3 to 17,
 * and the private constructor casts them into the base-class fields. Slots 0 and 1 hold two
 * LinearLayouts kept as private fields, and slot 2 holds an included title wrapped in a
 * CommonTitleBinding. The dirty mask starts fully set, is replaced by invalidateAll during
 * construction and is cleared by executeBindings. No layout variables are declared, so no
 * expressions are evaluated.
 */
package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zensara.puwaike.R;

public class FragmentExaminationBindingImpl extends FragmentExaminationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 have no entry in this table. Ids start at slot 3 (ll) and run to slot 17
        // (the banner), so mapBindings needs 18 entries.
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.rl_titlebar, 4);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.iv_back, 5);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_department, 6);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.mCircularProgressView, 7);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_accuracy, 8);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_total_questions_number, 9);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_questions_done, 10);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_questions_number, 11);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_testpager, 12);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_topic, 13);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_wrong_question, 14);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_collect, 15);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_summary, 16);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.mine_Banner, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Held only here and not passed to the base class; it is null when no view was found for slot
     * 2.
     */
    @Nullable
    private final CommonTitleBinding mboundView11;

    public FragmentExaminationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentExaminationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so slots are taken out of sequence:
        // for example, ivBack from 5, ll from 3, mineBanner from 17 and tvTotalQuestionsNumber
        // from 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.zensara.puwaike.weight.CircularProgressView) bindings[7]
            , (com.zhpan.bannerview.BannerViewPager) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both layouts carried a tag during lookup; clearing them leaves only the root tag that
        // setRootTag sets below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The include is bound through CommonTitleBinding.bind, so its own views are looked up
        // inside that subtree by its binding.
        this.mboundView11 = bindings[2] != null ? CommonTitleBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only mapped flag. Setting it marks the binding stale, and
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so no
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock makes hasPendingBindings, which reads it under the
            // same lock, return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
