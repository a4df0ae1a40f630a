/*
 * Registers the item_shortvideo_search layout under view type 0 for ShotVideoListData items;
 * convert sets no views, so each row shows the layout as inflated.
 */
package cn.zensara.puwaike.ui.adapter.provider

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.ShotVideoListData
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 类简述：短视频搜索列表
 */
class ShortVideoSearchItemProvider : BaseItemProvider<ShotVideoListData>() {
    override val itemViewType: Int get() = 0

    override val layoutId: Int get() = R.layout.item_shortvideo_search

    override fun convert(holder: BaseViewHolder, item: ShotVideoListData) = Unit
}
