package cn.zensara.puwaike.weight.img

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView whose content is clipped to rounded corners. A square view is clipped to a circle, so
 * avatars come out round while covers and banners keep a rectangle with soft corners.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    // Corner radius for non-square views: 6dp in pixels.
    private val cornerRadius = 6f * resources.displayMetrics.density
    private val clipPath = Path()
    private val clipRect = RectF()

    /**
     * The path is rebuilt on each size change; onDraw only applies it.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        clipRect.set(0f, 0f, w.toFloat(), h.toFloat())
        // Exact equality: a 100x101 view gets soft corners, not a circle.
        if (w == h) {
            // Square: a full circle
            clipPath.addCircle(w / 2f, h / 2f, w / 2f, Path.Direction.CW)
        } else {
            // The radius never exceeds half the shorter side, so thin views still get a valid shape.
            val r = minOf(cornerRadius, minOf(w, h) / 2f)
            clipPath.addRoundRect(clipRect, r, r, Path.Direction.CW)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is clipped before the first layout, when the path is still empty.
        if (clipPath.isEmpty) {
            super.onDraw(canvas)
            return
        }
        // Saved and restored so the clip does not reach drawing after this view's content.
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
    }
}
