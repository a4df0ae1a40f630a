/*
 * Shows department names as tags with at most one highlighted. changeState stores the chosen value
 * in selectId and rebinds every row, and convert highlights the row whose item id equals it.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.DepartmentListData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext

class MyChildTagAdapter(list:MutableList<DepartmentListData>?): BaseQuickAdapter<DepartmentListData,BaseViewHolder>(R.layout.item_childtag,list) {
    /**
     * This is compared against item.id, not row positions; the initial -1 highlights nothing
     * unless some item has id -1.
     */
    var selectId:Int = -1
    fun changeState(pos: Int) {
        selectId = pos
        notifyDataSetChanged()
    }
    override fun convert(holder: BaseViewHolder, item: DepartmentListData) {
        holder.setText(R.id.tv_childtag,item.name)
        if (item.id == selectId){
            holder.setTextColor(R.id.tv_childtag,appContext.resources.getColor(R.color.color_9883EE))
            holder.setBackgroundResource(R.id.tv_childtag,R.drawable.shape_ceef1ff_bg)
        }else{
            holder.setTextColor(R.id.tv_childtag,appContext.resources.getColor(R.color.color_333333))
            holder.setBackgroundResource(R.id.tv_childtag,R.drawable.shape_f5_bg)
        }
    }

}
