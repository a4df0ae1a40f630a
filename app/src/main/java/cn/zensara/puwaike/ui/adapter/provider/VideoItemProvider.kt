/*
 * Renders an Article as a video card for view type 2 and opens the video details screen when the
 * card is tapped. convert fills the text fields, loads the cover and avatar through GlideUtils,
 * and picks the like icon. The tap handler debounces through the top-level lastTime from the util
 * package.
 */
package cn.zensara.puwaike.ui.adapter.provider

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.constant.MyConstant
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.utils.GlideUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.util.lastTime

class VideoItemProvider : BaseItemProvider<Article>() {
    override val itemViewType: Int get() = 2
    override val layoutId: Int get() = R.layout.item_type_video

    override fun convert(helper: BaseViewHolder, item: Article) {
        helper.setText(R.id.tv_video_post_excerpt, item.title)
            .setText(R.id.tv_video_time, item.time_str)
            .setText(R.id.tvTime, item.video_time)
            .setText(R.id.tv_video_like, item.post_like.toString())
            .setText(R.id.tv_video_comment, item.comment_count.toString())
            .setText(R.id.tv_cases_group_name, item.group_name)

        GlideUtils.loadImage(
            context = appContext,
            url = item.thumbnail,
            imageView = helper.getView(R.id.img_video_cover)
        )

        // A null avatar_url is passed on as an empty string.
        GlideUtils.loadImage(
            appContext, item.avatar_url ?: "",
            helper.getView(R.id.img_cases_avatar)
        )

        // An is_like of 0 shows the not-liked icon, and any other value shows the liked icon.
        if (item.is_like == 0) {
            helper.getView<TextView>(R.id.tv_video_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_no_like, 0, 0, 0)
        } else {
            helper.getView<TextView>(R.id.tv_video_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_like, 0, 0, 0)
        }

        // Comment count is only shown after a fixed point in time
        helper.setVisible(
            R.id.tv_video_comment,
            System.currentTimeMillis() > MyConstant.COMMENTSHOWTIME
        )

        helper.getView<View>(cn.zensara.douxiaoyi.R.id.rl_video).setOnClickListener {
            // lastTime is stored after every tap, whether accepted or not. With lastTime at 1000,
            // a tap at 1300 is ignored and moves lastTime to 1300, so a tap at 1700 is ignored
            // too.
            val c = System.currentTimeMillis()
            if (c - lastTime > 500) {
                helper.itemView.nav().navigateAction(
                    R.id.action_to_VideoDetailsFragment,
                    Bundle().apply {
                        // The details destination receives the item id and table_name under these
                        // keys.
                        putInt("id", item.id)
                        putString("table_name", item.table_name)
                    })
            }
            lastTime = c
        }
    }
}
