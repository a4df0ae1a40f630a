/*
 * Fills each item_more_action row with an action's title and description, keeping no state and
 * adding no click handling of its own.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.ActionData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MoreActionAdapter(data: MutableList<ActionData>?) :BaseQuickAdapter<ActionData,BaseViewHolder>(R.layout.item_more_action,data){
    override fun convert(holder: BaseViewHolder, item: ActionData) {
        holder.setText(R.id.tv_action_guidelines,item.title)
        holder.setText(R.id.tv_desc,item.des)
    }
}
