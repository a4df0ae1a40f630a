/*
 * Picks one of four row layouts for each CollectData and binds it through the matching item
 * provider. getItemType returns a number that must equal the itemViewType of a provider registered
 * in init: 0 cases, 1 article, 2 video, 3 short video.
 */
package cn.zensara.puwaike.ui.adapter.collect

import cn.zensara.puwaike.data.entity.CollectData
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class CollectAdapter(data: MutableList<CollectData>?) : BaseProviderMultiAdapter<CollectData>(data) {

    init {
        registerItemProvider()
    }

    /**
     * show_type 1 or 2 gives 1 and 3 gives 2. Show_type 0 and any other value give 3 when
     * table_name is "short_video", else 0, so show_type 4 lands on the cases row.
     */
    override fun getItemType(data: List<CollectData>, position: Int): Int {
        return when (data[position].articles.show_type) {
            0 ->{
                if(data[position].table_name == "short_video"){
                    3
                }else{
                    0
                }
            }
            1, 2 ->{
                1
            }
            3 ->{
                2
            }
            else ->{
                if(data[position].table_name == "short_video"){
                    3
                }else{
                    0
                }
            }
        }
    }

    private fun registerItemProvider() {
        addItemProvider(CollectCasesItemProvider())
        addItemProvider(CollectArticleItemProvider())
        addItemProvider(CollectVideoItemProvider())
        addItemProvider(CollectShortVideoItemProvider())
    }

}
