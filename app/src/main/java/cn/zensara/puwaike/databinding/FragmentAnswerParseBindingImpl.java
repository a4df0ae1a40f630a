/*
 * Builds the answer-review screen's binding from its inflated hierarchy. The static table maps
 * sixteen view ids to slots 1 to 16. mapBindings fills an array of 17 with the root at slot 0, and
 * the private constructor casts each slot into the matching superclass field, wrapping slot 1 as
 * the title binding. No variables are bound, so the dirty flag is the only state, and
 * executeBindings only clears it.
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

public class FragmentAnswerParseBindingImpl extends FragmentAnswerParseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the views' order in the layout, while the superclass constructor
        // takes fields alphabetically. The constructor's casts bridge the two orders.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.tv_question_type, 2);
        sViewsWithIds.put(R.id.tv_question_index, 3);
        sViewsWithIds.put(R.id.tv_question, 4);
        sViewsWithIds.put(R.id.mRecyclerView, 5);
        sViewsWithIds.put(R.id.tv_paper_answer, 6);
        sViewsWithIds.put(R.id.ll_user_answer, 7);
        sViewsWithIds.put(R.id.tv_answer_parse, 8);
        sViewsWithIds.put(cn.zensara.puwaike.R.id.bottom_bar, 9);
        sViewsWithIds.put(R.id.tv_previous_question, 10);
        sViewsWithIds.put(R.id.tv_collect, 11);
        sViewsWithIds.put(R.id.tv_redo, 12);
        sViewsWithIds.put(R.id.tv_catalogue, 13);
        sViewsWithIds.put(R.id.tv_delete, 14);
        sViewsWithIds.put(R.id.tv_collected_collect, 15);
        sViewsWithIds.put(R.id.tv_next_question, 16);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentAnswerParseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerParseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot its field's id maps to. For example, the fifth argument,
        // tvAnswerParse, reads slot 8 because tv_answer_parse maps to 8. Changing the table
        // without this list, or the reverse, puts a view of the wrong type into a cast. The title
        // binding is null if slot 1 is empty.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (bindings[1] != null) ? cn.zensara.puwaike.databinding.CommonTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is always the root in the mapped array, and here the root is a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After the root's tag is cleared, setRootTag records this binding on the root so a later
        // bind call can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables. During construction this replaces the
                // all-ones starting value.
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
        // Accepts any id without storing anything, since the layout declares no variables.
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
