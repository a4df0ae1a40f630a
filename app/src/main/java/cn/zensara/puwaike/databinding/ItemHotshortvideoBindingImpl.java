/*
 * Concrete binding for item_hotshortvideo that wires up views but pushes no data into them. The
 * static map gives each view that has an id a slot. mapBindings fills a 21-slot array from the
 * inflated tree, with slot 0 for the root, and the private constructor hands the slots to the
 * superclass in field order. A dirty flag tracks pending work: invalidateAll sets it and requests
 * a rebind, and executeBindings only clears it.
 */
package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zensara.puwaike.R;

public class ItemHotshortvideoBindingImpl extends ItemHotshortvideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 20 because slot
        // 0 is kept for the root container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_shadow, 1);
        sViewsWithIds.put(R.id.ll_author, 2);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_name, 3);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_des, 5);
        sViewsWithIds.put(R.id.ll_action, 6);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.fl_like, 8);
        sViewsWithIds.put(R.id.iv_like, 9);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_like_count, 10);
        sViewsWithIds.put(R.id.fl_comment, 11);
        sViewsWithIds.put(R.id.iv_comment, 12);
        sViewsWithIds.put(R.id.tv_comment, 13);
        sViewsWithIds.put(R.id.fl_collect, 14);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.iv_collect, 15);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_collect, 16);
        sViewsWithIds.put(R.id.fl_share, 17);
        sViewsWithIds.put(R.id.iv_share, 18);
        sViewsWithIds.put(R.id.tv_share, 19);
        sViewsWithIds.put(R.id.iv_play, 20);
    }

    public ItemHotshortvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the twenty mapped ids, so this count must grow whenever the map
        // does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemHotshortvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the map above. For example, bindings[14] is the view with id
        // fl_collect and becomes flCollect. The local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root
        // view so the binding can later be found from the view.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value means a rebind is pending, which is
                // what hasPendingBindings reports.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, which matches the zero observed fields passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views, so running the bindings only clears the pending
        // flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor body runs after this initializer, and its call
     * to invalidateAll lowers the value to 1. Reads and writes hold the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
