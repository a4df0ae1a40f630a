/*
 * Shows articles through registered item providers, and every row gets the same view type, taken
 * from showType. One value therefore switches the whole list between the two providers.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.ui.adapter.provider.GridArticleItemProvider

import com.chad.library.adapter.base.BaseProviderMultiAdapter

class ArticleTypeAdapter (data: MutableList<Article>?) : BaseProviderMultiAdapter<Article>(data){

    init {
        registerItemProvider()
    }

    override fun getItemType(data: List<Article>, position: Int): Int {
        return showType
    }

    private fun registerItemProvider() {
        addItemProvider(GridArticleItemProvider())
        addItemProvider(LinearArticleItemProvider())
    }

    /**
     * getItemType reads this for each row, so a change reaches rows on screen only after the
     * adapter is notified.
     */
    var showType: Int = 1
}
