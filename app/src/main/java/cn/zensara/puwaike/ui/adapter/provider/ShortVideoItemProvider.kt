/*
 * Binds one ShotVideoListData item into the item_shortvideo layout for view type 1. The title,
 * author nickname and like count go into text views, and the thumbnail is loaded into the cover
 * with all four corners rounded by 10 dp.
 */
package cn.zensara.puwaike.ui.adapter.provider

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.ShotVideoListData
import cn.zensara.puwaike.utils.GlideUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext

/**
 * 类简述：短视频列表
 */
class ShortVideoItemProvider : BaseItemProvider<ShotVideoListData>() {
    override val itemViewType: Int get() = 1

    override val layoutId: Int get() = R.layout.item_shortvideo

    override fun convert(holder: BaseViewHolder, item: ShotVideoListData) {
        // The like count gets a 点赞 suffix, so a post_like of 12 is shown as "12 点赞".
        holder.setText(cn.zensara.douxiaoyi.R.id.tv_title, item.title)
            .setText(cn.zensara.douxiaoyi.R.id.tv_author, item.user_nickname)
            .setText(cn.zensara.douxiaoyi.R.id.tv_like_count, "${item.post_like} 点赞")

        GlideUtils.loadImageRound(
            context = appContext, url = item.thumbnail,
            imageView = holder.getView(cn.zensara.douxiaoyi.R.id.iv_cover), dp = 10f,
            leftTop = true, rightTop = true, leftBottom = true, rightBottom = true
        )
    }
}
