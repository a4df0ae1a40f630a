/*
 * Binds the login verification layout: a static table maps three view ids to slots 1 to 3 of the
 * array that mapBindings fills, with slot 0 holding the root, and the private constructor casts
 * those slots for the superclass. No variables or observed fields exist, so the dirty flag only
 * records a requested rebind, which executeBindings clears.
 */
package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zensara.douxiaoyi.R;

public class IncludeViewLoginVerifiBindingImpl extends IncludeViewLoginVerifiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must match the casts in the private constructor: 1 is the TextView, 2 the
        // LoginSecurityCodeView, 3 the CutDownView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_verifi_phone, 1);
        sViewsWithIds.put(R.id.vsc_view, 2);
        sViewsWithIds.put(R.id.tvRgYzm, 3);
    }

    public IncludeViewLoginVerifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeViewLoginVerifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (cn.zensara.puwaike.weight.CutDownView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (cn.zensara.puwaike.weight.loginphone.LoginSecurityCodeView) bindings[2]
            );
        this.includeViewLoginverfi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 marks a pending rebind, and hasPendingBindings stays true until
                // executeBindings resets the flag to 0; the lock keeps these writes consistent
                // across threads.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
