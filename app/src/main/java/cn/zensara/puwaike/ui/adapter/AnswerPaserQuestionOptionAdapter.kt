/*
 * Shows the options of a parsed exam question. Each row gets a letter label from its position, the
 * option text, and a style chosen by the option's status. onBindViewHolder lets the base adapter
 * call convert first and then writes the letter, so letters follow row position and no field of
 * the item.
 */
package cn.zensara.puwaike.ui.adapter

import android.view.View
import android.widget.ImageView

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.AnswerPaserQuestionsOptionData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AnswerPaserQuestionOptionAdapter(data: MutableList<AnswerPaserQuestionsOptionData>) :
    BaseQuickAdapter<AnswerPaserQuestionsOptionData, BaseViewHolder>(R.layout.item_exampaper_question_option, data) {


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // 65 is the character code of 'A', so position 0 shows A, 1 shows B and 2 shows C; past
        // position 25 the labels run beyond the capital letters.
        holder.setText(R.id.tv_letter, (65 + position).toChar().toString())
    }

    override fun convert(holder: BaseViewHolder, item: AnswerPaserQuestionsOptionData) {
        holder.setText(cn.zensara.douxiaoyi.R.id.tv_question, item.name)

        val imageView = holder.getView<ImageView>(R.id.iv_result)
        // Status 0 hides the result icon and uses a neutral background, while 1 and 2 show the
        // mistake or correct drawable with matching colours. Any other value matches no branch and
        // leaves the styling the recycled row last had.
        when (item.status) {
            0 -> {
                imageView.visibility = View.GONE
                holder.setBackgroundResource(R.id.ll_question_option, R.drawable.shape_f5_bg)
                holder.setTextColorRes(cn.zensara.douxiaoyi.R.id.tv_question, R.color.color_333333)
                holder.setTextColorRes(R.id.tv_letter, R.color.color_333333)
            }
            1 -> {
                imageView.visibility = View.VISIBLE
                holder.setBackgroundResource(R.id.ll_question_option, R.drawable.shape_ffefef_bg)
                holder.setTextColorRes(cn.zensara.douxiaoyi.R.id.tv_question, R.color.color_F95A57)
                holder.setTextColorRes(R.id.tv_letter, R.color.color_F95A57)
                imageView.setImageResource(R.drawable.exam_answer_parse_mistake)
            }
            2 -> {
                imageView.visibility = View.VISIBLE
                holder.setBackgroundResource(R.id.ll_question_option, R.drawable.shape_edfff4_bg)
                holder.setTextColorRes(cn.zensara.douxiaoyi.R.id.tv_question, R.color.color_33C560)
                holder.setTextColorRes(R.id.tv_letter, R.color.color_33C560)
                imageView.setImageResource(R.drawable.exam_answer_parse_correct)
            }
        }
    }
}
