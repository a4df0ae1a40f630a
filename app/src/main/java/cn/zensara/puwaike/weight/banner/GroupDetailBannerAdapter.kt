/*
 * Shows a list of image URL strings as banner pages. Each page inflates the shared image layout,
 * and Glide loads the string into its image view with a 500 ms cross-fade.
 */
package cn.zensara.puwaike.weight.banner

import android.widget.ImageView
import cn.zensara.puwaike.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zensara.jetpackarch.base.appContext
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Description: 小组详情 Banner
 */
class GroupDetailBannerAdapter : BaseBannerAdapter<String>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_img
    }

    /**
     * No click handler is attached here, so these pages only display images.
     */
    override fun bindData(holder: BaseViewHolder<String>, data: String, position: Int, pageSize: Int) {
        Glide.with(appContext).load(data).transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.findViewById<ImageView>(R.id.imgBanner))
    }
}
