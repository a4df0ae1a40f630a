package cn.zensara.puwaike.weight

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Review badge of one of the user's short videos, driven by check_status: 1 审核中, 2 审核通过,
 * 3 审核不通过; any other value reads as 审核中, as in ShortVideoDetailListAdapter.
 */
class MineShortVideoStatusTextview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density

    init {
        gravity = Gravity.CENTER
        // 6dp by 2dp padding, truncated: density 1.5 gives 9 and 3 px.
        val h = (6 * density).toInt()
        val v = (2 * density).toInt()
        setPadding(h, v, h, v)
    }

    /**
     * 设置审核状态
     */
    fun setStatus(status: Int) {
        // Status 1 has no case of its own; it and every unknown value fall to 审核中.
        val (label, color) = when (status) {
            2 -> "审核通过" to "#5EDAA9"
            3 -> "审核不通过" to "#FF5F5F"
            else -> "审核中" to "#5FC1FF"
        }
        text = label
        setTextColor(Color.WHITE)
        // A fresh drawable per call, so recycled rows never share a tinted background.
        background = GradientDrawable().apply {
            // 4dp corners, e.g. 12 px at density 3.
            cornerRadius = 4 * density
            setColor(Color.parseColor(color))
        }
    }
}
