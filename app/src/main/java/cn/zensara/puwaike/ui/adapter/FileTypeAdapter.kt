/*
 * Shows upload types, each with a title, an icon and the growth-value reward chosen from the
 * item's type code.
 */
package cn.zensara.puwaike.ui.adapter

import android.widget.ImageView

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.FileTypeData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FileTypeAdapter(data: MutableList<FileTypeData>?) : BaseQuickAdapter<FileTypeData, BaseViewHolder>(R.layout.item_upload_type,data){
    override fun convert(holder: BaseViewHolder, item: FileTypeData) {
        holder.setText(cn.zensara.douxiaoyi.R.id.tv_type,item.title)

        // If type is none of 69 to 72, these defaults stay: resource 0, which leaves the icon
        // empty, and a value of 300.
        var pic = 0 //图片
        var integral = 300 //成长值
        // Each known type sets its own icon and value; e.g. 71 gives img_up_type_directed_case
        // with 15, and 69 repeats the default 300.
        when(item.type){
            69 -> { //手术视频
                pic = R.mipmap.img_up_type_operation_video
                integral = 300
            }
            70 -> { //授课视频
                pic = R.mipmap.img_up_type_lesson_video
                integral = 200
            }
            71 -> { //定向病例
                pic = R.mipmap.img_up_type_directed_case
                integral = 15
            }
            72 -> { //非定向病例
                pic = R.mipmap.img_up_type_undirected_case
                integral = 10
            }
        }
        // E.g. type 70 shows 200成长值.
        holder.setText(cn.zensara.douxiaoyi.R.id.tv_integral,"$integral"+"成长值")
        holder.getView<ImageView>(R.id.iv_type).setImageResource(pic)
    }

    /**
     * Returns data.size alone, so any header, footer or empty view the base adapter would count is
     * left out.
     */
    override fun getItemCount(): Int {
        return data.size
    }
}
