/*
 * Connects the set-password layout to a LoginViewModel and a click handler. executeBindings copies
 * the view model's password text into the password field and its clearPwdall int into the clear
 * icon's visibility. The inverse listener copies typed text back into the view model's password
 * field. Three click listeners forward through _internalCallbackOnClick to whichever handler is
 * set at click time. A dirty-flag word, changed under the object's lock by the setters and
 * onFieldChange, selects which parts each pass recomputes.
 */
package cn.zensara.puwaike.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.zensara.douxiaoyi.R;
import cn.zensara.puwaike.generated.callback.OnClickListener;
import cn.zensara.puwaike.ui.fragment.login.SetPwdFragmentNew;
import cn.zensara.puwaike.viewmodel.state.LoginViewModel;

import com.zensara.jetpackarch.callback.databind.StringObservableField;

public class IncludeViewLoginSetpwdBindingImpl extends IncludeViewLoginSetpwdBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 6 to 9. Slots 0 to 5 hold the
        // root, the password field, the two icons, the button and the included title, so
        // mapBindings fills a ten-element array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_verifi_phone, 6);
        sViewsWithIds.put(cn.zensara.puwaike.R.id.include_view_loginpwd, 7);
        sViewsWithIds.put(R.id.ll_setnickname, 8);
        sViewsWithIds.put(R.id.edt_nickname, 9);
    }
    // Writes text typed into edtLoginpwd back to viewmodel.password
    private InverseBindingListener edtLoginpwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every edit through the text watcher set in executeBindings. If the view
            // model or its password field is null, the typed text is not stored anywhere.
            String edtLoginpwdText = TextViewBindingAdapter.getTextString(edtLoginpwd);
            LoginViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                StringObservableField viewmodelPassword = viewmodel.getPassword();
                if (viewmodelPassword != null) {
                    viewmodelPassword.set(edtLoginpwdText);
                }
            }
        }
    };
    /**
     * Title bar built from the view in slot 5 as a plain binding. It is null when that slot is
     * empty, and this class never rebinds it.
     */
    @Nullable
    private final CommonTitleTransparentBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Each listener carries a source id (mCallback10 is 1, mCallback11 is 2, mCallback12 is 3)
     * that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;

    public IncludeViewLoginSetpwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeViewLoginSetpwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for viewmodel.clearPwdall and 1 for viewmodel.password.
        super(bindingComponent, root, 2
            , (Button) bindings[4]
            , (EditText) bindings[1]
            , (EditText) bindings[9]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[6]
            );
        this.btnSetpwd.setTag(null);
        this.edtLoginpwd.setTag(null);
        this.ivClearall.setTag(null);
        this.ivOpenvi.setTag(null);
        this.mboundView0 = bindings[5] != null ? CommonTitleTransparentBinding.bind((View) bindings[5]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Created once here and attached to views only in a pass where flag 0x10 is set.
        mCallback12 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x10, but every mask in executeBindings includes 0x10, so the
                // next pass reattaches the listeners and rereads both observables.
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
        // 1: click, 2: viewmodel
        if (1 == variableId) {
            setClick((SetPwdFragmentNew.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setViewmodel((LoginViewModel) variable);
        }
        else {
            // Unknown ids leave all state untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable SetPwdFragmentNew.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests flag 0x4. The callbacks read mClick when a click
            // happens, so a new handler takes effect without rebinding any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // With flags 0x8, both 0x8 & 0x19 and 0x8 & 0x1a are nonzero, so both observables are
            // reread and re-registered. 0x8 & 0x10 is zero, so the listeners are not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered through updateRegistration changes; localFieldId is
        // the slot it was registered in.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelClearPwdall((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelPassword((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelClearPwdall(ObservableInt ViewmodelClearPwdall, int fieldId) {
        // fieldId 0 is how a whole-value set is reported. Returning true lets the base class
        // schedule a rebind; any other id returns false and sets no flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(StringObservableField ViewmodelPassword, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewmodelClearPwdall = null;
        String viewmodelPasswordGet = null;
        int viewmodelClearPwdallGet = 0;
        StringObservableField viewmodelPassword = null;
        LoginViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        viewmodelClearPwdall = viewmodel.getClearPwdall();
                    }
                    // Re-registers slot 0 against the current field, which drops the observer on
                    // any earlier view model's field; a null field just unregisters.
                    updateRegistration(0, viewmodelClearPwdall);
                    if (viewmodelClearPwdall != null) {
                        viewmodelClearPwdallGet = viewmodelClearPwdall.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewmodel != null) {
                        viewmodelPassword = viewmodel.getPassword();
                    }
                    updateRegistration(1, viewmodelPassword);
                    if (viewmodelPassword != null) {
                        viewmodelPasswordGet = viewmodelPassword.get();
                    }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnSetpwd.setOnClickListener(mCallback12);
            // Two-way binding: the watcher calls the inverse listener after each text change.
            TextViewBindingAdapter.setTextWatcher(this.edtLoginpwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtLoginpwdandroidTextAttrChanged);
            this.ivClearall.setOnClickListener(mCallback10);
            this.ivOpenvi.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText skips unchanged text, so echoing back what the
            // inverse listener just wrote does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.edtLoginpwd, viewmodelPasswordGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The int is used directly as a View visibility. With no view model or field it stays
            // 0, which is View.VISIBLE.
            this.ivClearall.setVisibility(viewmodelClearPwdallGet);
        }
    }
    /**
     * Shared entry point for the three listeners; a null handler turns the click into a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        SetPwdFragmentNew.ProxyClick click = mClick;
        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.clearPwd();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.showPassword();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.completeSet();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.clearPwdall
        flag 1 (0x2L): viewmodel.password
        flag 2 (0x4L): click
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): listeners and text watcher
    flag mapping end*/
}
