package cn.zensara.puwaike.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

/**
 * Concrete binding for pop_add_upload_type with no variables; it only maps views.
 */
public class PopAddUploadTypeBindingImpl extends PopAddUploadTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the tagged root; the views found by id fill slots 1 to 8.
        sViewsWithIds.put(R.id.tv_file_title, 1);
        sViewsWithIds.put(R.id.radiogroup, 2);
        sViewsWithIds.put(R.id.rb_operation_video, 3);
        sViewsWithIds.put(R.id.rb_lesson_video, 4);
        sViewsWithIds.put(R.id.rb_dire_case, 5);
        sViewsWithIds.put(R.id.rb_undire_case, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.btn_commit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopAddUploadTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the root at 0 plus the eight id views at 1 to 8. The count must be one more
        // than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopAddUploadTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so onFieldChange never gets a slot to route.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.EditText) bindings[1]
            );
        // Slot 0 is the layout root; the cast requires the root of pop_add_upload_type to be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts at all ones; this replaces it with 0x1 and schedules the first pass,
        // which clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout has no variables, so 0x1 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until executeBindings has run and set the flags
            // to 0.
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
        // No observables are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
