/*
 * Binds the short-video user detail layout by handing mapBindings an eleven-slot array and passing
 * the views it finds to the base class constructor, with slot 0 holding the SmartRefreshLayout. No
 * binding expressions exist here: invalidateAll sets one dirty bit, executeBindings only clears
 * the bits, and hasPendingBindings reports whether any remain. A KnowViewModel can be set as the
 * vm variable, but no view in this class reads it.
 */
package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zensara.douxiaoyi.R;

public class FragmentShorvideouserdetailBindingImpl extends FragmentShorvideouserdetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slots 0, 1 and 2 are not listed
     * and hold the refresh layout, the collapsing toolbar and the included header.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_main, 3);
        sViewsWithIds.put(cn.zensara.puwaike.R.id.coordinatorLayout, 4);
        sViewsWithIds.put(R.id.appbarlayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_title_focus, 9);
        sViewsWithIds.put(R.id.mRecyclerView, 10);
    }
    // views
    private final ViewShortvideoDetailHeadBinding mboundView1;

    public FragmentShorvideouserdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array length, one more than the highest slot, 10; adding a view at a
        // higher slot would need this number raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentShorvideouserdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        this.collapsingToolbarLayout.setTag(null);
        // The header is an included layout, so it gets its own binding built from the view found
        // in slot 2, or stays null when that slot is empty.
        this.mboundView1 = bindings[2] != null ? ViewShortvideoDetailHeadBinding.bind((android.view.View) bindings[2]) : null;
        this.smartRefresh.setTag(null);
        setRootTag(root);
        // Ends construction with a single bit set, so hasPendingBindings reads true until the
        // first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false so the caller can tell this
        // layout has no such variable.
        if (3 == variableId) {
            setVm((cn.zensara.puwaike.viewmodel.state.KnowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.zensara.puwaike.viewmodel.state.KnowViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
