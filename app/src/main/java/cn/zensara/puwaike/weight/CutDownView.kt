/*
 * TextView that runs a once-per-second countdown for a verification-code button. sendVerifyCode
 * posts the countDown runnable. Each tick shows the remaining seconds, disables the view and
 * reposts itself one second later until the count reaches zero. At zero, resetCounter re-enables
 * the view and restores the count to 60. setCutDown can only lower the count.
 */
package cn.zensara.puwaike.weight

import android.content.Context
import android.os.Handler
import android.text.Html
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.zensara.puwaike.R

class CutDownView(mContext: Context, attrSet: AttributeSet) : TextView(mContext, attrSet) {

    /**
     * Handler() binds to the looper of the thread that builds the view, and every tick runs there.
     */
    private val mHandler = Handler()
    private var mCountTime = 60

    init {
        text = "获取验证码"
    }

    fun sendVerifyCode() {
        // A delay of 0 queues the first tick instead of running it inline.
        mHandler.postDelayed(countDown, 0)
    }

    private val countDown = object : Runnable {
        override fun run() {
            // The label and the seconds get different colors; at 42 the view shows 重新获取(42s).
            val formatText = "<font color=#999999>重新获取</font>" +
                    "<font color=#316D4B>" + "(" + mCountTime + "s)" + "</font>"
            text = Html.fromHtml(formatText)
            // Base color only; the font spans above override it for their text.
            setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            isEnabled = false
            // Reposts while positive. From 60, ticks show 60s down to 0s over 60 seconds, and the
            // 0s tick calls resetCounter.
            if (mCountTime > 0) {
                mHandler.postDelayed(this, 1000)
            } else {
                resetCounter()
            }
            mCountTime--
        }
    }


    /**
     * 重置计时器
     */
    fun resetCounter(vararg text: String) {
        // Re-enabled whether the countdown or an outside caller triggers the reset.
        isEnabled = true
        // Only the first argument is used. If it is missing or empty, the plain retry label is
        // shown; otherwise it is highlighted before the 后重新获取 suffix.
        if (text.isNotEmpty() && "" != text[0]) {
            val formatText = (
                    "<font color=#316D4B>" + text[0] + "</font>" +
                            "<font color=#999999>后重新获取</font>")
            this.text = Html.fromHtml(formatText)
        } else {
            val formatText1 = ("<font color=#316D4B>重新获取</font>")
            this.text = Html.fromHtml(formatText1)
        }
        mCountTime = 60
    }

    /**
     * 设置计时器
     */
    fun setCutDown(mTime: Long) {
        val myTime = mCountTime
        // Only lowers the count: with 60 left, mTime 30 gives 30 and mTime 90 is ignored. Since
        // mTime never exceeds the Int count here, toInt cannot overflow.
        if (myTime >= mTime) {
            mCountTime = mTime.toInt()
        }
    }
}
