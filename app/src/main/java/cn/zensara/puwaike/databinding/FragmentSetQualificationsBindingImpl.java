package cn.zensara.puwaike.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

/**
 * Concrete binding with no variables and no expressions; it only maps the views with ids.
 * The title bar (toolbars, ll_imgBack) is looked up by id.
 */
public class FragmentSetQualificationsBindingImpl extends FragmentSetQualificationsBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the views follow in layout order, front side before back side.
        sViewsWithIds.put(R.id.include_view_loginnomal, 1);
        sViewsWithIds.put(R.id.text_phone, 2);
        sViewsWithIds.put(R.id.ll_qualification_front, 3);
        sViewsWithIds.put(R.id.rl_qualification_front, 4);
        sViewsWithIds.put(R.id.iv_qualification_front, 5);
        sViewsWithIds.put(R.id.ll_qualification_back, 6);
        sViewsWithIds.put(R.id.rl_qualification_back, 7);
        sViewsWithIds.put(R.id.iv_qualification_back, 8);
        sViewsWithIds.put(R.id.btn_commit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSetQualificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and the mapped views up to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSetQualificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: 9, 1, 8, 5, 6, 3, 7, 4,
        // 2. So the Button in slot 9 comes first, and each back view comes before its front view.
        // Swapping two casts of the same type, such as slots 8 and 5, would swap the back and
        // front fields without any error. A cast to a different type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, separate from slot 1, which is the LinearLayout with id
        // include_view_loginnomal.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after setRootTag, so the first rebind starts from a fully dirty state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags holds this binding's lock, and requestRebind is called
        // outside it.
        synchronized(this) {
                // Only flag 0 exists, so 0x1 is the full dirty state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction or invalidateAll until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
