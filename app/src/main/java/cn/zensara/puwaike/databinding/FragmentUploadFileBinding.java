/*
 * Declares the view handles for the file upload layout and the static entry points that inflate or
 * bind it. Each inflate and bind overload falls through to the library with layout
 * fragment_upload_file, using the default binding component unless a deprecated overload is given
 * one. The concrete subclass finds the thirteen views and passes them to the constructor, which
 * only stores them in public final fields for callers to use directly.
 */
package cn.zensara.puwaike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zensara.puwaike.R;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public abstract class FragmentUploadFileBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ShapeEditText etAddGroupTitle;

    @NonNull
    public final ImageView ivFileIcon;

    @NonNull
    public final LinearLayout llCheckbox;

    @NonNull
    public final RelativeLayout rlFileInfo;

    @NonNull
    public final RecyclerView rvUploadType;

    @NonNull
    public final ShapeTextView tvAddUploadType;

    @NonNull
    public final TextView tvFileInfo;

    @NonNull
    public final TextView tvFileTitle;

    @NonNull
    public final TextView tvInputTitle;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvUpload;

    @NonNull
    public final TextView tvUploadAgreement;

    /**
     * Parameters are positional, so the subclass must pass the views in exactly this order;
     * swapping two of the same type, such as the TextViews, would still compile and bind the wrong
     * view to a field.
     */
    protected FragmentUploadFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkbox, ShapeEditText etAddGroupTitle, ImageView ivFileIcon,
            LinearLayout llCheckbox, RelativeLayout rlFileInfo, RecyclerView rvUploadType,
            ShapeTextView tvAddUploadType, TextView tvFileInfo, TextView tvFileTitle,
            TextView tvInputTitle, TextView tvPublish, TextView tvUpload,
            TextView tvUploadAgreement) {
        // _localFieldCount is the number of observable slots the base class reserves; the subclass
        // for this layout passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.etAddGroupTitle = etAddGroupTitle;
        this.ivFileIcon = ivFileIcon;
        this.llCheckbox = llCheckbox;
        this.rlFileInfo = rlFileInfo;
        this.rvUploadType = rvUploadType;
        this.tvAddUploadType = tvAddUploadType;
        this.tvFileInfo = tvFileInfo;
        this.tvFileTitle = tvFileTitle;
        this.tvInputTitle = tvInputTitle;
        this.tvPublish = tvPublish;
        this.tvUpload = tvUpload;
        this.tvUploadAgreement = tvUploadAgreement;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUploadFileBinding>inflateInternal(inflater, R.layout.fragment_upload_file, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the resulting view to
     * a container itself.
     */
    @NonNull
    public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUploadFileBinding>inflateInternal(inflater, R.layout.fragment_upload_file, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_upload_file, such as a fragment's view; nothing
     * new is inflated.
     */
    public static FragmentUploadFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUploadFileBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library picks the binding class for fragment_upload_file;
        // the result is cast back to this type.
        return (FragmentUploadFileBinding)bind(component, view, R.layout.fragment_upload_file);
    }
}
