/*
 * Fills one item_type_video row per Article with its title, time, length, counts, cover and like
 * icon. A tap opens the video detail screen instead of the article screen, passing the id and the
 * "video_manage" table name, gated by the shared lastTime value.
 */
package cn.zensara.puwaike.ui.adapter.browse

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.util.lastTime

class BrowseVideoItemProvider(data: MutableList<Article>) :
    BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_type_video, data) {


    override fun convert(holder: BaseViewHolder, item: Article) {
        // The excerpt view receives item.title, and tvTime receives video_time while tv_video_time
        // receives time_str.
        holder.setText(R.id.tv_video_post_excerpt, item.title)
            .setText(R.id.tv_video_time,item.time_str)
            .setText(R.id.tvTime,item.video_time)
            .setText(R.id.tv_video_like,item.post_like.toString())
            .setText(R.id.tv_video_comment,item.comment_count.toString())

        GlideUtils.loadImage(appContext, item.thumbnail, holder.getView(R.id.img_video_cover))
        // Only is_like equal to 0 shows the empty icon; any other value shows the filled one.
        if (item.is_like==0){
            holder.getView<TextView>(R.id.tv_video_like).setCompoundDrawablesWithIntrinsicBounds( R.drawable.img_no_like, 0, 0, 0)
        }else{
            holder.getView<TextView>(R.id.tv_video_like).setCompoundDrawablesWithIntrinsicBounds( R.drawable.img_like, 0, 0, 0)
        }

        holder.getView<View>(R.id.rl_video).setOnClickListener {
            val nowTime = System.currentTimeMillis()
            // Opens only if more than 500 ms have passed since the last tap recorded by any of the
            // three providers; e.g. 600 ms since the last tap opens, 500 does not.
            if (nowTime - lastTime > 500) {
                val bundle = Bundle()
                bundle.putInt("id", item.id)
                bundle.putString("table_name", "video_manage")

                holder.itemView.nav().navigateAction(
                    R.id.action_to_VideoDetailsFragment,
                    bundle
                )
            }
            // This is set on every tap, including ignored ones.
            lastTime = nowTime
        }

    }

}
