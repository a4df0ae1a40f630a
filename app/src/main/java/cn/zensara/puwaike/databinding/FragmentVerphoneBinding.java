/*
 * Declares the view handles and two bindable variables, a ProxyClick handler and a LoginViewModel,
 * for the phone verification layout, plus the inflate and bind entry points for fragment_verphone.
 * Setters are abstract so the subclass can store the value, mark it dirty and request a rebind;
 * the getters here just return the stored fields. The constructor stores the four views the
 * subclass finds.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.ui.fragment.login.VeriPhoneFragment;
import cn.zensara.puwaike.viewmodel.state.LoginViewModel;
import cn.zensara.puwaike.weight.loginphone.LoginPhoneEdtView;

public abstract class FragmentVerphoneBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;

    @NonNull
    public final LoginPhoneEdtView edtLoginphone;

    @NonNull
    public final LinearLayout includeViewLoginnomal;

    @NonNull
    public final TextView textPhone;

    /**
     * Bindable so the value can be observed by property id; the subclass's setter calls
     * notifyPropertyChanged after storing it.
     */
    @Bindable
    protected VeriPhoneFragment.ProxyClick mClick;

    /**
     * Null until setViewmodel runs; the subclass reads its clear-phone visibility observable from
     * it during each rebind.
     */
    @Bindable
    protected LoginViewModel mViewmodel;

    protected FragmentVerphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnLogin, LoginPhoneEdtView edtLoginphone, LinearLayout includeViewLoginnomal,
            TextView textPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.edtLoginphone = edtLoginphone;
        this.includeViewLoginnomal = includeViewLoginnomal;
        this.textPhone = textPhone;
    }

    /**
     * The subclass reads the stored handler at click time, so a new handler takes effect on the
     * next click.
     */
    public abstract void setClick(@Nullable VeriPhoneFragment.ProxyClick click);

    @Nullable
    public VeriPhoneFragment.ProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewmodel(@Nullable LoginViewModel Viewmodel);

    @Nullable
    public LoginViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentVerphoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerphoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVerphoneBinding>inflateInternal(inflater, R.layout.fragment_verphone, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVerphoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent; the caller must place the resulting view itself.
     */
    @NonNull
    @Deprecated
    public static FragmentVerphoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentVerphoneBinding>inflateInternal(inflater, R.layout.fragment_verphone, null, false, component);
    }

    public static FragmentVerphoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVerphoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVerphoneBinding)bind(component, view, R.layout.fragment_verphone);
    }
}
