/*
 * Draws an article row for view type 1 in a provider-based multi-type adapter. The row shows the
 * title, group name, excerpt, publish date, like and comment counts, group avatar and cover, with
 * a like icon set from is_like. Tapping the row opens the article detail screen for that post.
 */
package cn.zensara.puwaike.ui.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.zensara.puwaike.R
import cn.zensara.puwaike.constant.MyConstant
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.utils.GlideUtils

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.util.setSingleClick

class LinearArticleItemProvider : BaseItemProvider<Article>() {
    /**
     * The owning adapter's getItemType must return 1 for the rows that should use this layout.
     */
    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_type_article

    override fun convert(helper: BaseViewHolder, item: Article) {
        // published_time is multiplied by 1000, so it is read as seconds: 1700000000 becomes
        // 1700000000000 ms before it is formatted as yyyy/MM/dd.
        helper.setText(R.id.tv_article_title, item.post_title)
            .setText(R.id.tv_article_group_name, item.group_name)
            .setText(R.id.tv_article_post_excerpt, item.post_excerpt)
            .setText(
                R.id.tv_article_time,
                TimeUtils.millis2String(item.published_time * 1000, "yyyy/MM/dd")
            )
            .setText(R.id.tv_article_like, item.post_like.toString())
            .setText(R.id.tv_article_comment, item.comment_count.toString())

        // group_img can be null and falls back to an empty string here, while thumbnail is passed
        // through unchanged.
        GlideUtils.loadImage(
            appContext,
            item.group_img ?: "",
            helper.getView<ImageView>(R.id.img_article_avatar)
        )
        GlideUtils.loadImage(
            appContext,
            item.thumbnail,
            helper.getView<ImageView>(R.id.img_article_cover)
        )

        //2024/10/16 16:14 时间戳
        helper.setVisible(R.id.tv_article_comment, System.currentTimeMillis() > MyConstant.COMMENTSHOWTIME)

        // Both branches set the left drawable, so a recycled view never keeps the previous
        // article's like icon; any non-zero is_like counts as liked.
        if (item.is_like == 0) {
            helper.getView<TextView>(R.id.tv_article_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_no_like, 0, 0, 0);
        } else {
            helper.getView<TextView>(R.id.tv_article_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_like, 0, 0, 0);
        }

        // The detail screen gets the post id under "id" and the fixed table name "portal_post".
        helper.getView<View>(R.id.rl_article).setSingleClick {
            val bundle = Bundle()
            bundle.putInt("id", item.id)
            bundle.putString("table_name", "portal_post")
            helper.itemView.nav().navigateAction(R.id.action_to_ArticleDetailsFragment, bundle)
        }
    }
}
