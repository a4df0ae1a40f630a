/*
 * Turns TopicListData items into banner pages. Each page shows the topic image, title, subtitle
 * and article count, tints a bar with a translucent topic colour, and opens the topic's article
 * list when the image is tapped. It uses its own layout, which must hold all these views.
 */
package cn.zensara.puwaike.weight.banner

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.TopicListData
import cn.zensara.puwaike.utils.ViewUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.util.setSingleClick
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Description: 首页健康专栏标题 Banner
 */
class TopicBannerAdapter : BaseBannerAdapter<TopicListData>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_healthtopic_img
    }

    override fun bindData(holder: BaseViewHolder<TopicListData>, data: TopicListData, position: Int, pageSize: Int) {
        Glide.with(appContext).load(data.image).transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.findViewById<ImageView>(R.id.imgBanner))
        holder.setText(R.id.tv_title,data.title)
        holder.setText(R.id.tv_desc,data.sub_title)
        // With article_num 12, the label reads "12篇文章 ", including the trailing space.
        holder.setText(R.id.tv_article_count,"${data.article_num}篇文章 ")
        // replace swaps every '#', so "#336699" becomes "#b3336699". A colour without '#' is
        // passed on unchanged.
        holder.findViewById<RelativeLayout>(R.id.rl_banner_bar).let {
            // "#b3" prefix adds ~70% alpha to the topic colour
            ViewUtil.setCorner(it,0,0,20,20,data.color.replace("#","#b3"))
        }
        holder.findViewById<View>(R.id.imgBanner).setSingleClick {
            // The topic's id and title are passed under "topic_id" and "title".
            holder.itemView.nav().navigateAction(R.id.action_to_HealthTopicArticleFragment, Bundle().apply {
                putInt("topic_id", data.id)
                putString("title", data.title)
            })
        }

    }
}
