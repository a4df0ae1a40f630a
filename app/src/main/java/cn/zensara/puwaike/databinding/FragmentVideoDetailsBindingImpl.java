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
 * The included layout_comment bar is not bound here; its views are looked up by id.
 */
public class FragmentVideoDetailsBindingImpl extends FragmentVideoDetailsBinding {

    /**
     * Null, so mapBindings resolves no include and the included comment bar's views get no slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots; each slot must stay below the size 10 passed in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the player and the views below it follow in layout order.
        sViewsWithIds.put(R.id.videoPlayer, 1);
        sViewsWithIds.put(R.id.smartRefresh, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.img_group, 4);
        sViewsWithIds.put(R.id.tv_group_name, 5);
        sViewsWithIds.put(R.id.tv_group_time, 6);
        sViewsWithIds.put(R.id.tv_disclaimer, 7);
        sViewsWithIds.put(R.id.tv_news_comment, 8);
        sViewsWithIds.put(R.id.mRecyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The highest slot is 9, so 9 + 1 = 10 entries.
     */
    public FragmentVideoDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and the mapped views up to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order: 4, 9, 2, 7, 5, 6, 8, 3, 1.
     * Five of them are TextViews, so swapping two of those slots compiles, casts without error and
     * binds the wrong text views.
     */
    private FragmentVideoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.zensara.puwaike.weight.img.RoundImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set; schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 is the full dirty state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until that first rebind clears the flags, which start with all bits set.
     */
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
        // The layout declares no variables, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field is observed, so no change ever reaches here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
