/*
 * Shows a list of Article rows using the same show_type mapping as KnowTypeAdapter, but it
 * registers VideoItemProvider as its third provider.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.ui.adapter.provider.ArticleItemProvider
import cn.zensara.puwaike.ui.adapter.provider.CasesItemProvider
import cn.zensara.puwaike.ui.adapter.provider.VideoItemProvider

import com.chad.library.adapter.base.BaseProviderMultiAdapter

class ListTypeAdapter(data: MutableList<Article>?) : BaseProviderMultiAdapter<Article>(data) {
    init {
        registerItemProvider()
    }

    /**
     * Each returned type selects the registered provider with the matching itemViewType; for
     * example, show_type 3 gives 2, and -1 falls back to 0.
     */
    override fun getItemType(data: List<Article>, position: Int): Int {
        return when (data[position].show_type) {
            0 -> 0
            1 -> 1
            2 -> 1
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
