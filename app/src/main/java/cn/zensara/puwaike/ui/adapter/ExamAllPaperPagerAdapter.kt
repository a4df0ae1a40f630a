/*
 * Binds each exam paper row with its name, progress as answered over total, accuracy percentage
 * and creation date.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.AllPaperData

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExamAllPaperPagerAdapter(data: MutableList<AllPaperData>?) :
    BaseQuickAdapter<AllPaperData, BaseViewHolder>(R.layout.item_exam_all_pager, data) {

    override fun convert(holder: BaseViewHolder, item: AllPaperData) {
        holder.setText(cn.zensara.douxiaoyi.R.id.tv_title, item.paper_name)
        holder.setText(R.id.tv_schedule, "${item.answer_num}/${item.topic_num}")
        // Progress uses color_33C560 once at least one question is answered and color_808080 while
        // none are.
        if (item.answer_num>0){
            holder.setTextColorRes(R.id.tv_schedule,R.color.color_33C560)
        }else{
            holder.setTextColorRes(R.id.tv_schedule,R.color.color_808080)
        }
        holder.setText(cn.zensara.douxiaoyi.R.id.tv_accuracy,"${item.accuracy }%")
        // create_time is taken as seconds and multiplied by 1000 for TimeUtils, which formats
        // milliseconds. The toLong comes before the multiplication, so the product is computed as
        // a Long and cannot overflow an Int.
        holder.setText(cn.zensara.douxiaoyi.R.id.tv_time,"日期 "+ TimeUtils.millis2String(item.create_time.toLong() * 1000))
    }
}
