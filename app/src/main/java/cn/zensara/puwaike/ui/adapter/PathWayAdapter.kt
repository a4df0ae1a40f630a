/*
 * Lists guideline documents with a title, an abstract, a year and department line, and a scope
 * tag. Each bind mutates the tag's own background and recolors it from scope_name.
 */
package cn.zensara.puwaike.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.DocumentListData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PathWayAdapter(data: MutableList<DocumentListData>?) :BaseQuickAdapter<DocumentListData, BaseViewHolder>(R.layout.item_pathway,data){
    override fun convert(holder: BaseViewHolder, item: DocumentListData) {
        holder.setText(R.id.tv_title,item.title)
            .setText(R.id.tv_desc,item.abstract)
            .setText(R.id.tv_time,(if (item.year == "不限")"不限" else item.year +"年") + if (item.department_name.isEmpty()) "" else "/" + item.department_name)
            .setText(R.id.tv_tag,item.scope_name)

        var tvTag:TextView = holder.getView(R.id.tv_tag)
        // mutate() gives this view its own drawable state, so the recolor does not spill into
        // other tags sharing the resource. The cast requires the tv_tag background to be a
        // GradientDrawable.
        var background:GradientDrawable = tvTag.background.mutate() as GradientDrawable
        // Unlisted names fall to else, which shares its color with the first and seventh cases.
        when(item.scope_name){
            "共识"->{
                background.setColor(Color.parseColor("#31EAC1"))
            }
            "指南解读"->{
                background.setColor(Color.parseColor("#34D2FF"))
            }
            "指南翻译"->{
                background.setColor(Color.parseColor("#C495FF"))
            }
            "国内指南"->{
                background.setColor(Color.parseColor("#FF9895"))
            }
            "国外指南"->{
                background.setColor(Color.parseColor("#FFB48C"))
            }
            "县医院适用"->{
                background.setColor(Color.parseColor("#FFAA98"))
            }
            "通用"->{
                background.setColor(Color.parseColor("#31EAC1"))
            }
            else ->{
                background.setColor(Color.parseColor("#31EAC1"))
            }
        }


    }
}
