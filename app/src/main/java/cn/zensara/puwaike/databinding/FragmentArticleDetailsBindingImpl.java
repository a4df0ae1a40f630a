/*
 * Builds the article details binding and manages an included comment-layout binding alongside it.
 * The static setup records that layout_comment is included directly under the root at slot 2, and
 * it maps the refresh container and list to slots 3 and 4. The constructor registers the comment
 * binding as a contained binding, and each lifecycle-related override forwards to it:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings. As a result, the child
 * is rebound, observed and reported as pending together with this binding.
 */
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

public class FragmentArticleDetailsBindingImpl extends FragmentArticleDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 matches the array length used below. setIncludes(0, ...) says the include is a
        // direct child of the slot-0 root, and that it takes slot 2 and is inflated from
        // R.layout.layout_comment.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_comment"},
            new int[] {2},
            new int[] {R.layout.layout_comment});
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not listed here or in the includes, so the title binding read from it may be
        // null, which the constructor checks.
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.smartRefresh, 3);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.mRecyclerView, 4);
    }
    // views
    @Nullable
    private final CommonTitleBinding mboundView0;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LayoutCommentBinding layoutComment;

    public FragmentArticleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentArticleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = bindings[1] != null ? CommonTitleBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mapBindings has already created a binding object for the include at slot 2, so it is
        // cast rather than bound from a view.
        this.layoutComment = (cn.zensara.puwaike.databinding.LayoutCommentBinding) bindings[2];
        // Registering the child links it to this binding for rebinding; without it, the child's
        // changes would not be tied to this binding's passes.
        setContainedBinding(this.layoutComment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so one full rebind refreshes both layouts.
        layoutComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true if either this binding or the comment binding still has pending work.
        if (layoutComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the child's observers follow the same lifecycle as this
        // binding.
        layoutComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This binding has nothing of its own to write, so it clears its flag and then runs the
        // child's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutComment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
