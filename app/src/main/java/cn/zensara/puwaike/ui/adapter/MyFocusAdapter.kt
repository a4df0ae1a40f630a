/*
 * Lists followed columns, each row showing the column name, a cover loaded via GlideUtils and a
 * follow button styled from is_collect. When is_collect is 0 the button gets the first label with
 * white text on bg_mine_login; any other value gets the second label, shape_focus and color_a6a6a6
 * text.
 */
package cn.zensara.puwaike.ui.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.TextView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Group
import cn.zensara.puwaike.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext

class MyFocusAdapter(data: MutableList<Group>?) :BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_my_focus,data){
    @SuppressLint("NewApi")
    override fun convert(holder: BaseViewHolder, item: Group) {
        holder.setText(R.id.tv_column_name,item.name)
        GlideUtils.loadImage(appContext, item.cover,holder.getView(R.id.img_column_head))
        var tvFocus = holder.getView<TextView>(R.id.tv_focus)
        // Both branches set text, color and background together, since a recycled row would
        // otherwise keep the previous item's style.
        if (item.is_collect == 0){
            tvFocus.text = "关注"
            tvFocus.setTextColor(appContext.resources.getColor(R.color.white))
            tvFocus.setBackground(appContext.resources.getDrawable(R.drawable.bg_mine_login))
        }else{
            tvFocus.text = "已关注"
            tvFocus.setBackground(appContext.resources.getDrawable(R.drawable.shape_focus))
            tvFocus.setTextColor(appContext.resources.getColor(R.color.color_a6a6a6))
        }
    }

    private fun setDrawalbes(tvFocus: TextView){
        val drawable: Drawable = appContext.resources.getDrawable(R.drawable.focus)
        drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
        tvFocus.setCompoundDrawables(drawable,null,null,null)
    }
}
