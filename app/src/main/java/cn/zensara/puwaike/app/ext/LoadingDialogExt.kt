/*
 * Shows and hides one app-wide loading dialog kept in a top-level variable. The activity version
 * builds the dialog when none is held, or when the held one belongs to another activity, and then
 * shows it. The fragment version goes through its activity. Closing it with either dismiss
 * function, or by a back-press cancel, clears the variable.
 */
package cn.zensara.puwaike.app.ext

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cn.zensara.puwaike.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

// The one loading dialog on screen; dismissing it forgets it.
private var loadingDialog: MaterialDialog? = null

/**
 * 打开等待框 over the activity, with the message under the spinner.
 */
fun AppCompatActivity.showLoadingExt(message: String = "请求网络中") {
    if (!this.isFinishing) {
        // Rebuilding for a new activity keeps the dialog tied to the window it is shown over.
        if (loadingDialog == null || loadingDialog?.windowContext != this) {
            loadingDialog = MaterialDialog(this)
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .cornerRadius(12f)
                .customView(R.layout.layout_custom_progress_dialog_view)
                .apply { setOnDismissListener { if (loadingDialog === this) loadingDialog = null } }
            loadingDialog?.getCustomView()?.findViewById<TextView>(R.id.loading_tips)?.text = message
        }
        loadingDialog?.show()
    }
}

/**
 * 打开等待框 over the fragment's activity.
 */
fun Fragment.showLoadingExt(message: String = "请求网络中") {
    (activity as? AppCompatActivity)?.showLoadingExt(message)
}

/** 关闭等待框 */
fun AppCompatActivity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

/** 关闭等待框 */
fun Fragment.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
