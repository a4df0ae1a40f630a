/*
 * Glide bitmap transformation that crops the centred square of the source, paints a circle filled
 * from it through a shader, and strokes a border ring just inside the edge. Equality, hash and the
 * disk cache key all depend on ID, borderWidth and borderColor, so Glide can reuse cached output
 * only for identical borders.
 */
package cn.zensara.puwaike.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.min

/**
 * Crops the image to a centred circle and draws a ring of borderWidth px in borderColor around it
 * (used for avatars with a border).
 */
class TransformationUtils(private val borderWidth: Float, private val borderColor: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val size = min(toTransform.width, toTransform.height)
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val radius = size / 2f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // A 300x200 source gives size 200 and a crop from x 50, y 0, keeping the middle square.
        paint.shader = BitmapShader(
            Bitmap.createBitmap(toTransform, (toTransform.width - size) / 2, (toTransform.height - size) / 2, size, size),
            Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
        )
        canvas.drawCircle(radius, radius, radius, paint)
        val border = Paint(Paint.ANTI_ALIAS_FLAG)
        border.style = Paint.Style.STROKE
        border.color = borderColor
        border.strokeWidth = borderWidth
        // The stroke straddles the path, so the radius shrinks by half the width to keep the ring
        // inside; size 200 and width 4 give radius 98.
        canvas.drawCircle(radius, radius, radius - borderWidth / 2, border)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$borderWidth$borderColor".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is TransformationUtils && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode(): Int = ID.hashCode() + borderWidth.hashCode() * 31 + borderColor

    companion object {
        private const val ID = "cn.zensara.puwaike.utils.TransformationUtils"
    }
}
