/*
 * Binds a collected article row, which the adapter picks when articles.show_type is 1 or 2. It
 * fills text and counts from item.articles, loads the group avatar and cover, shows the like
 * state, and opens article details when the row is tapped.
 */
package cn.zensara.puwaike.ui.adapter.collect

import android.view.View
import android.os.Bundle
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

class CollectArticleItemProvider: BaseItemProvider<CollectData>() {
    /**
     * Must equal the value CollectAdapter.getItemType returns for article rows, or the row is
     * bound by the wrong provider.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_type_article

    override fun convert(helper: BaseViewHolder, item: CollectData) {
        // Counts are put into string templates, so the number is shown as text and does not go to
        // the setText overload that takes a string resource id.
        helper.setText(R.id.tv_article_title,item.articles.post_title)
            .setText(R.id.tv_article_group_name,item.articles.group_name)
            .setText(R.id.tv_article_post_excerpt,item.articles.post_excerpt)
            .setText(R.id.tv_article_time,item.articles.time_str)
            .setText(R.id.tv_article_like,"${item.articles.post_like}")
            .setText(R.id.tv_article_comment,"${item.articles.comment_count}")

        GlideUtils.loadImage(appContext,item.articles.group_img,helper.getView(R.id.img_article_avatar))
        GlideUtils.loadImage(appContext,item.articles.thumbnail,helper.getView(R.id.img_article_cover))

        // is_like 0 shows the unliked icon and any other value shows the liked one. The left
        // drawable is set on both branches, so a recycled view never keeps the icon of its
        // previous item.
        if(item.articles.is_like == 0){
            helper.getView<TextView>(R.id.tv_article_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_no_like, 0, 0, 0)
        }else{
            helper.getView<TextView>(R.id.tv_article_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_like, 0, 0, 0)
        }

        // Sends articles.id and table_name under "id" and "table_name" to the article details
        // action, the same keys and action used by the cases rows.
        helper.getView<View>(R.id.rl_article).setSingleClick {
            val bundle = Bundle().apply {
                putInt("id", item.articles.id)
                putString("table_name", item.table_name)
            }
            helper.itemView.nav().navigateAction(R.id.action_to_ArticleDetailsFragment, bundle)
        }
    }
}
