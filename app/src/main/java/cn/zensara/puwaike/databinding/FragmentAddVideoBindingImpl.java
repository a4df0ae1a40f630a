/*
 * Turns the add-video fragment's inflated layout into typed view references. The static id table
 * maps view ids to slots in the array that mapBindings fills from the root, and the private
 * constructor casts those slots into the superclass fields. No variables or observable fields are
 * bound, so the single dirty flag is the only state: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reads it.
 */
package cn.zensara.puwaike.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zensara.douxiaoyi.R;

public class FragmentAddVideoBindingImpl extends FragmentAddVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the Object[] returned by mapBindings. Slot 0
        // is the root and slot 1 is read for the transparent title, so the id-mapped views use
        // slots 2 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_upload_video, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(cn.zensara.puwaike.R.id.tv_star, 4);
        sViewsWithIds.put(R.id.iv_add_video, 5);
        sViewsWithIds.put(R.id.tv_add_video, 6);
        sViewsWithIds.put(R.id.iv_cover, 7);
        sViewsWithIds.put(R.id.et_title, 8);
        sViewsWithIds.put(R.id.tv_tag, 9);
        sViewsWithIds.put(R.id.tagflowlayout, 10);
        sViewsWithIds.put(R.id.et_des, 11);
        sViewsWithIds.put(R.id.tv_publish, 12);
    }
    // views
    @Nullable
    private final CommonTitleTransparentBinding mboundView0;
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentAddVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the highest slot, 12, plus one, so every index the private
        // constructor reads is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, the first
        // EditText comes from slot 11 and the second from slot 8. Changing either the table or
        // this list alone makes a cast pick the wrong view. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Left null when slot 1 holds no view, instead of binding a missing view.
        this.mboundView0 = bindings[1] != null ? CommonTitleTransparentBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout binds no variables. During construction
                // this replaces the all-ones starting value of the field below.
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
        // Returns true for any id and stores nothing, since this layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to write to views, so clearing the flag is all a rebind does,
        // and afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
