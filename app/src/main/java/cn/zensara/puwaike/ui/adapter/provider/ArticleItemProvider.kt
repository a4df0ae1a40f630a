/*
 * Binds an Article to the item_type_article row under view type 1. convert fills title, group
 * name, excerpt, time and counts, loads the group image into the avatar view and the thumbnail
 * into the cover, then sets comment visibility, the like icon and a click that opens the article
 * detail screen. Every view state is overwritten on each bind, since the holder may have shown
 * another item before.
 */
package cn.zensara.puwaike.ui.adapter.provider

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

    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_type_article

    override fun convert(helper: BaseViewHolder, item: Article) {
        helper.setText(R.id.tv_article_title, item.post_title)
            .setText(R.id.tv_article_group_name, item.group_name)
            .setText(R.id.tv_article_post_excerpt, item.post_excerpt)
            .setText(R.id.tv_article_time, item.time_str)
            .setText(R.id.tv_article_like, item.post_like.toString())
            .setText(R.id.tv_article_comment, item.comment_count.toString())

        // A null group_img becomes an empty string before loading.
        GlideUtils.loadImage(
            appContext,
            item.group_img ?: "",
            helper.getView(R.id.img_article_avatar)
        )
        GlideUtils.loadImage(
            appContext,
            item.thumbnail,
            helper.getView(R.id.img_article_cover)
        )

        // Shown only once the current milliseconds exceed the configured time; written on every
        // bind so reused rows stay consistent.
        helper.setVisible(
            R.id.tv_article_comment,
            System.currentTimeMillis() > MyConstant.COMMENTSHOWTIME
        )   //开启评论功能

        // Only 0 means not liked. Both branches set the left drawable, so no stale icon survives
        // recycling.
        if (item.is_like == 0) {  //未点赞
            helper.getView<TextView>(R.id.tv_article_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_no_like, 0, 0, 0)
        } else { //点赞

            helper.getView<TextView>(R.id.tv_article_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_like, 0, 0, 0)

        }
        // Reset on every bind, so a click uses the row's current item.
        helper.getView<View>(R.id.rl_article).setSingleClick {
            helper.itemView.nav()
                .navigateAction(
                    R.id.action_to_ArticleDetailsFragment,
                    Bundle().apply {
                        putInt("id", item.id)
                        // table_name goes through unchanged, even when null.
                        putString("table_name", item.table_name)
                    })
        }
    }
}
