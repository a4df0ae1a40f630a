/*
 * Wraps Glide requests for images from URLs, Uris, resource ids, files and bitmaps and sends each
 * straight into an ImageView. Every method builds a fresh request from Glide.with(context), so the
 * load follows that context's lifecycle. The variants differ only in their placeholder and error
 * drawables and in the crop or corner transformation applied before display. Only the first
 * loadImage is @JvmStatic, so Java callers reach the others through INSTANCE.
 */
package cn.zensara.puwaike.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import cn.zensara.puwaike.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.io.File

/**
 * Glide图片加载工具类
 */
object GlideUtils {
    /**
     * 加载网络图片的方法:
     * SKIP_MEMORY_CACHE = false
     * DiskCacheStrategy.ALL
     */
    @JvmStatic
    fun loadImage(context: Context, url: String, imageView: ImageView) {
        // skipMemoryCache(false) matches Glide's default; DiskCacheStrategy.ALL keeps both the
        // downloaded data and the cropped result on disk, and one drawable serves as both
        // placeholder and error image.
        Glide.with(context)
            .load(url)
            .error(R.drawable.icon_error)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.icon_error)
            .centerCrop()
            .into(imageView)
    }

    /**
     * 头像加载
     */
    fun loadImageHead(context: Context, url: String?, imageView: ImageView) {
        // With a null url Glide fails the load and, with no fallback set, shows the error
        // drawable, so a missing avatar shows img_head instead of the circle placeholder.
        Glide.with(context)
            .load(url)
            .error(R.drawable.img_head)
            .placeholder(R.drawable.icon_error_circle)
            .centerCrop()
            .into(imageView)
    }

    /**
     * 头像加载
     */
    fun loadImageHead(context: Context, url: Uri?, imageView: ImageView) {
        // Unlike the String overload, a null or failed Uri shows icon_error_circle, the same image
        // as the placeholder.
        Glide.with(context)
            .load(url)
            .error(R.drawable.icon_error_circle)
            .placeholder(R.drawable.icon_error_circle)
            .centerCrop()
            .into(imageView)
    }

    /**
     * 加载本地图片 uri
     */
    fun loadImage(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context)
            .load(uri)
            .error(R.drawable.icon_error)
            .placeholder(R.drawable.icon_error)
            .centerCrop()
            .into(imageView)
    }

    /**
     * 加载图片 drawable
     */
    fun loadImage(context: Context, resourceId: Int, imageView: ImageView) {
        // This overload and the file, bitmap and advert ones below set no placeholder or error
        // drawable, so nothing is shown while loading or after a failure.
        Glide.with(context).load(resourceId).centerCrop().into(imageView)
    }

    /**
     * 加载图片 file
     */
    fun loadImage(context: Context, file: File, imageView: ImageView) {
        Glide.with(context).load(file).centerCrop().into(imageView)
    }

    /**
     * 加载图片 bitmap
     */
    fun loadImage(context: Context, bitmap: Bitmap , imageView: ImageView) {
        Glide.with(context).load(bitmap).centerCrop().into(imageView)
    }

    /**
     * 广告图片的展示
     */
    fun loadAdvertImage(context: Context,url: String,imageView: ImageView){
        Glide.with(context).load(url) .centerCrop().into(imageView)
    }

    /**
     * 头像加载，带边框
     */
    fun loadImageCircleStroke(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .transforms(TransformationUtils(8f, -1))
            .into(imageView)
    }

    /**
     * 加载圆角图
     */
    fun loadImageRound(context: Context, url: String?, imageView: ImageView, dp: Int) {
        // bitmapTransform sets RoundedCorners as the only transformation, so the ImageView's scale
        // type adds no crop; the radius is read in pixels, so dp = 12 gives a 12-pixel radius.
        val options = RequestOptions.bitmapTransform(RoundedCorners(dp))
            .error(R.drawable.icon_error_circle)
            .placeholder(R.drawable.icon_error_circle)

        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * 加载圆角图
     */
    fun loadImageRound(context: Context, file: File, imageView: ImageView, dp: Int) {
        val options = RequestOptions.bitmapTransform(RoundedCorners(dp))
            .error(R.drawable.icon_error_circle)
            .placeholder(R.drawable.icon_error_circle)

        // Uses the same options as the url version, so a missing or unreadable file shows
        // icon_error_circle.
        Glide.with(context)
            .load(file)
            .apply(options)
            .into(imageView)
    }

    /**
     * 描述：加载圆角图片(可控制四个角)
     *
     * @param context 上下文
     * @param url url地址
     * @param imageView  图片显示控件
     * @param dp  图片圆角的大小
     * @param leftTop  是否左上角圆角化
     * @param rightTop 是否右上角圆角化
     * @param leftBottom 是否左下角圆角化
     * @param rightBottom  是否右下角圆角化
     */
    fun loadImageRound(
        context: Context, url: String, imageView: ImageView, dp: Float,
        leftTop: Boolean = false, rightTop: Boolean = false,
        leftBottom: Boolean = false, rightBottom: Boolean = false
    ) {
        // CenterCrop runs before RoundedCornersTransform, so the corners are cut on the cropped
        // bitmap that fills the view. All four corner flags default to false, and without
        // @JvmOverloads, Java callers must pass every one of them.
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(), RoundedCornersTransform(
                            context, dp, leftTop, rightTop, leftBottom,
                            rightBottom
                        )
                    )
            )
            .into(imageView)
    }
}
