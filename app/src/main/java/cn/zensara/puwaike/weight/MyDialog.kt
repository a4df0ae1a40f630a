package cn.zensara.puwaike.weight

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import cn.zensara.puwaike.R
import com.daimajia.numberprogressbar.NumberProgressBar

/**
 * 版本更新提示框: 立即更新 (yes) and 以后再说 (no), plus a download progress bar that stays hidden
 * until the caller shows it. Neither button closes the dialog by itself: the caller decides, as
 * the download keeps it open to show progress.
 */
class MyDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Runs when 立即更新 is tapped.
     */
    fun interface onYesOnclickListener {
        fun onYesClick()
    }

    /**
     * Runs when 以后再说 is tapped.
     */
    fun interface onNoOnclickListener {
        fun onNoClick()
    }

    /**
     * 确定（立即更新）按钮
     */
    val yes: TextView

    /**
     * 取消（以后再说）按钮
     */
    val no: TextView

    /**
     * 下载进度条, hidden until the download starts
     */
    val tips_progress: NumberProgressBar

    private var yesOnclickListener: onYesOnclickListener? = null
    private var noOnclickListener: onNoOnclickListener? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The views below exist only once this layout is set.
        setContentView(R.layout.dialog_update)
        // Only the buttons close it, so a running download is not hidden by a stray tap.
        setCancelable(false)
        yes = findViewById(R.id.yes)
        no = findViewById(R.id.no)
        // The buttons and bar are public so the caller can change them, e.g. show the bar and set
        // its progress.
        tips_progress = findViewById(R.id.tips_progress)
        // Listeners are read at tap time; with none set, a tap does nothing, and the dialog never
        // closes.
        yes.setOnClickListener { yesOnclickListener?.onYesClick() }
        no.setOnClickListener { noOnclickListener?.onNoClick() }
    }

    /**
     * 设置确定按钮的监听
     */
    fun setYesOnclickListener(onYesOnclickListener: onYesOnclickListener) {
        // Setting again replaces the previous listener.
        this.yesOnclickListener = onYesOnclickListener
    }

    /**
     * 设置取消按钮的监听
     */
    fun setNoOnclickListener(onNoOnclickListener: onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener
    }
}
