/*
 * Binds each group row with its name, a rounded cover image, and a follow label whose text, colour
 * and background depend on is_collect.
 */
package cn.zensara.puwaike.ui.adapter

import android.widget.TextView

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Group
import cn.zensara.puwaike.utils.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext

class GroupAdapter (data: MutableList<Group>?) : BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_group,data){
    override fun convert(holder: BaseViewHolder, item: Group) {
        holder.setText(cn.zensara.douxiaoyi.R.id.tv_group_name,item.name)
        // The value 10 is passed to loadImageRound as the rounding for the cover.
        GlideUtils.loadImageRound(appContext,item.cover,holder.getView(cn.zensara.douxiaoyi.R.id.img_group_cover),10)
        // Both branches below set text, colour and background together, so a recycled label always
        // matches the current item's is_collect.
        val focus = holder.getView<TextView>(cn.zensara.douxiaoyi.R.id.tv_focus)
        // is_collect of 0 shows the follow prompt. Any other value shows the followed style.
        if (item.is_collect==0){
            focus.setText("关注")
            focus.setTextColor(appContext.resources.getColor(R.color.white))
            focus.setBackground(appContext.resources.getDrawable(R.drawable.bg_mine_login))
        }else{
            focus.setText("已关注")
            focus.setTextColor(appContext.resources.getColor(R.color.color_a6a6a6))
            focus.setBackground(appContext.resources.getDrawable(R.drawable.bg_mine_nopresslogin))
        }
    }

}
