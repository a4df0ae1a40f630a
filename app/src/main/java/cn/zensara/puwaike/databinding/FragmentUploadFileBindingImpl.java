/*
 * Binds the file upload layout, where slot 0 holds a LinearLayout and slot 1 an included title
 * bar. mapBindings fills a fifteen-slot array; the constructor passes thirteen views to the base
 * class, binds the title include separately and keeps the LinearLayout. With no variables or
 * expressions, the dirty flag only records that a rebind was requested, and executeBindings clears
 * it.
 */
package cn.zensara.puwaike.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zensara.douxiaoyi.R;

public class FragmentUploadFileBindingImpl extends FragmentUploadFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 14 come from this id table; slot 0 is the LinearLayout and slot 1 the included
     * title bar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_add_group_title, 2);
        sViewsWithIds.put(R.id.tv_upload, 3);
        sViewsWithIds.put(R.id.rl_file_info, 4);
        sViewsWithIds.put(R.id.iv_file_icon, 5);
        sViewsWithIds.put(R.id.tv_file_title, 6);
        sViewsWithIds.put(R.id.tv_file_info, 7);
        sViewsWithIds.put(R.id.tv_input_title, 8);
        sViewsWithIds.put(R.id.tv_add_upload_type, 9);
        sViewsWithIds.put(R.id.rv_upload_type, 10);
        sViewsWithIds.put(R.id.ll_checkbox, 11);
        sViewsWithIds.put(com.hjq.shape.R.id.checkbox, 12);
        sViewsWithIds.put(R.id.tv_upload_agreement, 13);
        sViewsWithIds.put(R.id.tv_publish, 14);
    }
    // views
    private final CommonTitleBinding mboundView0;
    private final LinearLayout mboundView01;

    public FragmentUploadFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, one past the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentUploadFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[12]
                , (com.hjq.shape.view.ShapeEditText) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.hjq.shape.view.ShapeTextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
        );
        // The include gets its own CommonTitleBinding from the view in slot 1, or null if that
        // slot is empty.
        this.mboundView0 = bindings[1] != null ? CommonTitleBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears this view's plain tag once mapping is done; setRootTag then attaches this binding
        // to the root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit; no other bits are used in this class, so any nonzero value means
            // a rebind is pending.
            mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing; the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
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
