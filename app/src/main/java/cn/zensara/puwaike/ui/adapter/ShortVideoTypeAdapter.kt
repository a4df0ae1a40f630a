/*
 * A provider-based multi-type adapter with a single registered provider, ShortVideoItemProvider,
 * which draws every short-video row.
 */
package cn.zensara.puwaike.ui.adapter

import cn.zensara.puwaike.data.entity.ShotVideoListData
import cn.zensara.puwaike.ui.adapter.provider.ShortVideoItemProvider

import com.chad.library.adapter.base.BaseProviderMultiAdapter

class ShortVideoTypeAdapter(data: MutableList<ShotVideoListData>?) : BaseProviderMultiAdapter<ShotVideoListData>(data) {
    init {
        registerItemProvider()
    }

    private fun registerItemProvider(){
        addItemProvider(ShortVideoItemProvider())
    }

    /**
     * Every position reports type 1, whatever the data, so every lookup resolves to the same
     * provider.
     */
    override fun getItemType(data: List<ShotVideoListData>, position: Int): Int {
        return 1
    }
}
