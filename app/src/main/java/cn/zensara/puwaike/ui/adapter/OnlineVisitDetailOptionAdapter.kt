/*
 * Shows a visit's answer options, choosing each row's background and text color from that option's
 * isSelect flag.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.OptionData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OnlineVisitDetailOptionAdapter(data: ArrayList<OptionData>) :BaseQuickAdapter<OptionData, BaseViewHolder>(
    R.layout.item_online_visit_option,data){
    override fun convert(holder: BaseViewHolder, item: OptionData) {
        holder.setText(R.id.item_option,item.option)
        // Only 1 marks a selection. Since the state lives on each OptionData, a change shows only
        // after that row is rebound.
        if (item.isSelect == 1){
            holder.setBackgroundResource(R.id.item_option,R.drawable.shape_f1fff7)
            holder.setTextColorRes(R.id.item_option,R.color.color_316D4B)
        }else{
            holder.setBackgroundResource(R.id.item_option,R.drawable.shape_fa_bg)
            holder.setTextColorRes(R.id.item_option,R.color.color_333333)
        }
    }
}
