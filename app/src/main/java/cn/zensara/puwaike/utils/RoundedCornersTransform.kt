/*
 * Glide Transformation that center-crops the source bitmap to the output's aspect ratio and draws
 * it with rounded corners into a bitmap from Glide's pool. Any corner whose flag is false is left
 * square. The result stays at source resolution (sWidth by sHeight), not outWidth by outHeight, so
 * the radius is rescaled to source pixels. equals, hashCode and updateDiskCacheKey all depend on
 * radius and the four flags, so Glide treats transforms that differ in any of them as separate
 * cache entries.
 */
package cn.zensara.puwaike.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.security.MessageDigest

class RoundedCornersTransform(context: Context?,
                              var radius: Float,
                              var leftTop: Boolean = true,
                              var rightTop: Boolean = true,
                              var leftBottom: Boolean = true,
                              var rightBottom: Boolean = true) : Transformation<Bitmap> {

    /**
     * context must be non-null; the !! throws NullPointerException otherwise.
     */
    private val mBitmapPool = Glide.get(context!!).bitmapPool
    private val id: String = this::class.java.name
    private val idBytes: ByteArray = id.toByteArray(charset("UTF-8"))

    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        val source = resource.get()
        var sWidth: Int
        var sHeight: Int
        // 按宽高比缩放
        if (outWidth > outHeight) {
            // Wide output keeps the full source width and derives height from it. For example, a
            // 200x100 output on a 1000x800 source gives 1000x500. On a 1000x400 source, 500
            // exceeds 400, so height becomes 400 and width 800.
            val ratio = outHeight / outWidth.toFloat()
            sWidth = source.width
            sHeight = (sWidth * ratio).toInt()
            if (sHeight > source.height) {
                sHeight = source.height
                sWidth = (sHeight * (outWidth / outHeight.toFloat())).toInt()
            }
        } else if (outWidth < outHeight) {
            val ratio = outWidth / outHeight.toFloat()
            sHeight = source.height
            sWidth = (sHeight * ratio).toInt()
            if (sWidth > source.width) {
                sWidth = source.width
                sHeight = (sWidth * (outHeight / outWidth.toFloat())).toInt()
            }
        } else {
            sHeight = minOf(source.width, source.height)
            // Square output takes the shorter source side for both sides.
            sWidth = sHeight
        }
        // Scales the radius from output pixels to source pixels for this call only.
        val radius = this.radius * (sHeight / outHeight.toFloat())
        // For example, radius 10 with sHeight 500 and outHeight 100 becomes 50.
        val target = mBitmapPool[sWidth, sHeight, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(target)
        val paint = Paint()
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // These are half the trimmed margins; translating the shader by their negatives centers
        // the crop. For example, 1000x800 cropped to 1000x500 shifts the image up by 150.
        val width = (source.width - sWidth) / 2
        val height = (source.height - sHeight) / 2
        if (width != 0 || height != 0) {
            val matrix = Matrix()
            matrix.setTranslate((-width).toFloat(), (-height).toFloat())
            paint.shader.setLocalMatrix(matrix)
        }
        paint.isAntiAlias = true
        canvas.drawRoundRect(RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()), radius, radius, paint)
        //左上角
        if(!leftTop){
            // Repainting a radius-sized square over a corner with the same shader fills in the
            // rounded cut and leaves that corner sharp.
            canvas.drawRect(0f, 0f, radius, radius, paint)
        }
        //右上角
        if(!rightTop){
            canvas.drawRect(canvas.width - radius, 0f, canvas.width.toFloat(), radius, paint)
        }
        //左下角
        if(!leftBottom){
            canvas.drawRect(0f, canvas.height - radius, radius, canvas.height.toFloat(), paint)
        }
        //右下角
        if(!rightBottom){
            canvas.drawRect(canvas.width - radius, canvas.height - radius, canvas.width.toFloat(), canvas.height.toFloat(), paint)
        }
        return BitmapResource.obtain(target, mBitmapPool)!!
    }

    override fun equals(other: Any?): Boolean {
        // Instances compare equal only when radius and corner flags match.
        return other is RoundedCornersTransform && other.radius == radius &&
                other.leftTop == leftTop && other.rightTop == rightTop &&
                other.leftBottom == leftBottom && other.rightBottom == rightBottom
    }

    override fun hashCode(): Int {
        return listOf(id, radius, leftTop, rightTop, leftBottom, rightBottom).hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The class name, radius and corner flags feed the disk cache key.
        messageDigest.update(idBytes)
        messageDigest.update("$radius$leftTop$rightTop$leftBottom$rightBottom".toByteArray(charset("UTF-8")))
    }

}
