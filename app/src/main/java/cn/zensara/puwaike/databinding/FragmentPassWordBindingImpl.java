/*
 * Keeps the password login views in step with a LoginViewModel in both directions and routes seven
 * clicks to a ProxyClick. A 64-bit dirty mask records what changed: bits 0x1, 0x2, 0x4 and 0x8 for
 * the phone, clearPwdall, clearphoneVisible and password fields, 0x10 and 0x20 for the click and
 * view model variables, and 0x40 for a full refresh. Setters and field-change callbacks OR in
 * their bit and request a rebind. executeBindings then takes and clears the mask under the lock
 * and updates only the views whose masks match. Text typed by the user flows back through two
 * inverse listeners into the model's fields.
 */
package cn.zensara.puwaike.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.zensara.puwaike.R;

/**
 * Implementing this Listener lets one OnClickListener class forward every click here with a
 * numeric source id.
 */
public class FragmentPassWordBindingImpl extends FragmentPassWordBinding implements cn.zensara.puwaike.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are registered, so the included title at slot 10 is found only through
     * its position.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 17 of the bindings array; slots 0 to 10 hold the views that
        // the layout binds directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_view_loginnomal, 11);
        sViewsWithIds.put(R.id.text_phone, 12);
        sViewsWithIds.put(R.id.include_view_loginpwd, 13);
        // These three ids come from the cn.zensara.douxiaoyi R class, not this package's R, so
        // they only resolve while both id sets agree.
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.tv_vercode_login, 14);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.llcheck, 15);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.chLogin, 16);
        sViewsWithIds.put(R.id.lyLoginXy, 17);
    }
    // views
    @Nullable
    private final CommonTitleTransparentBinding mboundView0;
    /**
     * mboundView2 and mboundView4 have no public field; their visibility follows clearphoneVisible
     * and clearPwdall, and their clicks go to clearPhone and clearPwd.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * mboundView8 and mboundView9 are text views whose clicks go to goWeb and userAgreement.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback calls _internalCallbackOnClick with its own id from 1 to 7; they are attached
     * to views only when the 0x40 bit is set.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtLoginphoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the phone box text changes and copies the text into viewmodel.phone. If the
        // view model or its phone field is null, the typed text is dropped. mViewmodel is read
        // once into a local so both null checks see the same object.
        @Override
        public void onChange() {
            // Inverse of viewmodel.phone.get()
            //         is viewmodel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtLoginphone);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelPhoneJavaLangObjectNull = false;
            // viewmodel
            cn.zensara.puwaike.viewmodel.state.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.phone != null
            boolean viewmodelPhoneJavaLangObjectNull1 = false;
            // viewmodel.phone
            com.zensara.jetpackarch.callback.databind.StringObservableField viewmodelPhone = null;


            viewmodelPhoneJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelPhoneJavaLangObjectNull) {



                viewmodelPhone = viewmodel.getPhone();

                viewmodelPhoneJavaLangObjectNull1 = (viewmodelPhone) != (null);
                if (viewmodelPhoneJavaLangObjectNull1) {




                    viewmodelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the phone listener, but for the password box and viewmodel.password. The set call
     * notifies the field, which sets bit 0x8 and leads to a setText with the same text.
     * TextViewBindingAdapter.setText skips that, so typing does not loop.
     */
    private InverseBindingListener edtLoginpwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.get()
            //         is viewmodel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtLoginpwd);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            cn.zensara.puwaike.viewmodel.state.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.password != null
            boolean viewmodelPasswordJavaLangObjectNull = false;
            // viewmodel.password
            com.zensara.jetpackarch.callback.databind.StringObservableField viewmodelPassword = null;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelPassword = viewmodel.getPassword();

                viewmodelPasswordJavaLangObjectNull = (viewmodelPassword) != (null);
                if (viewmodelPasswordJavaLangObjectNull) {




                    viewmodelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Values
    private long mDirtyFlags = -1L;

    /**
     * 18 is the size of the bindings array, covering slots 0 to 17 read below.
     */
    public FragmentPassWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPassWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 declares four observable fields, which match local field ids 0 to 3 in
        // onFieldChange and updateRegistration. Each cast must match the view type at that slot in
        // the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.zensara.puwaike.weight.loginphone.LoginPhoneEdtView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags removes the binding markers that the layout used so mapBindings could
        // find these views.
        this.btnLogin.setTag(null);
        this.container.setTag(null);
        this.edtLoginphone.setTag(null);
        this.edtLoginpwd.setTag(null);
        this.ivOpenvi.setTag(null);
        // Slot 10 holds the included transparent title; when that slot is empty, mboundView0 stays
        // null.
        this.mboundView0 = bindings[10] != null ? CommonTitleTransparentBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvForgetpass.setTag(null);
        // Tags the root with this binding so that a later lookup from the root view finds this
        // same object.
        setRootTag(root);
        // listeners
        mCallback6 = new cn.zensara.puwaike.generated.callback.OnClickListener(this, 6);
        mCallback4 = new cn.zensara.puwaike.generated.callback.OnClickListener(this, 4);
        mCallback2 = new cn.zensara.puwaike.generated.callback.OnClickListener(this, 2);
        mCallback7 = new cn.zensara.puwaike.generated.callback.OnClickListener(this, 7);
        mCallback5 = new cn.zensara.puwaike.generated.callback.OnClickListener(this, 5);
        mCallback3 = new cn.zensara.puwaike.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.zensara.puwaike.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing, which replaces the initial -1. Every test in
                // executeBindings includes 0x40, so one pass rewires listeners and rereads all
                // four fields.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; executeBindings resets the mask to 0 as
            // its first step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 selects the click proxy and id 2 the view model; any other id leaves both untouched and
     * returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((cn.zensara.puwaike.ui.fragment.login.PassWordFragment.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setViewmodel((cn.zensara.puwaike.viewmodel.state.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.zensara.puwaike.ui.fragment.login.PassWordFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is in none of the masks in executeBindings, because clicks read mClick when
            // they fire, so the rebind this requests changes no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable cn.zensara.puwaike.viewmodel.state.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is in all four field masks, so a new model makes every field be reread and
            // re-registered, and observation moves off the old model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 phone, 1 clearPwdall, 2
        // clearphoneVisible, 3 password. Returning true makes the base class request a rebind, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhone((com.zensara.jetpackarch.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelClearPwdall((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelClearphoneVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelPassword((com.zensara.jetpackarch.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhone(com.zensara.jetpackarch.callback.databind.StringObservableField ViewmodelPhone, int fieldId) {
        // fieldId 0 is the whole-value change that an observable field's set sends; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelClearPwdall(androidx.databinding.ObservableInt ViewmodelClearPwdall, int fieldId) {
        // Uses the same fieldId rule as the phone handler, marking bit 0x2 for the clear-password
        // icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelClearphoneVisible(androidx.databinding.ObservableInt ViewmodelClearphoneVisible, int fieldId) {
        // Uses the same rule again, marking bit 0x4 for the clear-phone icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(com.zensara.jetpackarch.callback.databind.StringObservableField ViewmodelPassword, int fieldId) {
        // Marks bit 0x8 so that the next pass rewrites the password box.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. Changes that arrive during the pass set
        // fresh bits and get a pass of their own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPhoneGet = null;
        androidx.databinding.ObservableInt viewmodelClearPwdall = null;
        // When the model or a field is null, these defaults stay: null text and visibility 0,
        // which equals View.VISIBLE. Example: with no view model set, both clear icons end up
        // visible and both boxes get null text.
        int viewmodelClearphoneVisibleGet = 0;
        java.lang.String viewmodelPasswordGet = null;
        cn.zensara.puwaike.ui.fragment.login.PassWordFragment.ProxyClick click = mClick;
        cn.zensara.puwaike.viewmodel.state.LoginViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableInt viewmodelClearphoneVisible = null;
        int viewmodelClearPwdallGet = 0;
        com.zensara.jetpackarch.callback.databind.StringObservableField viewmodelPhone = null;
        com.zensara.jetpackarch.callback.databind.StringObservableField viewmodelPassword = null;

        // 0x6f is every bit except 0x10, so a change to the click proxy alone skips all model
        // reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is the phone bit plus the view model and full-refresh bits. Example: a new
            // phone value sets only 0x1; 0x1 & 0x61 is nonzero but 0x1 & 0x62 is zero, so only the
            // phone is reread and only its setText runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.phone
                        viewmodelPhone = viewmodel.getPhone();
                    }
                    // Called even when the field is null. This stops observing whatever slot 0
                    // held before and starts observing the current field for later set calls.
                    updateRegistration(0, viewmodelPhone);


                    if (viewmodelPhone != null) {
                        // read viewmodel.phone.get()
                        viewmodelPhoneGet = viewmodelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.clearPwdall
                        viewmodelClearPwdall = viewmodel.getClearPwdall();
                    }
                    updateRegistration(1, viewmodelClearPwdall);


                    if (viewmodelClearPwdall != null) {
                        // read viewmodel.clearPwdall.get()
                        viewmodelClearPwdallGet = viewmodelClearPwdall.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.clearphoneVisible
                        viewmodelClearphoneVisible = viewmodel.getClearphoneVisible();
                    }
                    updateRegistration(2, viewmodelClearphoneVisible);


                    if (viewmodelClearphoneVisible != null) {
                        // read viewmodel.clearphoneVisible.get()
                        viewmodelClearphoneVisibleGet = viewmodelClearphoneVisible.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.password
                        viewmodelPassword = viewmodel.getPassword();
                    }
                    updateRegistration(3, viewmodelPassword);


                    if (viewmodelPassword != null) {
                        // read viewmodel.password.get()
                        viewmodelPasswordGet = viewmodelPassword.get();
                    }
            }
        }
        // Only a full refresh attaches listeners and text watchers. They hold no model data, so
        // setting a new model does not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnLogin.setOnClickListener(mCallback5);
            // The watcher calls the inverse listener after each text change, which pushes the
            // typed text into viewmodel.phone.
            TextViewBindingAdapter.setTextWatcher(this.edtLoginphone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtLoginphoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtLoginpwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtLoginpwdandroidTextAttrChanged);
            this.ivOpenvi.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
            this.tvForgetpass.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.edtLoginphone, viewmodelPhoneGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.edtLoginpwd, viewmodelPasswordGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The int is used directly as a visibility constant, so the model field must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView2.setVisibility(viewmodelClearphoneVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView4.setVisibility(viewmodelClearPwdallGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clearPwdAndroidDatabindingLibraryDatabindBindingAdaptersClickBindingJavaLangObjectNull = false;
        // click
        cn.zensara.puwaike.ui.fragment.login.PassWordFragment.ProxyClick clickClearPhone = null;
        // click != null
        boolean clearPhoneAndroidDatabindingLibraryDatabindBindingAdaptersClickBindingJavaLangObjectNull = false;
        // click
        cn.zensara.puwaike.ui.fragment.login.PassWordFragment.ProxyClick clickClearPwd = null;


        // Source ids match the callbacks attached in executeBindings: 1 mboundView2, 2
        // mboundView4, 3 ivOpenvi, 4 tvForgetpass, 5 btnLogin, 6 mboundView8, 7 mboundView9. Each
        // case reads mClick when the click fires and does nothing if it is null, so the current
        // proxy is used even if it changed after the last pass.
        switch(sourceId) {

            case 1: {
                // click
                clickClearPhone = mClick;



                clearPhoneAndroidDatabindingLibraryDatabindBindingAdaptersClickBindingJavaLangObjectNull = (clickClearPhone) != (null);
                if (clearPhoneAndroidDatabindingLibraryDatabindBindingAdaptersClickBindingJavaLangObjectNull) {

                    clickClearPhone.clearPhone();
                }
                break;
            }
            case 2: {
                // click
                clickClearPwd = mClick;



                clearPwdAndroidDatabindingLibraryDatabindBindingAdaptersClickBindingJavaLangObjectNull = (clickClearPwd) != (null);
                if (clearPwdAndroidDatabindingLibraryDatabindBindingAdaptersClickBindingJavaLangObjectNull) {

                    clickClearPwd.clearPwd();
                }
                break;
            }
            case 3: {
                // click
                cn.zensara.puwaike.ui.fragment.login.PassWordFragment.ProxyClick clickSetVisibility = mClick;


                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (clickSetVisibility) != (null);
                if (clickJavaLangObjectNull) {




                    // Calls the proxy's own setVisibility method, which is not View.setVisibility.
                    clickSetVisibility.setVisibility();
                }
                break;
            }
            case 4: {
                // click
                cn.zensara.puwaike.ui.fragment.login.PassWordFragment.ProxyClick clickForgetpassData = mClick;


                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (clickForgetpassData) != (null);
                if (clickJavaLangObjectNull) {




                    clickForgetpassData.forgetpassData();
                }
                break;
            }
            case 5: {
                // click
                cn.zensara.puwaike.ui.fragment.login.PassWordFragment.ProxyClick clickLogin = mClick;


                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (clickLogin) != (null);
                if (clickJavaLangObjectNull) {




                    clickLogin.login();
                }
                break;
            }
            case 6: {
                // click
                cn.zensara.puwaike.ui.fragment.login.PassWordFragment.ProxyClick clickGoWeb = mClick;


                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (clickGoWeb) != (null);
                if (clickJavaLangObjectNull) {




                    clickGoWeb.goWeb();
                }
                break;
            }
            case 7: {
                // click
                cn.zensara.puwaike.ui.fragment.login.PassWordFragment.ProxyClick clickUserAgreement = mClick;


                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (clickUserAgreement) != (null);
                if (clickJavaLangObjectNull) {




                    clickUserAgreement.userAgreement();
                }
                break;
            }
        }
    }
}
