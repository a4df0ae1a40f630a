/*
 * Binds each short-video entry to one item_mine_shortvideo row. The title, excerpt and
 * preformatted creation time go to text views, the thumbnail is loaded through GlideUtils, and the
 * status view is set from the entry.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.MineShortVideoListData
import cn.zensara.puwaike.utils.GlideUtils
import cn.zensara.puwaike.weight.MineShortVideoStatusTextview
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext

class MineShortVideoAdapter(list: MutableList<MineShortVideoListData>?) :BaseQuickAdapter<MineShortVideoListData, BaseViewHolder>(R.layout.item_mine_shortvideo,list){
    override fun convert(holder: BaseViewHolder, item: MineShortVideoListData){
        holder.setText(R.id.tv_title,item.title)
            .setText(R.id.tv_desc,item.excerpt)
            .setText(R.id.tv_time,item.create_time_str)
        GlideUtils.loadImageRound(appContext,item.thumbnail,holder.getView(R.id.iv_cover),10)
        // The raw check_status value is passed through unchanged, and MineShortVideoStatusTextview
        // decides how it looks.
        holder.getView<MineShortVideoStatusTextview>(R.id.stv_status).setStatus(item.check_status)
    }
}
