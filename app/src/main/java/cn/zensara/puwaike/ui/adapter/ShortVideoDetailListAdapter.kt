/*
 * Lists a user's short videos with a thumbnail and a review-status label taken from check_status.
 * The label is shown only for videos that are not approved.
 */
package cn.zensara.puwaike.ui.adapter

import android.view.View
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.ShortVideoUserDetailVideoListData
import cn.zensara.puwaike.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.zensara.jetpackarch.base.appContext

class ShortVideoDetailListAdapter(data:MutableList<ShortVideoUserDetailVideoListData>?) :BaseQuickAdapter<ShortVideoUserDetailVideoListData,BaseViewHolder>(R.layout.item_detail_shortvideo,data) {
    override fun convert(holder: BaseViewHolder, item: ShortVideoUserDetailVideoListData) {
        val tv_status=holder.getView<ShapeTextView>(R.id.tv_status)
        // Codes 1 and 3 mean under review and rejected. Any unknown code shows the same text as 1.
        tv_status.text=when(item.check_status){
            1->"审核中"
            2->"审核通过"
            3->"审核不通过"
            else -> "审核中"
        }
        // The approved text for code 2 is still set, but the label is hidden.
        val showVisible = if (item.check_status != 2) true else false
        tv_status.visibility =if (showVisible) View.VISIBLE else View.GONE
        GlideUtils.loadImage(appContext,item.thumbnail,holder.getView(R.id.iv_cover))
    }
}
