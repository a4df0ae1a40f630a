package cn.zensara.puwaike.weight

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import cn.zensara.puwaike.R

/**
 * 考试提示框: a message with 取消/确定. 确定 closes the dialog and then runs the yes listener;
 * 取消 only closes it.
 */
class ExamTipDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Runs when the user confirms with 确定.
     */
    fun interface onYesOnclickListener {
        fun onYesOnclick()
    }

    /**
     * Null means 确定 only closes the dialog.
     */
    private var yesOnclickListener: onYesOnclickListener? = null
    private val tvMessage: TextView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_exam_tip)
        // Tapping outside does not close it: the question must be answered with a button.
        setCanceledOnTouchOutside(false)
        // Looked up only after setContentView, which is when the layout's views exist.
        tvMessage = findViewById(R.id.tv_message)
        findViewById<TextView>(R.id.tv_no).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            // The dialog is already closed when the listener runs.
            dismiss()
            // The listener is read at tap time, so it may be set after show().
            yesOnclickListener?.onYesOnclick()
        }
    }

    /**
     * 设置提示内容
     */
    fun setMessageStr(message: String) {
        // Works before or after show(), as the view is bound in init.
        tvMessage.text = message
    }

    /**
     * 设置确定按钮的监听
     */
    fun setYesOnclickListener(yesOnclickListener: onYesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener
    }
}
