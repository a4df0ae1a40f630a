/*
 * Binds each BrowseData group to an item_browse row by showing its time and filling the inner
 * RecyclerView with a vertical BrowseCasesItemProvider over the group's items.
 */
package cn.zensara.puwaike.ui.adapter.browse

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.entity.BrowseData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext

class BrowseCasesAdapter(data: MutableList<BrowseData>?) :
    BaseQuickAdapter<BrowseData, BaseViewHolder>(R.layout.item_browse, data) {


    /**
     * A new inner adapter and layout manager are made on each bind, so a recycled row takes the
     * current group's list; the cast of item.data checks only that it is a MutableList.
     */
    override fun convert(holder: BaseViewHolder, item: BrowseData) {
        holder.setText(R.id.tv_time,item.time)
        //设置嵌套的 item 列表
        val itemProvider = BrowseCasesItemProvider(item.data as MutableList<Article>)
        val mRvBrowse:RecyclerView = holder.getView(R.id.mRvBrowse)
        val layoutManager = LinearLayoutManager(appContext).apply {
            orientation = RecyclerView.VERTICAL
        }
        mRvBrowse.layoutManager = layoutManager
        mRvBrowse.adapter = itemProvider
    }

}
