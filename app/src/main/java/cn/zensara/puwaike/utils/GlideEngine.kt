/*
 * Image loader for the PictureSelector picker, built on Glide. A private constructor and a lazy
 * companion instance mean createGlideEngine hands out the same engine every time. Each load method
 * starts a Glide request on the given context and ends in the given ImageView: a plain preview, a
 * folder cover, a grid cell, or a preview that picks between a normal ImageView and a
 * SubsamplingScaleImageView by the bitmap's shape.
 */
package cn.zensara.puwaike.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import cn.zensara.puwaike.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector 的图片加载引擎, backed by Glide. One shared instance serves every picker.
 */
class GlideEngine private constructor() : ImageEngine {

    /**
     * 加载图片（预览）
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // No size override or placeholder, so Glide sizes the request to the ImageView.
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * 加载预览图片: a long image (much taller than wide) goes to the zoomable longImageView, any
     * other to imageView; the callback shows a loading state until the bitmap is in.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // asBitmap is needed because setResource reads the width and height and may hand the
        // bitmap to SubsamplingScaleImageView.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : ImageViewTarget<Bitmap>(imageView) {
                override fun onLoadStarted(placeholder: Drawable?) {
                    // Calling super lets ImageViewTarget show the placeholder before the loading
                    // callback runs.
                    super.onLoadStarted(placeholder)
                    callback?.onShowLoading()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // A failed request also hides the loading state, so it does not outlive a url
                    // that cannot be loaded.
                    callback?.onHideLoading()
                }

                override fun setResource(resource: Bitmap?) {
                    // Hidden before the null check, so a null resource still ends the loading
                    // state.
                    callback?.onHideLoading()
                    if (resource == null) return
                    // Without a longImageView every bitmap goes to imageView, whatever its shape.
                    val isLongImage = longImageView != null &&
                            MediaUtils.isLongImg(resource.width, resource.height)
                    if (isLongImage) {
                        // The !! holds because isLongImage is true only when longImageView was
                        // non-null.
                        longImageView!!.visibility = View.VISIBLE
                        imageView.visibility = View.GONE
                        longImageView.setQuickScaleEnabled(true)
                        longImageView.setZoomEnabled(true)
                        // Sets a 100 ms double-tap zoom; the two views are swapped so only one is
                        // visible at a time.
                        longImageView.setDoubleTapZoomDuration(100)
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                        // Starts at scale 0 from the top-left corner, so the top of the image shows.
                        longImageView.setImage(
                            ImageSource.bitmap(resource),
                            ImageViewState(0f, PointF(0f, 0f), 0)
                        )
                    } else {
                        // Both visibilities are set each time, since the same pair may have shown
                        // a long image before.
                        longImageView?.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                        imageView.setImageBitmap(resource)
                    }
                }
            })
    }

    /**
     * 加载相册目录封面: a small centre-cropped thumbnail with rounded corners.
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // The fixed 180x180 request scaled by 0.5 asks Glide for about 90x90 pixels, which are
        // then centre-cropped and rounded by 8 px.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.picture_image_placeholder)
            .into(imageView)
    }

    /**
     * 加载图片列表的格子图片
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // A 200x200 override with centreCrop fills square grid cells at a fixed decode size.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.picture_image_placeholder)
            .into(imageView)
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so the first call from any thread creates the
         * only instance.
         */
        private val instance: GlideEngine by lazy { GlideEngine() }

        /**
         * The shared engine passed to PictureSelector's imageEngine().
         */
        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
