/*
 * Fills one item_type_cases row per Article with the poster's nickname, avatar, time, counts and
 * like icon, choosing title and excerpt fields by show_type. A tap opens the article detail screen
 * with the item id and the "cases" table name, gated by the shared lastTime value.
 */
package cn.zensara.puwaike.ui.adapter.browse

import android.os.Bundle
import android.text.Html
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

class BrowseCasesItemProvider(data: MutableList<Article>) :
    BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_type_cases, data) {


    override fun convert(holder: BaseViewHolder, item: Article) {
        holder.setText(R.id.tv_cases_group_name, item.user_nickname)
            .setText(R.id.tv_cases_time,item.time_str)
            .setText(R.id.tv_cases_like,item.post_like.toString())
            .setText(R.id.tv_cases_comment,item.comment_count.toString())
        // With show_type 4 the row shows title and the content parsed by Html.fromHtml, so markup
        // is rendered rather than shown as text; any other value shows post_title and post_excerpt
        // as plain strings.
        if (item.show_type==4){
            holder.setText(R.id.tv_cases_title, item.title)
                .setText(R.id.tv_cases_post_excerpt, Html.fromHtml(item.content))
        }else{
            holder.setText(R.id.tv_cases_title, item.post_title)
                .setText(R.id.tv_cases_post_excerpt, item.post_excerpt)
        }
        GlideUtils.loadImageHead(appContext, item.avatar, holder.getView(R.id.img_cases_avatar))
        // Only is_like equal to 0 shows the empty icon; any other value shows the filled one.
        if (item.is_like==0){
            holder.getView<TextView>(R.id.tv_cases_like).setCompoundDrawablesWithIntrinsicBounds( R.drawable.img_no_like, 0, 0, 0)
        }else{
            holder.getView<TextView>(R.id.tv_cases_like).setCompoundDrawablesWithIntrinsicBounds( R.drawable.img_like, 0, 0, 0)
        }

        holder.getView<View>(R.id.rl_cases).setOnClickListener {
            val nowTime = System.currentTimeMillis()
            // lastTime is shared with the article and video providers; e.g. a tap 200 ms after a
            // tap in any of them gives 200, which is not over 500, so nothing opens.
            if (nowTime - lastTime > 500) {
                val bundle = Bundle()
                bundle.putInt("id", item.id)
                bundle.putString("table_name", "cases")

                holder.itemView.nav().navigateAction(
                    R.id.action_to_ArticleDetailsFragment,
                    bundle
                )
            }
            // This is updated even for an ignored tap, so repeated quick taps keep the block
            // going.
            lastTime = nowTime
        }

    }

}
