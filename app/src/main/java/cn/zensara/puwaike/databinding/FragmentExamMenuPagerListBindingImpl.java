/*
 * Concrete binding for fragment_exam_menu_pager_list. mapBindings fills a nine-slot array from the
 * view tree using the id-to-slot table in sViewsWithIds, and the private constructor casts each
 * slot to its view type and passes it to the base class. The included title is wrapped in its own
 * binding only if its slot was filled. A dirty mask tracks pending work: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports any set bit.
 */
package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.R;

public class FragmentExamMenuPagerListBindingImpl extends FragmentExamMenuPagerListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout; ids fill slots 1 to 8, for example the title at 1 and
        // the shadow view at 8. This is why mapBindings is asked for 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(cn.zensara.puwaike.R.id.rl_menu, 2);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.horizontalRecyclerView, 3);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_selected_tag, 4);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.iv_dropdown, 5);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.smartRefresh, 6);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.mRecyclerView, 7);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.shadow, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentExamMenuPagerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentExamMenuPagerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in field order, not slot order, so slots are read out
        // of sequence: horizontalRecyclerView from 3, ivDropdown from 5, mRecyclerView from 7, and
        // slot 1 becomes a CommonTitleBinding, or null when no view carried the title id.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , bindings[1] != null ? CommonTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single entry in the flag mapping below; setting it makes
                // hasPendingBindings true until the scheduled executeBindings runs.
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
        // Returning false tells ViewDataBinding that no observed field change needs a rebind. This
        // matches the zero local field count passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the mask under the same lock that hasPendingBindings reads it with makes
            // the cleared state visible there.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
