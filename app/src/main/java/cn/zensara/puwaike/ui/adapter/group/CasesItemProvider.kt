/*
 * Binds an Article to the item_type_cases row for items of adapter type 0. convert first sets
 * group name, time and counts, then picks the title and excerpt by show_type. Type 4 uses title
 * and HTML content rendered through Html.fromHtml, and every other type uses post_title and
 * post_excerpt. It then toggles the comment count by time, loads the avatar, picks the like icon
 * and attaches a click that opens the article detail screen.
 */
package cn.zensara.puwaike.ui.adapter.group

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import cn.zensara.puwaike.R
import cn.zensara.puwaike.constant.MyConstant
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.utils.GlideUtils

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.util.setSingleClick

class CasesItemProvider : BaseItemProvider<Article>() {

    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.item_type_cases

    override fun convert(helper: BaseViewHolder, item: Article) {
        helper.setText(R.id.tv_cases_time, item.time_str)
            .setText(R.id.tv_cases_like, item.post_like.toString())
            .setText(R.id.tv_cases_comment, item.comment_count.toString())
            .setText(R.id.tv_cases_group_name, item.group_name)

        // For example, show_type 4 shows the formatted content as the excerpt, while show_type 3
        // shows the plain post_excerpt text.
        if (item.show_type == 4) {
            helper.setText(R.id.tv_cases_title, item.title)
                .setText(R.id.tv_cases_post_excerpt, Html.fromHtml(item.content))
        } else {
            helper.setText(R.id.tv_cases_title, item.post_title)
                .setText(R.id.tv_cases_post_excerpt, item.post_excerpt)
        }

        // Visible only after the configured time has passed; set on every bind because the holder
        // may be reused.
        helper.setVisible(
            R.id.tv_cases_comment,
            System.currentTimeMillis() > MyConstant.COMMENTSHOWTIME
        )   //开启评论功能
        // A null avatar_url is passed on as an empty string.
        GlideUtils.loadImage(
            appContext,
            item.avatar_url ?: "",
            helper.getView(R.id.img_cases_avatar)
        )

        // 0 means not liked; any other value shows the liked icon. Both cases reset the drawable
        // for recycled rows.
        if (item.is_like == 0) {  //未点赞
            helper.getView<TextView>(R.id.tv_cases_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_no_like, 0, 0, 0)
        } else { //点赞

            helper.getView<TextView>(R.id.tv_cases_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_like, 0, 0, 0)

        }

        // Replaced on each bind, so it captures the current item.
        helper.getView<View>(R.id.rl_cases).setSingleClick {
            helper.itemView.nav()
                .navigateAction(
                    R.id.action_to_ArticleDetailsFragment,
                    Bundle().apply {
                        putInt("id", item.id)
                        // table_name is passed through as is, null included, with no fallback.
                        putString("table_name", item.table_name)
                    })
        }
    }

}
