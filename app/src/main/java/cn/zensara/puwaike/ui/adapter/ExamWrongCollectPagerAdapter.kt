/*
 * Lists papers in swipeable rows whose slide menu and main area report taps to two listeners set
 * by the caller. The base class calls convert, which fills the text and locks or frees dragging
 * from noteType; onBindViewHolder then attaches both click handlers. noteType and examTypeName are
 * plain fields read during binding, so callers set them before data is shown or notify after
 * changing them. Both handlers share the imported lastTime debounce with ConsultAdapter.
 */
package cn.zensara.puwaike.ui.adapter

import android.view.View

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.CollectionPaperListData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.zensara.jetpackarch.util.lastTime

class ExamWrongCollectPagerAdapter(data: MutableList<CollectionPaperListData>?) :
    BaseQuickAdapter<CollectionPaperListData, BaseViewHolder>(R.layout.item_exam_wrong_collect_pager, data) {

    private var onSlideMenuClckListener: OnSlideMenuClckListener? = null
    private var onItemClickListener: OnCollectItemClickListener? = null

    /**
     * 1 locks the swipe so the slide menu cannot be dragged open; any other value allows dragging.
     */
    var noteType = 0
    /**
     * Shown as the title of every row, the same text for all rows.
     */
    var examTypeName = "a"

    fun setOnSlideMenuClckListener(listener: OnSlideMenuClckListener?) {
        this.onSlideMenuClckListener = listener
    }
    fun setOnCollectItemClickListener(listener: OnCollectItemClickListener?) {
        this.onItemClickListener = listener
    }

    /**
     * Both listeners read the holder's current position when tapped and report data at that
     * position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.getView<View>(R.id.slide_menu).setOnClickListener {
            val curTime = System.currentTimeMillis()
            // adapterPosition is read at tap time rather than captured at bind, so a row shifted
            // by inserts or removals reports its current index; a negative position is skipped by
            // the check below.
            val position = holder.adapterPosition
            if (position >= 0 && curTime - lastTime > 500) {
                onSlideMenuClckListener?.let {
                    // Reports the paper_id and position of the row at tap time. When no listener
                    // is set nothing fires, but lastTime is still updated.
                    onSlideMenuClckListener!!.OnClick(data[position].paper_id,position)
                }
            }
            lastTime = curTime
        }

        holder.getView<View>(R.id.rl_item).setOnClickListener {
            val curTime = System.currentTimeMillis()
            val position = holder.adapterPosition
            if (position >= 0 && curTime - lastTime > 500) {
                onItemClickListener?.let {
                    // Only the position is passed, so the listener has to look up the item itself.
                    onItemClickListener!!.onItemClick(position)
                }
            }
            lastTime = curTime
        }
    }

    override fun convert(holder: BaseViewHolder, item: CollectionPaperListData) {
        holder.setText(cn.zensara.douxiaoyi.R.id.tv_paper_name, item.paper_name)
        holder.setTextColorRes(cn.zensara.douxiaoyi.R.id.tv_questions_number, R.color.color_FF5D5C)
        holder.setText(cn.zensara.douxiaoyi.R.id.tv_title, examTypeName)
        // Set after the colour; e.g. topic_num 12 shows 12题.
        holder.setText(cn.zensara.douxiaoyi.R.id.tv_questions_number, "${item.topic_num}题")

        //禁止左右滑动
        val layout = holder.getView<SwipeRevealLayout>(R.id.SwipeRevealLayout)
        // setLockDrag is called in both branches because rows are recycled; setting it only when
        // locking would leave a lock on a reused row whose noteType is not 1.
        if (noteType == 1) {
            layout.setLockDrag(true)
        }else{
            layout.setLockDrag(false)
        }
    }

    /**
     * Receives the paper id and adapter position of the row whose slide menu was tapped.
     */
    interface OnSlideMenuClckListener {
        fun OnClick(paperID: Int, position: Int)
    }

    interface OnCollectItemClickListener {
        fun onItemClick(position: Int)
    }
}
