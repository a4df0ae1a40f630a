/*
 * Binds each uploaded file to an item_mineupload row, showing its title and upload time and
 * folding two status fields into one of three status codes.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.UploadFileListData
import cn.zensara.puwaike.weight.StatusTextview
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MineUploadListAdapter(list: MutableList<UploadFileListData>?) :BaseQuickAdapter<UploadFileListData, BaseViewHolder>(R.layout.item_mineupload,list){
    override fun convert(holder: BaseViewHolder, item: UploadFileListData) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_time,item.upload_time_str)
        var view = holder.getView<StatusTextview>(R.id.tv_upload_status)
        // check_status is tested first, so check_status 1 gives 1 whatever result_status is.
        // Otherwise result_status 1 gives 2, and anything else gives 3.
        if (item.check_status == 1){
            view.setStatus(1)
        }else if (item.result_status == 1) {
            view.setStatus(2)
        }else {
            view.setStatus(3)
        }
    }
}
