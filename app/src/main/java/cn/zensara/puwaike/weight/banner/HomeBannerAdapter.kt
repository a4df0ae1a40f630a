/*
 * Turns Slide items into banner pages that show the slide's image field and open the article
 * details screen when tapped. Each bind both loads the image and attaches a click handler that
 * captures that page's slide.
 */
package cn.zensara.puwaike.weight.banner

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Slide
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.util.setSingleClick
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Description: 首页 Banner
 */
class HomeBannerAdapter : BaseBannerAdapter<Slide>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_img
    }

    override fun bindData(holder: BaseViewHolder<Slide>, data: Slide, position: Int, pageSize: Int) {

        Glide.with(appContext).load(data.image).transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.findViewById<ImageView>(R.id.imgBanner))

        holder.findViewById<View>(R.id.imgBanner).setSingleClick {
            // The destination gets the slide's object_id under "id" and the fixed table name
            // "portal_post". These key strings are what the destination has to look up.
            holder.itemView.nav().navigateAction(R.id.action_to_ArticleDetailsFragment, Bundle().apply {
                putInt("id", data.object_id)
                putString("table_name", "portal_post")
            })
        }
    }

}
