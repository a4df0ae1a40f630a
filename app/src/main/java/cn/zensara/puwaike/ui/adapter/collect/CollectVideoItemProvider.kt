/*
 * Binds a collected video row, which the adapter picks when articles.show_type is 3. It shares the
 * video layout with short video rows but also fills the duration view. Its text comes from
 * item.articles, and a tap opens the video details screen.
 */
package cn.zensara.puwaike.ui.adapter.collect

import android.os.Bundle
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

class CollectVideoItemProvider: BaseItemProvider<CollectData>() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_type_video

    override fun convert(helper: BaseViewHolder, item: CollectData) {
        // The title comes from articles.title rather than post_title, and articles.video_time
        // fills tvTime, a view the short video rows leave unset.
        helper.setText(R.id.tv_video_post_excerpt, item.articles.title)
            .setText(R.id.tv_video_time, item.articles.time_str)
            .setText(R.id.tvTime, item.articles.video_time)
            .setText(R.id.tv_video_like,"${item.articles.post_like}")
            .setText(R.id.tv_video_comment,"${item.articles.comment_count}")

        GlideUtils.loadImage(appContext,item.articles.thumbnail,helper.getView(R.id.img_video_cover))

        // is_like 0 shows the unliked icon, and any other value shows the liked one.
        if(item.articles.is_like == 0){
            helper.getView<TextView>(R.id.tv_video_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_no_like, 0, 0, 0)
        }else{
            helper.getView<TextView>(R.id.tv_video_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_like, 0, 0, 0)
        }

        // Sends articles.id and table_name to video details, using the same keys as the article
        // rows but a different destination action.
        helper.getView<View>(cn.zensara.douxiaoyi.R.id.rl_video).setSingleClick {
            val args = Bundle().apply {
                putInt("id", item.articles.id)
                putString("table_name", item.table_name)
            }
            helper.itemView.nav().navigateAction(R.id.action_to_VideoDetailsFragment,args)
        }
    }
}
