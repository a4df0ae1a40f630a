/*
 * Binds each ProductListData to an item_product row, showing its name as the title and its image
 * as a rounded thumbnail, and makes the row's consult area open the group product detail screen
 * for that product.
 */
package cn.zensara.puwaike.ui.adapter

import android.os.Bundle
import android.view.View

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.ProductListData
import cn.zensara.puwaike.utils.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.util.setSingleClick

class GroupProductAdapter(data: MutableList<ProductListData>?) :
    BaseQuickAdapter<ProductListData, BaseViewHolder>(R.layout.item_product, data) {

    override fun convert(holder: BaseViewHolder, item: ProductListData) {
        holder.setText(R.id.tv_product_title, item.name)
        GlideUtils.loadImageRound(
            appContext,
            item.image,
            holder.getView(R.id.img_thumbnail),
            20
        )

        // The listener is set again on every bind, so the captured item is always the one this
        // recycled holder currently shows; the product id travels in the bundle under the key
        // "id".
        holder.getView<View>(R.id.rl_consult).setSingleClick {
            val bundle = Bundle()
            bundle.putInt("id", item.id)
            holder.itemView.nav().navigateAction(R.id.action_to_GroupProductDetailFragment, bundle)
        }
    }
}
