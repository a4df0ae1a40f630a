/*
 * Binds R.layout.fragment_pdfview with no variables and no observed fields, so it only locates
 * views and tracks a one-bit dirty state. The constructor maps four slots, binds the included
 * title at slot 1 when it is present, and requests one pass through invalidateAll. executeBindings
 * only clears the mask, after which hasPendingBindings returns false until invalidateAll runs
 * again.
 */
package cn.zensara.puwaike.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.zensara.douxiaoyi.R;

/**
 * This class imports R from cn.zensara.douxiaoyi, while the base class uses cn.zensara.puwaike.R
 * for the layout id.
 */
public class FragmentPdfviewBindingImpl extends FragmentPdfviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 come from view ids; slot 0 is the root LinearLayout and slot 1 the
        // included title.
        sViewsWithIds.put(R.id.pdfView, 2);
        sViewsWithIds.put(R.id.tv_pager_indicator, 3);
    }
    // views
    @Nullable
    private final CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // Values
    private long mDirtyFlags = -1L;

    public FragmentPdfviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPdfviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 observable fields; since nothing is registered, onFieldChange simply returns
        // false.
        super(bindingComponent, root, 0
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Null when slot 1 is empty; otherwise the included view is wrapped in its own
        // CommonTitleBinding.
        this.mboundView0 = bindings[1] != null ? CommonTitleBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker that mapBindings used to find the root layout.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, and this method is the only place that sets it.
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
            // No view here depends on data, so the pass has nothing to write and just resets the
            // mask.
            mDirtyFlags = 0;
        }
    }
}
