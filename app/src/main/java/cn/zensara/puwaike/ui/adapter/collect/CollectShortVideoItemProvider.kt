/*
 * Binds a collected short video row, which the adapter picks when table_name is "short_video" and
 * show_type is 0 or unmatched. It shows the title, a formatted creation time, counts, cover and
 * like state. A tap opens the short video screen with the item's object id and list position.
 */
package cn.zensara.puwaike.ui.adapter.collect

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.CollectData
import cn.zensara.puwaike.utils.GlideUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.util.setSingleClick

class CollectShortVideoItemProvider: BaseItemProvider<CollectData>() {
    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = R.layout.item_type_video

    override fun convert(helper: BaseViewHolder, item: CollectData) {
        // create_time is treated as seconds and scaled to milliseconds for millis2String.
        // Converting to Long first keeps the product from overflowing Int: 1,700,000,000 × 1000
        // gives 1,700,000,000,000.
        helper.setText(R.id.tv_video_post_excerpt, item.title)
            .setText(R.id.tv_video_time,TimeUtils.millis2String(item.create_time.toLong() * 1000))
            .setText(R.id.tv_video_like,"${item.articles.post_like}")
            .setText(R.id.tv_video_comment,"${item.articles.comment_count}")

        // thumbnail is nullable on this path, so it is defaulted before the non-null image loader
        // call.
        GlideUtils.loadImage(appContext,item.articles.thumbnail?:"",helper.getView(R.id.img_video_cover))

        // is_like 0 shows the unliked icon, and any other value shows the liked one.
        if(item.articles.is_like == 0){
            helper.getView<TextView>(R.id.tv_video_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_no_like, 0, 0, 0)
        }else{
            helper.getView<TextView>(R.id.tv_video_like)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_like, 0, 0, 0)
        }

        // Unlike the other rows, this one sends object_id instead of articles.id. It also sends
        // the adapter position as "index" and uses the action tied to CollectFragment.
        helper.getView<View>(cn.zensara.douxiaoyi.R.id.rl_video).setSingleClick {
            LogUtils.d(helper.position)
            val args = Bundle().apply {
                putInt("id", item.object_id)
                putInt("index", helper.position)
                putString("table_name", item.table_name)
            }
            helper.itemView.nav().navigateAction(R.id.action_CollectFragment_to_ShortVideoFragment, args)
        }
    }
}
