/*
 * Shows a list of Article rows of several types: each article's show_type picks a view type, and
 * one of three registered providers draws the row.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.ui.adapter.group.ArticleItemProvider
import cn.zensara.puwaike.ui.adapter.group.CasesItemProvider
import cn.zensara.puwaike.ui.adapter.provider.VideoItemProvider

import com.chad.library.adapter.base.BaseProviderMultiAdapter

class GroupTypeAdapter(data: MutableList<Article>?) : BaseProviderMultiAdapter<Article>(data) {
    init {
        registerItemProvider()
    }

    /**
     * show_type 0, 1 or 2 gives type 1, 3 gives type 2, and any other value gives 0; each result
     * must match the itemViewType of a registered provider for the row to bind.
     */
    override fun getItemType(data: List<Article>, position: Int): Int {
        return when (data[position].show_type) {
            0, 1, 2 -> 1
            3 -> 2
            else -> 0
        }
    }

    private fun registerItemProvider() {
        addItemProvider(CasesItemProvider())
        addItemProvider(ArticleItemProvider())
        addItemProvider(VideoItemProvider())
    }
}
