package cn.zensara.puwaike.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.viewmodel.state.MineViewModel;

import com.zensara.jetpackarch.callback.databind.IntObservableField;
import com.zensara.jetpackarch.callback.databind.StringObservableField;

/**
 * Dirty bits are 0x1 name, 0x2 focus_num, 0x4 news_num, 0x8 vm and 0x10 full invalidate. Each
 * text view is refreshed when its own field, vm or the full-invalidate bit is set.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the three bound text views, found by their binding_N tags, so the
        // views with ids start at 4.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indexes the constructor casts. Renumbering
        // one means changing both places.
        sViewsWithIds.put(R.id.rl_setinfo, 4);
        sViewsWithIds.put(R.id.img_me_head, 5);
        sViewsWithIds.put(R.id.tv_me_focus, 6);
        sViewsWithIds.put(R.id.tv_me_news, 7);
        sViewsWithIds.put(R.id.mine_Banner, 8);
        sViewsWithIds.put(R.id.tv_mine_collect, 9);
        sViewsWithIds.put(R.id.tv_mine_like, 10);
        sViewsWithIds.put(R.id.tv_me_publish, 11);
        sViewsWithIds.put(R.id.tv_mine_comment, 12);
        sViewsWithIds.put(R.id.tv_mine_browse, 13);
        sViewsWithIds.put(R.id.tv_mine_upload, 14);
        sViewsWithIds.put(R.id.tv_mine_feedback, 15);
        sViewsWithIds.put(R.id.tv_mine_privacy, 16);
        sViewsWithIds.put(R.id.tv_mine_we, 17);
        sViewsWithIds.put(R.id.tv_mine_set, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0, the three tagged text views at 1 to 3, and the 15 views with
        // ids at 4 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3, one for each observed field: name, focus_num and news_num.
        // The casts follow the field order of the base class, not the slot order.
        super(bindingComponent, root, 3
            , (cn.zensara.puwaike.weight.img.RoundImageView) bindings[5]
            , (com.zhpan.bannerview.BannerViewPager) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views carry expressions. Clearing their tags stops a later bind from
        // treating them as unprocessed.
        this.tvFocusNum.setTag(null);
        this.tvMeName.setTag(null);
        this.tvNewsNum.setTag(null);
        // Runs after the tags are cleared, so the root tag now points at this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0x10 set, each of the masks 0x19, 0x1a and 0x1c matches, so all three texts
                // are recomputed.
                mDirtyFlags = 0x10L;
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
        // 3 is the binding id of vm
        if (3 == variableId) {
            // An object that is not a MineViewModel makes this cast throw.
            setVm((MineViewModel) variable);
        }
        else {
            // False tells the caller that this id is not a variable of fragment_mine.
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable MineViewModel Vm) {
        // Stored before the flag is set, so the rebind triggered by the flag reads the new vm.
        this.mVm = Vm;
        synchronized(this) {
            // A new vm can mean new field objects, so all three reads are redone.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 3 as setVariable, so listeners on vm are told it changed.
        notifyPropertyChanged(3);
        // Several setVm calls before the rebind runs share one scheduled pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 name, 1 focus_num, 2 news_num.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
        }
        // Slots other than 0 to 2 are not handled, so they cause no rebind.
        return false;
    }
    private boolean onChangeField(long flag, int fieldId) {
        // Field id 0 means the whole value changed; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            // True makes the base class request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving during execution sets
            // fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, so all three fields come from the same object even if setVm runs
        // meanwhile.
        MineViewModel vm = mVm;
        StringObservableField vmName = null;
        IntObservableField vmFocusNum = null;
        IntObservableField vmNewsNum = null;
        java.lang.String vmNameGet = null;
        java.lang.String vmFocusNumText = null;
        java.lang.String vmNewsNumText = null;

        // 0x19 is name (0x1), vm (0x8) and invalidate (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                vmName = vm.getName();
            }
            // Registers even when the field is null, which drops a listener left on an old one.
            updateRegistration(0, vmName);
            if (vmName != null) {
                // A null value clears the text on tv_me_name.
                vmNameGet = vmName.get();
            }
        }
        // 0x1a is focus_num (0x2), vm and invalidate.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
                vmFocusNum = vm.getFocus_num();
            }
            updateRegistration(1, vmFocusNum);
            if (vmFocusNum != null) {
                // Converted to text, for example 12 becomes "12". A plain int given to a TextView
                // would be taken as a string resource id.
                vmFocusNumText = java.lang.String.valueOf(vmFocusNum.get());
            }
        }
        // 0x1c is news_num (0x4), vm and invalidate.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) {
                vmNewsNum = vm.getNews_num();
            }
            updateRegistration(2, vmNewsNum);
            if (vmNewsNum != null) {
                vmNewsNumText = java.lang.String.valueOf(vmNewsNum.get());
            }
        }
        // The text updates use the same masks as the reads, so a view is only touched when its
        // value was recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
            // This adapter skips the call when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeName, vmNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocusNum, vmFocusNumText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsNum, vmNewsNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
