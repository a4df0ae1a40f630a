/*
 * Binds group rows with a name and cover image, and shows no more than the first six groups.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Group
import cn.zensara.puwaike.utils.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext

class FollowGroupAdapter (data: MutableList<Group>?) : BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_rec_department,data){
    override fun convert(holder: BaseViewHolder, item: Group) {
        holder.setText(R.id.tv_dep_name,item.name)
        GlideUtils.loadImage(appContext,item.cover,holder.getView(R.id.img_dep_cover))
    }

    override fun getItemCount(): Int {
        // Caps the count at 6, so 10 groups show only positions 0 to 5. Like the FileTypeAdapter
        // override, it counts only data and leaves out any header or footer rows.
        return if (data.size<=6){
            data.size
        }else{
            6
        }
    }
}
