/*
 * Binds one Article to the item_type_article row of a multi-type list: the adapter picks this
 * provider for items of type 1 and calls convert on each bind. convert fills the text fields,
 * loads cover and avatar images, sets comment visibility and the like icon, then installs a click
 * that opens the article detail screen with the item's id and table name. Because rows are
 * recycled, every view state is written on each call.
 */
package cn.zensara.puwaike.ui.adapter.group

import android.os.Bundle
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

class ArticleItemProvider : BaseItemProvider<Article>() {

    /**
     * Type key under which the adapter selects this provider and its layout.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_type_article

    override fun convert(helper: BaseViewHolder, item: Article) {
        helper.setText(R.id.tv_article_title, item.post_title)
            .setText(R.id.tv_article_post_excerpt, item.post_excerpt)
            .setText(R.id.tv_article_time, item.time_str)
            .setText(R.id.tv_article_like, item.post_like.toString())
            .setText(R.id.tv_article_comment, item.comment_count.toString())
            .setText(R.id.tv_article_group_name, item.user_nickname)

        GlideUtils.loadImage(
            appContext,
            item.thumbnail,
            helper.getView(R.id.img_article_cover)
        )
        GlideUtils.loadImage(
            appContext,
            item.avatar_url,
            helper.getView(R.id.img_article_avatar)
        )

        // The comment count is shown only once the current time in milliseconds passes the
        // configured time. It is set on both sides, so a recycled row never keeps an old state.
        helper.setVisible(
            R.id.tv_article_comment,
            System.currentTimeMillis() > MyConstant.COMMENTSHOWTIME
        )   //开启评论功能

        // Any value other than 0 counts as liked. Both branches set the left drawable, so a
        // recycled row drops the previous icon.
        if (item.is_like == 0) {  //未点赞
            helper.getView<TextView>(R.id.tv_article_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_no_like, 0, 0, 0)
        } else { //点赞

            helper.getView<TextView>(R.id.tv_article_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_like, 0, 0, 0)

        }
        // The listener is replaced on every bind, so it always navigates with the item the row
        // currently shows.
        helper.getView<View>(R.id.rl_article).setSingleClick {
            helper.itemView.nav()
                .navigateAction(
                    R.id.action_to_ArticleDetailsFragment,
                    Bundle().apply {
                        putInt("id", item.id)
                        // A null table name falls back to portal_post; for example, id 42 with no
                        // table sends id=42 and table_name=portal_post.
                        putString("table_name", item.table_name ?: "portal_post")
                    })
        }
    }
}
