/*
 * Binds each CommentData to an item_comment row, showing the commenter's nickname and avatar, the
 * comment text and its creation time.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.CommentData
import cn.zensara.puwaike.utils.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext

class LiveAdapter(data: MutableList<CommentData>?) :
    BaseQuickAdapter<CommentData, BaseViewHolder>(R.layout.item_comment, data) {

    override fun convert(holder: BaseViewHolder, item: CommentData) {
        holder.apply {
            // item.user is read without a null check for both the nickname and the avatar. The
            // time is shown as format_create_time arrives, with no formatting done here.
            setText(R.id.tv_user_name, item.user.user_nickname)
                .setText(R.id.tv_comment, item.content)
                .setText(R.id.tv_comment_time, item.format_create_time)

            GlideUtils.loadImageHead(
                appContext,
                item.user.avatar_url,
                getView(R.id.img_user_head)
            )
        }
    }
}
