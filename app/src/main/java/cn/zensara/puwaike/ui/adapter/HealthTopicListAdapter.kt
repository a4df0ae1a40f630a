/*
 * Renders health topic cards with a cross-faded banner image, title, subtitle, article count and a
 * tinted bar, and opens the topic's article list when the banner is tapped.
 */
package cn.zensara.puwaike.ui.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.TopicListData
import cn.zensara.puwaike.utils.ViewUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.util.setSingleClick

class HealthTopicListAdapter(data: MutableList<TopicListData>?) :
    BaseQuickAdapter<TopicListData, BaseViewHolder>(R.layout.item_healthtopic_list, data) {
    override fun convert(holder: BaseViewHolder, data: TopicListData) {
        // Glide is given the application context, so the load is not tied to a fragment's
        // lifecycle; the 500 ms cross-fade smooths the image swap when a recycled view is bound to
        // a new topic.
        Glide.with(appContext)
            .load(data.image)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView<ImageView>(R.id.imgBanner))

        holder.setText(R.id.tv_title, data.title)
            .setText(R.id.tv_desc, data.sub_title)
            .setText(R.id.tv_article_count, data.article_num.toString() + "篇文章 ")

        // Inserting "b3" after the hash adds an alpha byte to a six-digit color, so "#3A8FD9"
        // becomes "#b33A8FD9" before it is applied to the bar.
        ViewUtil.setCorner(holder.getView<RelativeLayout>(R.id.rl_banner_bar), 0, 0, 20, 20, data.color.replace("#","#b3"))

        // The article screen receives the topic id under "topic_id" and the topic title under
        // "title", both taken from this bound item.
        holder.getView<View>(R.id.imgBanner).setSingleClick {
            val bundle = Bundle()
            bundle.putInt("topic_id", data.id)
            bundle.putString("title", data.title)
            holder.itemView.nav().navigateAction(R.id.action_to_HealthTopicArticleFragment, bundle)
        }
    }

}
