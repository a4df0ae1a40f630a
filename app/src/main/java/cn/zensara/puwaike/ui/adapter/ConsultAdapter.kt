/*
 * Binds article rows with title, author nickname, hit count and thumbnail, and opens the article
 * details screen when a row is tapped. Taps are debounced through lastTime, a top-level value
 * imported from the architecture library that ExamWrongCollectPagerAdapter also imports, so taps
 * in either list count against the same timer.
 */
package cn.zensara.puwaike.ui.adapter

import android.view.View

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.utils.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.util.lastTime

import android.os.Bundle

class ConsultAdapter (data: MutableList<Article>) : BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_consult,data){
    override fun convert(holder: BaseViewHolder, item: Article) {
        holder.setText(R.id.tv_post_title,item.post_title)
        holder.setText(R.id.tv_user_nickname,item.user_nickname)
        holder.setText(R.id.tv_post_hits,"${item.post_hits}")
        GlideUtils.loadImage(appContext,item.thumbnail,holder.getView(R.id.img_thumbnail))

        // The listener is set again on every bind, replacing the old one, so it captures the item
        // the row currently shows.
        holder.getView<View>(R.id.rl_consult).setOnClickListener {
            val curTime = System.currentTimeMillis()
            // A tap acts only if more than 500 ms have passed since the last recorded tap; e.g.
            // taps at 1000 and 1300 ms open the details once.
            if (curTime - lastTime > 500) {
                // Passes the article id and the table name portal_post to the details destination.
                holder.itemView.nav().navigateAction(
                    R.id.action_to_ArticleDetailsFragment,
                    Bundle().apply {
                        putInt("id",item.id)
                        putString("table_name","portal_post")
                    }
                )
            }
            // Updated on every tap, even ignored ones, so taps 400 ms apart (1000, 1400, 1800)
            // never get past the check after the first.
            lastTime = curTime
        }
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }
}
