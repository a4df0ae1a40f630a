/*
 * Fills each comment row with the author's nickname, the comment text, its formatted time and the
 * author's avatar.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.CommentData
import cn.zensara.puwaike.utils.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext

class CommentAdapter(data: MutableList<CommentData>?) : BaseQuickAdapter<CommentData, BaseViewHolder>(R.layout.item_comment,data) {
    override fun convert(holder: BaseViewHolder, item: CommentData) {
        holder.setText(R.id.tv_user_name,item.user.user_nickname)
            .setText(R.id.tv_comment,item.content)
            .setText(R.id.tv_comment_time,item.format_create_time)
        // Both the nickname and the avatar are read from item.user; the avatar is loaded through
        // GlideUtils into img_user_head with the application context.
        GlideUtils.loadImageHead(appContext,item.user.avatar_url,holder.getView(R.id.img_user_head))
    }
}
