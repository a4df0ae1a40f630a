package cn.zensara.puwaike.weight

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Review badge of an uploaded file. MineUploadListAdapter maps the row to a status first:
 * 1 审核中 (check_status 1), 2 审核通过 (result_status 1), 3 审核不通过 (anything else).
 */
class StatusTextview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density

    init {
        gravity = Gravity.CENTER
        // 6dp by 2dp padding, truncated to whole pixels.
        val h = (6 * density).toInt()
        val v = (2 * density).toInt()
        setPadding(h, v, h, v)
    }

    /**
     * 设置审核状态（1审核中 2审核通过 3审核不通过）
     */
    fun setStatus(status: Int) {
        // Only 1 and 2 have their own label; 0, negatives and anything above 2 read 审核不通过, unlike
        // the short video badge.
        val (label, color) = when (status) {
            1 -> "审核中" to "#5FC1FF"
            2 -> "审核通过" to "#5EDAA9"
            else -> "审核不通过" to "#FF5F5F"
        }
        text = label
        setTextColor(Color.WHITE)
        // A fresh drawable per call, so recycled rows never share a tinted background.
        background = GradientDrawable().apply {
            cornerRadius = 4 * density
            setColor(Color.parseColor(color))
        }
    }
}
