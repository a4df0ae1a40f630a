/*
 * Renders exam types as tag chips whose background and text colour show whether each type's
 * isCheck flag is set.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.ExamTypeData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExamHoriMenuAdapter(data: MutableList<ExamTypeData>?) : BaseQuickAdapter<ExamTypeData, BaseViewHolder>(R.layout.item_department_hori,data){
    override fun convert(holder: BaseViewHolder, item: ExamTypeData) {
        holder.setText(cn.zensara.douxiaoyi.R.id.tv_tag,item.name)
        // setVisible returns the same holder, so textView is the holder itself and the calls below
        // chain on it, not on a TextView.
        val textView = holder.setVisible(cn.zensara.douxiaoyi.R.id.tv_tag,true)
        // Both branches set background and colour, so a recycled chip never keeps the previous
        // item's look. The adapter only reads isCheck, so the caller must change it and notify to
        // move the selection.
        if (item.isCheck){
            textView.setBackgroundResource(cn.zensara.douxiaoyi.R.id.tv_tag,R.drawable.shape_5d96f3_round_bg)
            textView.setTextColorRes(cn.zensara.douxiaoyi.R.id.tv_tag,R.color.white)
        }else{
            textView.setBackgroundResource(cn.zensara.douxiaoyi.R.id.tv_tag,R.drawable.shape_comment_white_round_bg)
            textView.setTextColorRes(cn.zensara.douxiaoyi.R.id.tv_tag,R.color.color_999999)
        }
    }
}
