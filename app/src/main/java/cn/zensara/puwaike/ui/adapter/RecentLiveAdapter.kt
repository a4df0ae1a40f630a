/*
 * Shows recent groups in the item_rec_group layout, with the counts written as bare numbers. A tap
 * on a row opens the group details screen, passing the group id under the key "id". When no user
 * is logged in, a toast is shown instead.
 */
package cn.zensara.puwaike.ui.adapter

import android.os.Bundle
import android.view.View
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.RecommendGroup
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.utils.GlideUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.util.lastTime

class RecentLiveAdapter(data:MutableList<RecommendGroup>?) :BaseQuickAdapter<RecommendGroup,BaseViewHolder>(R.layout.item_rec_group,data){
    override fun convert(holder: BaseViewHolder, item: RecommendGroup) {
        holder.setText(R.id.tv_group_name,item.name)
        holder.setText(R.id.tv_article_count,item.article.toString())
        holder.setText(R.id.tv_cases_count,item.case.toString())
        holder.setText(R.id.tv_video_count,item.video.toString())
        GlideUtils.loadImage(appContext,item.cover,holder.getView(R.id.img_group_cover))
        holder.getView<View>(R.id.ly_rec_group).setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // lastTime is a shared value from the util package, and it is updated on every tap,
            // including blocked ones. Taps at 0, 300 and 700 ms therefore open the screen once,
            // because 300 and 400 ms gaps are both under 500.
            if (currentTime - lastTime > 500) {
                if (CacheUtil.isLogin()) {
                    holder.itemView.nav().navigateAction(
                        R.id.action_mainfragment_to_GroupDetailsFragment,
                        Bundle().apply { putInt("id", item.id) }
                    )
                }else{
                    ToastUtils.showShort("请登录后查看")
                }
            }
            lastTime = currentTime
        }
    }
}
