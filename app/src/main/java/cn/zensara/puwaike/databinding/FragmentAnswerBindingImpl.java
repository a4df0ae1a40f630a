/*
 * Builds the answer screen's binding from its inflated hierarchy. The static table maps ten view
 * ids to slots 1 to 10. mapBindings collects the matching views into an array of 11 with the root
 * at slot 0, and the private constructor casts or wraps each slot into the superclass fields. With
 * no variables bound, the dirty flag is the only state, and executeBindings just clears it.
 */
package cn.zensara.puwaike.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zensara.douxiaoyi.R;

public class FragmentAnswerBindingImpl extends FragmentAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 holds the title view, which the constructor wraps in a CommonTitleBinding instead
        // of casting it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.tv_question_type, 2);
        sViewsWithIds.put(R.id.tv_question_index, 3);
        sViewsWithIds.put(R.id.tv_question, 4);
        sViewsWithIds.put(R.id.mRecyclerView, 5);
        sViewsWithIds.put(cn.zensara.puwaike.R.id.bottom_bar, 6);
        sViewsWithIds.put(R.id.tv_catalogue, 7);
        sViewsWithIds.put(R.id.tv_previous_question, 8);
        sViewsWithIds.put(R.id.tv_next_question, 9);
        sViewsWithIds.put(R.id.tv_handin, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, bottomBar
        // comes first but lives in slot 6, so editing the table or this list alone breaks a cast.
        // The title binding is null when slot 1 is empty.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (bindings[1] != null) ? cn.zensara.puwaike.databinding.CommonTitleBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root of this layout is a RelativeLayout, and slot 0 is always the root in the mapped
        // array.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is cleared, and setRootTag then records this binding on the root view so
        // a later bind call on it can find the binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables exist. During construction this replaces
                // the all-ones starting value.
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
        // Accepts any variable id without storing it, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views; clearing the flag makes hasPendingBindings return false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
