package cn.zensara.puwaike.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.zensara.puwaike.R;

/**
 * Binding for fragment_login_verifi. It has no variables of its own; the included
 * include_view_login_verifi is a data binding too, so invalidation, pending checks, the lifecycle
 * owner and execution are passed on to it.
 */
public class FragmentLoginVerifiBindingImpl extends FragmentLoginVerifiBinding {

    /**
     * Null when the layout has no include tags; here it holds the one included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include must be a direct child of the root (slot 0); its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"include_view_login_verifi"},
            new int[] {1},
            new int[] {R.layout.include_view_login_verifi});
        // No view needs an id lookup: the root is found by its layout tag and the child by the
        // include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final IncludeViewLoginVerifiBinding includeViewLoginVerifi;

    public FragmentLoginVerifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the included binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLoginVerifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered by this binding itself.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings has already built the child binding in slot 1.
        this.includeViewLoginVerifi = (IncludeViewLoginVerifiBinding) bindings[1];
        // Ties the child to this binding, so the child's rebind requests are scheduled through
        // this one.
        setContainedBinding(this.includeViewLoginVerifi);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included views.
        includeViewLoginVerifi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state counts as this binding's, so executePendingBindings is not
        // skipped while only the child is dirty.
        if (includeViewLoginVerifi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // super only covers this binding. The child gets the same owner so its own observers
        // follow this lifecycle.
        includeViewLoginVerifi.setLifecycleOwner(lifecycleOwner);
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
        // Runs after the flags are cleared, and keeps the child current even though this layout
        // has no expressions.
        executeBindingsOn(includeViewLoginVerifi);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
