/*
 * Binds online visit entries to item_online_visit rows: company, title, formatted publish time,
 * participant count and a join badge styled from is_join.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.VisitListData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.util.CommonUtil

class OnlineVisitAdapter(list: MutableList<VisitListData>?) :BaseQuickAdapter<VisitListData, BaseViewHolder>(R.layout.item_online_visit,list){
    override fun convert(holder: BaseViewHolder, item: VisitListData) {
        holder.setText(R.id.tv_title,item.company)
        holder.setText(R.id.tv_desc,item.title)
        holder.setText(R.id.tv_time, CommonUtil.getTimeStampToStr(item.publish_time))
        // The count is turned into a string because the Int overload of setText treats its
        // argument as a string resource id.
        holder.setText(R.id.tv_join_count,item.user_count.toString())
        // Only 0 counts as not joined; any other value shows the joined background and label.
        if (item.is_join == 0){
            holder.setBackgroundResource(R.id.tv_isjoin,R.drawable.bg_mine_login)
            holder.setText(R.id.tv_isjoin,"待参与")
        }else{
            holder.setBackgroundResource(R.id.tv_isjoin,R.drawable.bg_mine_nopresslogin)
            holder.setText(R.id.tv_isjoin,"已参与")
        }
    }
}
