/*
 * Binds an Article to the item_consult layout under view type 0, showing title, author nickname,
 * hit count and thumbnail. A click on the row opens the article detail screen with the item's id
 * and the fixed table name portal_post, whatever table the item carries.
 */
package cn.zensara.puwaike.ui.adapter.provider

import android.os.Bundle
import android.view.View

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.utils.GlideUtils

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.util.setSingleClick

class GridArticleItemProvider : BaseItemProvider<Article>() {

    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.item_consult

    override fun convert(holder: BaseViewHolder, item: Article) {
        holder.setText(R.id.tv_post_title, item.post_title)
        holder.setText(R.id.tv_user_nickname, item.user_nickname)
        // post_hits is turned into text first, because an Int passed straight to setText would be
        // read as a string resource id.
        holder.setText(R.id.tv_post_hits, item.post_hits.toString())
        GlideUtils.loadImage(
            appContext,
            item.thumbnail,
            holder.getView(R.id.img_thumbnail)
        )
        // The listener is reset on each bind, so it sends the id of the item currently shown.
        holder.getView<View>(R.id.rl_consult).setSingleClick {
            holder.itemView.nav()
                .navigateAction(
                    R.id.action_to_ArticleDetailsFragment,
                    Bundle().apply {
                        putInt("id", item.id)
                        // Fixed table name: an item with id 7 always opens as id=7,
                        // table_name=portal_post.
                        putString("table_name", "portal_post")
                    })
        }
    }
}
