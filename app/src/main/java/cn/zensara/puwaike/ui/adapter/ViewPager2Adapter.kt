/*
 * Each page inflates a layout that holds a RecyclerView and gives it a new LinearLayoutManager.
 * All pages share the same lazily created GroupAdapter. The page's string item is not read.
 */
package cn.zensara.puwaike.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zensara.puwaike.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext

class ViewPager2Adapter(data:MutableList<String>):BaseQuickAdapter<String,BaseViewHolder>(R.layout.layout_recyclerview,data){

    /**
     * Created on the first convert with null data and then reused for every page, so all pages
     * display the same adapter contents.
     */
    private val  mGroupAdapter by lazy{GroupAdapter(null)}
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<RecyclerView>(R.id.mRecyclerView).apply {
            layoutManager =  LinearLayoutManager(appContext)
            adapter = mGroupAdapter
        }
    }
}
