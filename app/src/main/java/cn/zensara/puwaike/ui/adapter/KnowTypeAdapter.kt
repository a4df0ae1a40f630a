/*
 * Shows a list of Article rows of several types: show_type picks a view type, and
 * CasesItemProvider, ArticleItemProvider and VideoScreenItemProvider from the provider package
 * draw the rows.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.ui.adapter.provider.ArticleItemProvider
import cn.zensara.puwaike.ui.adapter.provider.CasesItemProvider
import cn.zensara.puwaike.ui.adapter.provider.VideoScreenItemProvider

import com.chad.library.adapter.base.BaseProviderMultiAdapter

class KnowTypeAdapter(data: MutableList<Article>?) : BaseProviderMultiAdapter<Article>(data) {
    init {
        registerItemProvider()
    }

    /**
     * For example, show_type 2 returns 1, the same type as 1, and 3 returns 2; 0 and unknown
     * values such as 7 fall back to 0.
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
        addItemProvider(VideoScreenItemProvider())
    }
}
