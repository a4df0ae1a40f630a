/*
 * Shows Slide items as banner pages that only display images. Each page uses the shared image
 * layout and loads the slide's image field with a 500 ms Glide cross-fade.
 */
package cn.zensara.puwaike.weight.banner

import android.widget.ImageView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Slide
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zensara.jetpackarch.base.appContext
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Description: 我的模块 Banner
 */
class MineBannerAdapter : BaseBannerAdapter<Slide>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_img
    }

    /**
     * Unlike HomeBannerAdapter, this ignores the slide's object_id and sets no click handler, so
     * tapping a page does nothing.
     */
    override fun bindData(holder: BaseViewHolder<Slide>, data: Slide, position: Int, pageSize: Int) {

        Glide.with(appContext).load(data.image).transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.findViewById<ImageView>(R.id.imgBanner))
    }

}
