/*
 * Binds tag rows for a BaseQuickAdapter. The check icon is shown only when the item's isCheck is
 * true, and the same flag chooses between the accent colour and dark grey for the name. Changing
 * isCheck takes effect only when the row is rebound.
 */
package cn.zensara.puwaike.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.ShortVideoTagListData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShortVideoTagAdapter(data:MutableList<ShortVideoTagListData>?):BaseQuickAdapter<ShortVideoTagListData, BaseViewHolder>(R.layout.item_shortvideo_tag,data){
    override fun convert(holder: BaseViewHolder, item: ShortVideoTagListData) {
        val tvTitle:TextView = holder.getView(R.id.tv_tag_name)
        val ivSelect:ImageView = holder.getView(R.id.iv_check)

        tvTitle.text = item.name
        ivSelect.visibility = if (item.isCheck) View.VISIBLE else View.GONE
        tvTitle.setTextColor(context.getColor(if (item.isCheck) R.color.color_9181FE else R.color.color_333333))
    }
}
