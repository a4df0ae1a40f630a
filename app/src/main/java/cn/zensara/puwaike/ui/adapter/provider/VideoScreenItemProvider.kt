/*
 * Renders an Article as a video card in the item_type_video_screen layout for view type 2 and
 * navigates to the video details screen on tap. The card shows the group name, with the group
 * image as its avatar, alongside the title, times, likes and comments.
 */
package cn.zensara.puwaike.ui.adapter.provider

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.utils.GlideUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.util.lastTime

class VideoScreenItemProvider : BaseItemProvider<Article>() {
    override val itemViewType: Int get() = 2

    override val layoutId: Int get() = R.layout.item_type_video_screen

    override fun convert(helper: BaseViewHolder, item: Article) {
        helper.setText(R.id.tv_video_title, item.title)
            .setText(R.id.tv_video_group_name, item.group_name)
            .setText(R.id.tv_video_time, item.time_str)
            .setText(R.id.tvTime, item.video_time)
            .setText(R.id.tv_video_like, item.post_like.toString())
            .setText(R.id.tv_video_comment, item.comment_count.toString())

        // The avatar is the group image, loaded through loadImageHead rather than the plain
        // loadImage.
        GlideUtils.loadImageHead(
            context = appContext,
            url = item.group_img,
            imageView = helper.getView(R.id.img_video_avatar)
        )

        GlideUtils.loadImage(
            context = appContext,
            url = item.thumbnail,
            imageView = helper.getView(R.id.img_video_cover)
        )

        // Any is_like other than 0 selects the liked icon.
        if (item.is_like == 0) {
            helper.getView<TextView>(R.id.tv_video_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_no_like, 0, 0, 0)
        } else {
            helper.getView<TextView>(R.id.tv_video_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_like, 0, 0, 0)
        }

        helper.getView<View>(R.id.rl_video_sc).setOnClickListener {
            // Taps within 500 ms of the last recorded tap are dropped. Because lastTime is the
            // same top-level value that VideoItemProvider writes, a tap on one card type can block
            // a quick tap on the other.
            val c = System.currentTimeMillis()
            if (c - lastTime > 500) {
                helper.itemView.nav().navigateAction(
                    R.id.action_to_VideoDetailsFragment,
                    Bundle().apply {
                        // The details destination receives id and table_name under these keys.
                        putInt("id", item.id)
                        putString("table_name", item.table_name)
                    })
            }
            lastTime = c
        }
    }
}
