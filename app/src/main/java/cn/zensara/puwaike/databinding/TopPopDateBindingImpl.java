package cn.zensara.puwaike.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

/**
 * Dirty bits are 0x1 startTime, 0x2 endTime, 0x4 vm and 0x8 full invalidate. Each time box's hint
 * is refreshed when its own field, vm or the full-invalidate bit is set.
 */
public class TopPopDateBindingImpl extends TopPopDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the two time texts, found by their binding_N tags, so the views found
        // by id start at 3. Together with the root they give 8 slots.
        sViewsWithIds.put(R.id.ll_starttime, 3);
        sViewsWithIds.put(R.id.iv_starttime_icon, 4);
        sViewsWithIds.put(R.id.ll_endtime, 5);
        sViewsWithIds.put(R.id.iv_endtime_icon, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TopPopDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root 0, tagged texts 1 and 2, id views 3 to 7. The count must exceed the
        // highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TopPopDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one for each observed StringObservableField: startTime and
        // endTime.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The cast requires the root of top_pop_date to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both texts carry expressions; clearing their tags stops a later bind from treating them
        // as unprocessed.
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // With 0x8 set, the first pass runs both expressions even before any vm is set, so both
        // hints start null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both masks, 0xd and 0xe, so it forces both expressions to run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setVm((cn.zensara.puwaike.viewmodel.state.MineViewModel) variable);
        }
        else {
            // Any id other than vm's is refused, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable cn.zensara.puwaike.viewmodel.state.MineViewModel Vm) {
        // mVm is written before the flag is raised; executeBindings reads mVm after taking the
        // flags, so the pass sees this model.
        this.mVm = Vm;
        synchronized(this) {
            // A new vm can mean new field objects, so both reads are redone.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 3, vm, has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 startTime, 1 endTime.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with vm.startTime, so this cast holds.
                return onChangeVmStartTime((com.zensara.jetpackarch.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmEndTime((com.zensara.jetpackarch.callback.databind.StringObservableField) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeVmStartTime(com.zensara.jetpackarch.callback.databind.StringObservableField VmStartTime, int fieldId) {
        // Field id 0 means the whole value changed; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndTime(com.zensara.jetpackarch.callback.databind.StringObservableField VmEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStartTimeGet = null;
        java.lang.String vmEndTimeGet = null;
        // vm is read once, so a setVm during the pass cannot mix two models.
        cn.zensara.puwaike.viewmodel.state.MineViewModel vm = mVm;
        com.zensara.jetpackarch.callback.databind.StringObservableField vmStartTime = null;
        com.zensara.jetpackarch.callback.databind.StringObservableField vmEndTime = null;

        // 0xf covers all four bits; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is startTime (0x1), vm (0x4) and invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null vm the field stays null, the slot is unregistered and the hint
                    // becomes null.
                    if (vm != null) {
                        // read vm.startTime
                        vmStartTime = vm.getStartTime();
                    }
                    // Registers even when null, which drops a listener left on an old field.
                    updateRegistration(0, vmStartTime);


                    if (vmStartTime != null) {
                        // read vm.startTime.get()
                        vmStartTimeGet = vmStartTime.get();
                    }
            }
            // 0xe is endTime (0x2), vm and invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.endTime
                        vmEndTime = vm.getEndTime();
                    }
                    // Slot 1 must match case 1 in onFieldChange, or end-time changes would update
                    // the wrong flag.
                    updateRegistration(1, vmEndTime);


                    if (vmEndTime != null) {
                        // read vm.endTime.get()
                        vmEndTimeGet = vmEndTime.get();
                    }
            }
        }
        // The texts stay as the fragment sets them; the fields only give the hints shown while a
        // box is empty.
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvEndTime.setHint(vmEndTimeGet);
        }
        // Example: with only 0x2 set, 0x2 & 0xd is 0. The start hint keeps its value and only the
        // end hint is redone.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvStartTime.setHint(vmStartTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.startTime
        flag 1 (0x2L): vm.endTime
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
