/*
 * Loads paged lists of collections, likes and browse history, plus favourite documents, through
 * request into LiveData observed as ResultState.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.zensara.puwaike.data.entity.CollectData
import cn.zensara.puwaike.data.entity.DocumentListData
import cn.zensara.puwaike.data.repository.apiService
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState

class RequestCollectViewModel : BaseViewModel() {

    /**
     * Shared by the collect, like and browse lists, so the latest result of any of them replaces
     * what is held, and observers cannot tell which list it is.
     */
    var mCollectData= MutableLiveData<ResultState<ArrayList<CollectData>>>()

    //收藏列表
    fun getCollectList(table_name:String,page:Int) {
        request({ apiService.getCollectList(table_name,page,20) }, mCollectData)
    }
    //点赞列表
    fun getLikeList(table_name:String,page:Int) {
        request({ apiService.getLikeList(table_name,page,20) }, mCollectData)
    }
    //浏览记录
    fun getBrowseList(table_name:String,page:Int) {
        request({ apiService.getBrowseList(table_name,page,20) }, mCollectData)
    }



    var mDocumentListData= MutableLiveData<ResultState<ArrayList<DocumentListData>>>()
    //推文收藏列表
    fun getFavoriteDocument(type: Int,page:Int) {
        // Page size here is 10, while the three lists above ask for 20.
        request({ apiService.getFavoriteDocument(type,page,10) }, mDocumentListData)
    }

}
