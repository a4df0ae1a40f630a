/*
 * Shows one exam question's options as a letter plus text, tinted with color_33C560 on
 * shape_edfff4_bg when isCheck is set. onBindViewHolder sets the letter from the adapter position,
 * and convert sets the text and colors from the item.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.QuestionsOptionData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PaperQuestionOptionAdapter(list: MutableList<QuestionsOptionData>?) : BaseQuickAdapter<QuestionsOptionData, BaseViewHolder>(R.layout.item_exampaper_question_option,list) {
    /**
     * This is overridden because convert gets no position. The letter is set after super, which
     * runs convert, so position 2 gives char 67, shown as C.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Option letter: A, B, C, ...
        holder.setText(R.id.tv_letter, (65 + position).toChar().toString())
    }
    override fun convert(holder: BaseViewHolder, item: QuestionsOptionData) {
        holder.setText(R.id.tv_question,item.name)
        if (item.isCheck){
            holder.setBackgroundResource(R.id.ll_question_option,R.drawable.shape_edfff4_bg)
            holder.setTextColorRes(R.id.tv_question,R.color.color_33C560)
            holder.setTextColorRes(R.id.tv_letter,R.color.color_33C560)
        }else{
            holder.setBackgroundResource(R.id.ll_question_option,R.drawable.shape_f5_bg)
            holder.setTextColorRes(R.id.tv_question,R.color.color_333333)
            holder.setTextColorRes(R.id.tv_letter,R.color.color_333333)
        }
    }


}
