/*
 * Binds recommended group rows from RecommendGroup entries, showing the name, article, case and
 * video counts and a rounded cover. A follow button is shown only while CacheUtil reports a
 * logged-in user. Its text and background come from is_collect through the two private helpers.
 */
package cn.zensara.puwaike.ui.adapter

import android.view.View
import android.widget.TextView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.RecommendGroup
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext

class RecGroupAdapter(data: MutableList<RecommendGroup>?) : BaseQuickAdapter<RecommendGroup, BaseViewHolder>(R.layout.item_rec_group,data) {
    override fun convert(holder: BaseViewHolder, item: RecommendGroup) {
        holder.setText(R.id.tv_group_name,item.name)
        holder.setText(R.id.tv_article_count,"${item.article}文章·")
        holder.setText(R.id.tv_cases_count,"${item.case}病例·")
        holder.setText(R.id.tv_video_count,"${item.video}视频")
        val tv_focus=holder.getView<TextView>(R.id.tv_focus)
        // The visibility is set on every bind because recycled holders keep the state of the row
        // they last showed.
        tv_focus.visibility=if (CacheUtil.isLogin()) View.VISIBLE else View.GONE
        if (item.is_collect==1){
            setFocused(tv_focus)
        }else{
            setUnFocus(tv_focus)
        }
        // The value 20 is passed on to GlideUtils.loadImageRound unchanged.
        GlideUtils.loadImageRound(appContext,item.cover,holder.getView(R.id.img_group_cover),20)
    }

    /**
     * Applies the followed text and the followed background together, so each bind sets both label
     * and background.
     */
    private fun setFocused(textView:TextView){
        textView.text = "已关注"
        textView.background = appContext.resources.getDrawable(R.drawable.bg_mine_nopresslogin)
    }

    /**
     * Reverses setFocused, which a recycled row needs after it has shown a followed group.
     */
    private fun setUnFocus(textView: TextView){
        textView.text = "关注"
        textView.background = appContext.resources.getDrawable(R.drawable.bg_mine_login)
    }
}
