/*
 * Binds recommended department cards from RecommendGroup entries, showing name, article and case
 * counts, a cover image and a follow label. At most eight rows are shown, whatever the size of the
 * backing list. The row at index 7 gets view type 1 and every other row gets type 2, while convert
 * binds all rows the same way.
 */
package cn.zensara.puwaike.ui.adapter

import android.widget.TextView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.RecommendGroup
import cn.zensara.puwaike.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext

class RecDepartmentAdapter(data: MutableList<RecommendGroup>?) : BaseQuickAdapter<RecommendGroup, BaseViewHolder>(
    R.layout.item_rec_department, data
) {
    override fun convert(holder: BaseViewHolder, item: RecommendGroup) {
        holder.setText(R.id.tv_dep_name,item.name)
        holder.setText(R.id.tv_desc,"${item.article}文章·${item.case}病例")
        GlideUtils.loadImage(appContext,item.cover,holder.getView(R.id.img_dep_cover))
        val tv_focus=holder.getView<TextView>(R.id.tv_focus)
        // An is_collect of 1 shows the followed text dimmed to 30% opacity; any other value shows
        // the follow text at full opacity.
        if (item.is_collect==1){
            tv_focus.alpha=0.3f
            tv_focus.text="已关注"
        }else{
            tv_focus.alpha=1f
            tv_focus.text="关注"
        }

    }

    /**
     * 0~7,others
     */
    override fun getItemCount(): Int {
        // For example, a list of 10 groups yields 8 rows, and a list of 5 yields 5.
        return if (data.size<=8) data.size else 8
    }

    override fun getDefItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) 1 else 2
    }

    private fun isShowAddItem(position: Int): Boolean {
        // With an empty list index 0 is picked, but getItemCount is then 0, so no row is asked
        // for.
        val lastIndex = if (data.size == 0) 0 else 7
        return position == lastIndex
    }
}
