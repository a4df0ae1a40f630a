/*
 * Binds each exam paper row with its name and answered-over-total progress, coloured by whether
 * any question has been answered.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.PaperListData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExamPagerAdapter(data: MutableList<PaperListData>?) :
    BaseQuickAdapter<PaperListData, BaseViewHolder>(R.layout.item_exampager, data) {

    override fun convert(holder: BaseViewHolder, item: PaperListData) {
        holder.setText(cn.zensara.douxiaoyi.R.id.tv_title, item.paper_name)
        // E.g. answer_num 3 and topic_num 20 show 3/20 in color_33C560, and 0/20 uses
        // color_808080.
        holder.setText(R.id.tv_schedule, "${item.answer_num}/${item.topic_num}")
        if (item.answer_num>0){
            holder.setTextColorRes(R.id.tv_schedule,R.color.color_33C560)
        }else{
            holder.setTextColorRes(R.id.tv_schedule,R.color.color_808080)
        }
    }
}
