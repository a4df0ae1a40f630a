/*
 * Binds a collected case row, which the adapter picks when articles.show_type is 0 or unmatched
 * and table_name is not "short_video". It shows the author nickname, time, counts and avatar,
 * chooses the title and excerpt source by show_type, sets the like icon, and opens article details
 * on tap.
 */
package cn.zensara.puwaike.ui.adapter.collect

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.CollectData
import cn.zensara.puwaike.utils.GlideUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.util.setSingleClick

class CollectCasesItemProvider: BaseItemProvider<CollectData>() {
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.item_type_cases

    override fun convert(helper: BaseViewHolder, item: CollectData) {
        helper.setText(R.id.tv_cases_group_name,item.articles.user_nickname)
            .setText(R.id.tv_cases_time,item.articles.time_str)
            .setText(R.id.tv_cases_like,"${item.articles.post_like}")
            .setText(R.id.tv_cases_comment,"${item.articles.comment_count}")

        // For show_type 4 the title comes from CollectData.title and the excerpt from
        // articles.content parsed as HTML. Every other show_type uses post_title and post_excerpt
        // as plain text. Both branches set both views, so recycled rows never show stale text.
        if(item.articles.show_type == 4){
            helper.setText(R.id.tv_cases_title,item.title)
                .setText(R.id.tv_cases_post_excerpt,Html.fromHtml(item.articles.content))
        }else{
            helper.setText(R.id.tv_cases_title,item.articles.post_title)
                .setText(R.id.tv_cases_post_excerpt,item.articles.post_excerpt)
        }
        GlideUtils.loadImageHead(appContext,item.articles.avatar,helper.getView(R.id.img_cases_avatar))

        // is_like 0 means not liked, and any other value shows the liked icon on the left of the
        // count.
        if(item.articles.is_like == 0){
            helper.getView<TextView>(R.id.tv_cases_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_no_like, 0, 0, 0)
        }else{
            helper.getView<TextView>(R.id.tv_cases_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_like, 0, 0, 0)
        }

        // The tap passes the same "id" and "table_name" bundle as article rows, so both row kinds
        // open the same details screen.
        helper.getView<View>(cn.zensara.douxiaoyi.R.id.rl_cases).setSingleClick {
            val bundle = Bundle().apply {
                putInt("id", item.articles.id)
                putString("table_name", item.table_name)
            }
            helper.itemView.nav().navigateAction(R.id.action_to_ArticleDetailsFragment, bundle)
        }
    }
}
