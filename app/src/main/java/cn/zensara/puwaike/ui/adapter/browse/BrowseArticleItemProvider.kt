/*
 * Fills one item_type_article row per Article with its text fields and counts, loads the group
 * image and cover through GlideUtils, and picks the like icon from is_like. A tap opens the
 * article detail screen with the article id and the "portal_post" table name, gated by the shared
 * lastTime value.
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

class BrowseArticleItemProvider(data: MutableList<Article>) :
    BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_type_article, data) {


    override fun convert(holder: BaseViewHolder, item: Article) {
        holder.setText(R.id.tv_article_title, item.post_title)
            .setText(R.id.tv_article_group_name, item.group_name)
            .setText(R.id.tv_article_post_excerpt, item.post_excerpt)
            .setText(R.id.tv_article_time,item.time_str)
            .setText(R.id.tv_article_like,item.post_like.toString())
            .setText(R.id.tv_article_comment,item.comment_count.toString())
        GlideUtils.loadImage(appContext, item.group_img, holder.getView(R.id.img_article_avatar))
        GlideUtils.loadImage(appContext, item.thumbnail, holder.getView(R.id.img_article_cover))
        // setGone with false makes the group avatar and name visible on every bind.
        holder.setGone(R.id.img_article_avatar,false)
        holder.setGone(R.id.tv_article_group_name,false)

        // Only is_like equal to 0 gets the empty icon; any other value shows the filled one.
        if (item.is_like==0){
            holder.getView<TextView>(R.id.tv_article_like).setCompoundDrawablesWithIntrinsicBounds( R.drawable.img_no_like, 0, 0, 0)
        }else{
            holder.getView<TextView>(R.id.tv_article_like).setCompoundDrawablesWithIntrinsicBounds( R.drawable.img_like, 0, 0, 0)

        }

        holder.getView<View>(R.id.rl_article).setOnClickListener {
            val nowTime = System.currentTimeMillis()
            // lastTime is the same imported value the cases and video providers use, so a recent
            // tap in any of them blocks this one; e.g. lastTime 1000 and a tap at 1400 gives 400,
            // so nothing opens.
            if (nowTime - lastTime > 500) {
                val bundle = Bundle()
                bundle.putInt("id", item.id)
                bundle.putString("table_name", "portal_post")

                holder.itemView.nav().navigateAction(
                    R.id.action_to_ArticleDetailsFragment,
                    bundle
                )
            }
            // This runs on every tap, even an ignored one, so taps 300 ms apart keep pushing the
            // window forward.
            lastTime = nowTime
        }

    }

}
