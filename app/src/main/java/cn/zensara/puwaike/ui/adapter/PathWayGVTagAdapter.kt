/*
 * Feeds a grid of filter tags, one item_flow_department_tag row per Department showing its name.
 * Rows are recycled through a ViewHodler kept in each view's tag, so tv_tag is looked up once per
 * inflated view.
 */
package cn.zensara.puwaike.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Department

/**
 * Filter grid of the clinical-pathway popup (年份/科室/范围): shows the name of each Department in
 * item_flow_department_tag.
 */
class PathWayGVTagAdapter(
    private val context: Context,
    private val mVals: List<Department> //标签数据源
) : BaseAdapter() {

    override fun getCount(): Int = mVals.size

    /**
     * Returns the position itself boxed as Any, not the Department; for example, getItem(2) is 2.
     */
    override fun getItem(position: Int): Any = position

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHodler: ViewHodler
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_flow_department_tag, parent, false)
            viewHodler = ViewHodler(view.findViewById(R.id.tv_tag))
            view.tag = viewHodler
        } else {
            view = convertView
            viewHodler = view.tag as ViewHodler
        }
        // Only the text is set on each bind; no per-position styling is applied.
        viewHodler.tvTag.text = mVals[position].name
        return view
    }

    private class ViewHodler(val tvTag: TextView)
}
