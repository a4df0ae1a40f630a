package cn.zensara.puwaike.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 圆形进度条: a grey ring with a coloured arc over it, drawn clockwise from the top. The
 * progress is a percentage from 0 to 100 (the exam accuracy).
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 8dp in pixels, e.g. 16 px at density 2; both paints use it.
     */
    private val ringWidth = 8f * resources.displayMetrics.density
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.parseColor("#E6E6E6")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#316D4B")
    }
    private val ringRect = RectF()

    // Current progress, kept within 0..100.
    private var mProgress = 0

    /**
     * 设置进度（0~100）; values outside are clamped, e.g. 120 shows a full ring.
     */
    fun setProgress(progress: Int) {
        mProgress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The ring sits inside the padding, inset by half the stroke so it is not cut off.
        val left = paddingLeft + ringWidth / 2
        val top = paddingTop + ringWidth / 2
        val right = width - paddingRight - ringWidth / 2
        val bottom = height - paddingBottom - ringWidth / 2
        // The shorter side wins, so the ring stays a circle in a non-square view.
        val size = minOf(right - left, bottom - top)
        // Zero or less when padding and stroke fill the view; nothing is drawn then.
        if (size <= 0) return
        val cx = (left + right) / 2
        val cy = (top + bottom) / 2
        ringRect.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2)
        // Full grey track first so the progress arc lies on top; 75 gives a 270° sweep.
        canvas.drawArc(ringRect, 0f, 360f, false, backPaint)
        // -90 starts the arc at twelve o'clock.
        canvas.drawArc(ringRect, -90f, 360f * mProgress / 100, false, progressPaint)
    }
}
