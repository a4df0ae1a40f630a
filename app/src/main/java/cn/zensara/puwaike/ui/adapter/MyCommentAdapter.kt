package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.CommentListData
import cn.zensara.puwaike.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.util.CommonUtil

class MyCommentAdapter(data: MutableList<CommentListData>?) :BaseQuickAdapter<CommentListData,BaseViewHolder>(R.layout.item_comment_info,data){
    override fun convert(holder: BaseViewHolder, item: CommentListData) {
        // Any exception while binding, such as missing article or user data, is swallowed, and the
        // row's title, description and images are cleared so nothing from a previous item remains.
        try {
            holder.setText(R.id.tv_comment,item.content)
                .setText(R.id.tv_comment_time,CommonUtil.getTimeStampToStr(item.create_time))
                .setText(R.id.tv_title,item.article.title)
                .setText(R.id.tv_desc,item.article.content)
            GlideUtils.loadImageHead(appContext,item.user.avatar_url,holder.getView(R.id.img_user_head))
            // The article cover is loaded through loadImageHead, the same call used for the user
            // avatar.
            GlideUtils.loadImageHead(appContext,item.article.thumbnail,holder.getView(R.id.img_cover))
        } catch (e: Exception) {
            holder.setText(R.id.tv_title,"").setText(R.id.tv_desc,"")
                .setImageDrawable(R.id.img_user_head,null).setImageDrawable(R.id.img_cover,null)
        }
    }
}
