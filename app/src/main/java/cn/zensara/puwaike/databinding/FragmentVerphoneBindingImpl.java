/*
 * Binds the phone verification layout: a LinearLayout holding an included transparent title bar,
 * an image that clears the typed phone number, a login button and the phone entry view. Four dirty
 * bits track changes, 0x1 for the visibility value, 0x2 for the click handler, 0x4 for the view
 * model and 0x8 for a full invalidation, and executeBindings does only the work those bits call
 * for. Clicks reach _internalCallbackOnClick with a source id, which calls clearPhone or
 * goValidation on the current handler.
 */
package cn.zensara.puwaike.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zensara.puwaike.R;

public class FragmentVerphoneBindingImpl extends FragmentVerphoneBinding implements cn.zensara.puwaike.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.include_view_loginnomal, 4);
        sViewsWithIds.put(R.id.text_phone, 5);
        sViewsWithIds.put(cn.zensara.douxiaoyi.R.id.edt_loginphone, 6);
    }
    // views
    private final CommonTitleTransparentBinding mboundView0;
    private final LinearLayout mboundView01;
    private final ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;

    public FragmentVerphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 hold the LinearLayout, the clear image, the login button and the
        // title include, and 4 to 6 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentVerphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, number 0, used for the view model's clear-phone
        // visibility.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (cn.zensara.puwaike.weight.loginphone.LoginPhoneEdtView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.btnLogin.setTag(null);
        this.mboundView0 = bindings[3] != null ? CommonTitleTransparentBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new cn.zensara.puwaike.generated.callback.OnClickListener(this, 1);
        mCallback9 = new cn.zensara.puwaike.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((cn.zensara.puwaike.ui.fragment.login.VeriPhoneFragment.ProxyClick) variable);
        } else if (2 == variableId) {
            setViewmodel((cn.zensara.puwaike.viewmodel.state.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.zensara.puwaike.ui.fragment.login.VeriPhoneFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a new handler alone changes
            // no view; it is read at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable cn.zensara.puwaike.viewmodel.state.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets 0x4, which falls in the 0xd mask, so the next executeBindings reads the new
            // view model's visibility observable and registers on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelClearphoneVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelClearphoneVisible(androidx.databinding.ObservableInt ViewmodelClearphoneVisible, int fieldId) {
        // An ObservableInt reports field id 0 when its value is set; returning true after marking
        // 0x1 tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.zensara.puwaike.ui.fragment.login.VeriPhoneFragment.ProxyClick click = mClick;
        androidx.databinding.ObservableInt viewmodelClearphoneVisible = null;
        cn.zensara.puwaike.viewmodel.state.LoginViewModel viewmodel = mViewmodel;
        int viewmodelClearphoneVisibleGet = 0;

        // 0xd is 0x8 | 0x4 | 0x1: a full invalidation, a new view model or a changed visibility
        // value. For example, after setViewmodel alone the flags are 0x4, 0x4 & 0xd is 0x4, so the
        // block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.clearphoneVisible
                    viewmodelClearphoneVisible = viewmodel.getClearphoneVisible();
                }
                // Listens to the current observable and drops the listener on any earlier one;
                // with no view model this passes null and the listener for slot 0 is removed.
                updateRegistration(0, viewmodelClearphoneVisible);
                if (viewmodelClearphoneVisible != null) {
                    viewmodelClearphoneVisibleGet = viewmodelClearphoneVisible.get();
                }
        }
        // The listeners depend on no variable, so they are attached only on a full invalidation,
        // which the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLogin.setOnClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes straight to setVisibility, so the observable must hold View.VISIBLE,
            // INVISIBLE or GONE; without a view model it stays 0, which is View.VISIBLE.
            this.mboundView1.setVisibility(viewmodelClearphoneVisibleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.zensara.puwaike.ui.fragment.login.VeriPhoneFragment.ProxyClick click = mClick;



        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                clickJavaLangObjectNull = false;
                // click
                click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                // A click while no handler is set does nothing.
                if (clickJavaLangObjectNull) {




                    click.clearPhone();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                clickJavaLangObjectNull = false;
                // click
                click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goValidation();
                }
                break;
            }
        }
        return;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
