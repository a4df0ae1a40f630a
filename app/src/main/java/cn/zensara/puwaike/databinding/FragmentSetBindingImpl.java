/*
 * Connects a MineViewModel to the fragment_set views by showing its phone, name and sex strings in
 * tvPhone, tvNickname and tvSex. setVm and changes in the three observable fields each set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * recomputes only the texts whose bits are set. Each pass re-registers listeners on the fields it
 * read, so a new view model moves the listeners to its fields. After construction, every change to
 * mDirtyFlags is made while holding this object's lock.
 */
package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;

public class FragmentSetBindingImpl extends FragmentSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 have no id entry here, yet the constructor reads them: 1 to 3 are the three
        // bound text views and 4 is the included title layout.
        sViewsWithIds.put(R.id.lyInfo, 5);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.cirImgHead, 6);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.et_hospital, 7);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.ll_tag, 8);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_tag, 9);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.ll_department, 10);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_department, 11);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_professional, 12);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.et_remark, 13);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tvCancellation, 14);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.btnOut, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final cn.zensara.puwaike.databinding.CommonTitleBinding mboundView01;

    public FragmentSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: root at 0, four views without an id entry, and the eleven ids above at 5
        // to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the registrations made at indexes 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[15]
                , (cn.zensara.puwaike.weight.img.RoundImageView) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
        );
        // The included layout gets its own binding only if its view was found in slot 4.
        this.mboundView01 = bindings[4] != null ? cn.zensara.puwaike.databinding.CommonTitleBinding.bind((View) bindings[4]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSex.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the texts are filled even if setVm is never called; with no
        // view model they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit. It is part of every mask in executeBindings (0x19,
            // 0x1a, 0x1c), so all three texts are recomputed.
            mDirtyFlags = 0x10L;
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
            // A value of another type fails this cast with ClassCastException.
            setVm((cn.zensara.puwaike.viewmodel.state.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable cn.zensara.puwaike.viewmodel.state.MineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 marks the view model as replaced. This bit is also in all three masks, so every
            // text and listener registration is redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is phone, 1 is name and 2 is
        // sex. The result tells the caller whether a rebind is needed; any other index gives
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhone((com.zensara.jetpackarch.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmName((com.zensara.jetpackarch.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmSex((com.zensara.jetpackarch.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhone(com.zensara.jetpackarch.callback.databind.StringObservableField VmPhone, int fieldId) {
        // fieldId 0 is reported when the field's whole value changes, and only that case raises
        // the phone bit. For example, setting phone gives flags 0x1. In the next pass, 0x1 & 0x19
        // is non-zero, so tvPhone updates, while 0x1 & 0x1a and 0x1 & 0x1c are 0, so the other
        // texts stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(com.zensara.jetpackarch.callback.databind.StringObservableField VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSex(com.zensara.jetpackarch.callback.databind.StringObservableField VmSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPhoneGet = null;
        // mVm is read once, so all three texts come from the same view model within a pass.
        cn.zensara.puwaike.viewmodel.state.MineViewModel vm = mVm;
        java.lang.String vmNameGet = null;
        java.lang.String vmSexGet = null;
        com.zensara.jetpackarch.callback.databind.StringObservableField vmPhone = null;
        com.zensara.jetpackarch.callback.databind.StringObservableField vmName = null;
        com.zensara.jetpackarch.callback.databind.StringObservableField vmSex = null;

        // 0x1f is the union of all five bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = full rebind 0x10 + view model 0x8 + phone 0x1.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    // Runs even when vmPhone is null, which drops the listener on the previous
                    // field. A non-null field gets a listener that reports to onFieldChange with
                    // index 0.
                    updateRegistration(0, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }
            // 0x1a = 0x10 + 0x8 + name 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateRegistration(1, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
            // 0x1c = 0x10 + 0x8 + sex 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.sex
                        vmSex = vm.getSex();
                    }
                    updateRegistration(2, vmSex);


                    if (vmSex != null) {
                        // read vm.sex.get()
                        vmSexGet = vmSex.get();
                    }
            }
        }
        // View writes use the same masks as the reads, so a text is only set in a pass that
        // computed it. A null view model or field passes null to the view.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, vmNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, vmPhoneGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, vmSexGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
