/*
 * Implements LayoutCommentBinding for a layout with no binding variables. A static table gives
 * each child id a slot from 1 to 9. mapBindings fills a ten-slot array with the root in slot 0,
 * and the constructor hands the slots to the parent in its field order. Dirty flags are set on
 * construction and cleared by executeBindings, which has nothing else to do.
 */
package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.zensara.douxiaoyi.R;

public class LayoutCommentBindingImpl extends LayoutCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the view order, not the parent's field order; e.g.
        // img_details_collect is slot 8, yet it is the first view passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_comment, 1);
        sViewsWithIds.put(R.id.rl_details_comment, 2);
        sViewsWithIds.put(cn.zensara.puwaike.R.id.img_details_comment, 3);
        sViewsWithIds.put(R.id.tv_comment_count, 4);
        sViewsWithIds.put(cn.zensara.puwaike.R.id.rl_details_like, 5);
        sViewsWithIds.put(R.id.img_details_like, 6);
        sViewsWithIds.put(R.id.tv_like_count, 7);
        sViewsWithIds.put(R.id.img_details_collect, 8);
        sViewsWithIds.put(cn.zensara.puwaike.R.id.img_details_share, 9);
    }

    public LayoutCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: nine mapped children plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes rlComment, and bindings[1] becomes tvAddComment, the eighth
        // constructor argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // rlComment is the root, so its tag is cleared first and setRootTag then tags it with this
        // binding.
        this.rlComment.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so an executeBindings pass is scheduled after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
