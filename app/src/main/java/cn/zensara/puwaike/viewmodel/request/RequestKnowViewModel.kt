/*
 * Fetches paged lists of articles, cases, videos and group items through apiService, always asking
 * for 20 items per page. Every method hands the same articleData holder to request, so observers
 * see whichever call ran last.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.repository.apiService
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState

class RequestKnowViewModel : BaseViewModel() {
    /**
     * Shared by all five fetch methods, so a value carries no sign of which list kind produced it.
     */
    var articleData = MutableLiveData<ResultState<ArrayList<Article>>>()

    //获取最新的文章列表
    fun getNewArticle(page: Int) {
        request({ apiService.getNewArticle(page, 20) }, articleData)
    }

    //获取最新的病例列表
    fun getNewCases(page: Int) {
        request({ apiService.getNewCases(page, 20) }, articleData)
    }

    //获取最新的视频列表
    fun getNewVideo(page: Int) {
        request({ apiService.getNewVideo(page, 20) }, articleData)
    }

    //获取小组文章列表
    fun getGroupsArticle(page: Int) {
        request({ apiService.getGroupsArticle(page, 20) }, articleData)
    }

    //按类型获取小组列表
    fun getGroupList(list_type: Int, page: Int) {
        request({ apiService.getGroupList(list_type, page, 20) }, articleData)
    }
}
