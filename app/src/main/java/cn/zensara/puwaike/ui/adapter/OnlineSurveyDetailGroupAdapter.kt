package cn.zensara.puwaike.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Option

/**
 * Survey questions as groups: each question is a header row (item_survey_option) followed by one
 * row per answer option (item_survey_option_option). An option row is checked when its
 * OptionData.isSelect is 1; taps on option rows go to the OnChildClickListener, which changes the
 * data and calls notifyChildrenChanged.
 */
class OnlineSurveyDetailGroupAdapter(
    private val context: Context,
    val optionList: List<Option>
) : RecyclerView.Adapter<OnlineSurveyDetailGroupAdapter.ViewHolder>() {

    /**
     * Told which option row was tapped: the question's index and the option's index within it.
     */
    fun interface OnChildClickListener {
        fun onChildClick(
            adapter: OnlineSurveyDetailGroupAdapter,
            holder: ViewHolder,
            groupPosition: Int,
            childPosition: Int
        )
    }

    /**
     * Row holder; get() finds a view of the row by id.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looks the view up on every call. The cast to T is unchecked, so a wrong type fails where
         * the result is used.
         */
        fun <T : View> get(@IdRes id: Int): T = itemView.findViewById(id)
    }

    private var onChildClickListener: OnChildClickListener? = null

    fun setOnChildClickListener(onChildClickListener: OnChildClickListener) {
        this.onChildClickListener = onChildClickListener
    }

    /**
     * Redraws the option rows of one question, e.g. after its selection changed.
     */
    fun notifyChildrenChanged(groupPosition: Int) {
        val count = optionList[groupPosition].optionData.size
        // A question with no options has no rows to redraw.
        if (count > 0) {
            // Take questions with 3 and 2 options: question 1 starts at 4, so its option rows are
            // positions 5 and 6.
            notifyItemRangeChanged(groupStart(groupPosition) + 1, count)
        }
    }

    // Adapter position of a question's header: every earlier question takes 1 + its options.
    private fun groupStart(groupPosition: Int): Int {
        var position = 0
        for (i in 0 until groupPosition) {
            position += 1 + optionList[i].optionData.size
        }
        return position
    }

    /**
     * Maps an adapter position to (question index, option index); the option index is -1 for
     * the question's header row.
     */
    private fun locate(position: Int): Pair<Int, Int> {
        var start = 0
        for (group in optionList.indices) {
            val size = 1 + optionList[group].optionData.size
            if (position < start + size) {
                // position == start gives -1, the header row. With 3 options in question 0,
                // position 2 maps to (0, 1).
                return group to (position - start - 1)
            }
            start += size
        }
        // Reached only for a position at or past getItemCount().
        throw IndexOutOfBoundsException("position $position")
    }

    /**
     * Must agree with groupStart and locate: each question is one header plus one row per option.
     */
    override fun getItemCount(): Int = optionList.sumOf { 1 + it.optionData.size }

    override fun getItemViewType(position: Int): Int =
        if (locate(position).second == -1) TYPE_HEADER else TYPE_CHILD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (viewType == TYPE_HEADER) R.layout.item_survey_option else R.layout.item_survey_option_option
        val holder = ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false))
        if (viewType == TYPE_CHILD) {
            // The whole row takes the tap; the RadioButton only shows the state from the data.
            holder.get<RadioButton>(R.id.cb_option).isClickable = false
            holder.itemView.setOnClickListener {
                val position = holder.bindingAdapterPosition
                // The row may have been removed, or the data changed, before the tap is handled.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The position is looked up when the tap happens, not when the row is created,
                // because holders are reused for other rows.
                val (group, child) = locate(position)
                onChildClickListener?.onChildClick(this, holder, group, child)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (group, child) = locate(position)
        val question = optionList[group]
        if (child == -1) {
            // question_type 1 is single choice, anything else multiple choice.
            holder.get<TextView>(R.id.tv_type).text = if (question.question_type == 1) "[单选]" else "[多选]"
            // Questions are numbered from 1.
            holder.get<TextView>(R.id.ly_my_focus).text = "${group + 1}. ${question.question}"
        } else {
            val option = question.optionData[child]
            holder.get<TextView>(R.id.tv_option_option).text = option.option
            // Only isSelect == 1 checks the button; any other value leaves it clear.
            holder.get<RadioButton>(R.id.cb_option).isChecked = option.isSelect == 1
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_CHILD = 1
    }
}
