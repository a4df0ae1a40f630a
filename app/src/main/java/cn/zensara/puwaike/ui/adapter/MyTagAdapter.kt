package cn.zensara.puwaike.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.DepartmentListData

/**
 * List of the top-level departments (一级科室) in item_flow_department_tag; the row at the
 * selected position is highlighted.
 */
class MyTagAdapter(
    private val context: Context?,
    private val mVals: List<DepartmentListData> //标签数据源
) : BaseAdapter() {

    /**
     * A list position, not an id; -1 highlights nothing.
     */
    private var selectPosition = -1

    /**
     * Highlights the row at pos (-1 clears it) and redraws the list.
     */
    fun changeState(pos: Int) {
        selectPosition = pos
        // Redraws every row, because the old and the new highlighted rows may be anywhere in the
        // list.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = mVals.size

    /**
     * Returns the position itself, not the DepartmentListData.
     */
    override fun getItem(position: Int): Any = position

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHodler: ViewHodler
        if (convertView == null) {
            // The parent's context is used when none was given.
            view = LayoutInflater.from(context ?: parent.context)
                .inflate(R.layout.item_flow_department_tag, parent, false)
            viewHodler = ViewHodler(view.findViewById(R.id.tv_tag))
            view.tag = viewHodler
        } else {
            view = convertView
            // The tag is set when a row is created, so every recycled row holds a ViewHodler.
            viewHodler = view.tag as ViewHodler
        }
        val tvTag = viewHodler.tvTag
        // position must be below mVals.size.
        tvTag.text = mVals[position].name
        // Both looks are set on every bind, since recycled rows carry the previous one.
        if (position == selectPosition) {
            tvTag.setTextColor(ContextCompat.getColor(tvTag.context, R.color.color_316D4B))
            tvTag.setBackgroundColor(Color.WHITE)
            tvTag.typeface = Typeface.DEFAULT_BOLD
        } else {
            tvTag.setTextColor(ContextCompat.getColor(tvTag.context, R.color.color_333333))
            tvTag.setBackgroundColor(Color.parseColor("#F5F5F5"))
            tvTag.typeface = Typeface.DEFAULT
        }
        return view
    }

    private class ViewHodler(val tvTag: TextView)
}
