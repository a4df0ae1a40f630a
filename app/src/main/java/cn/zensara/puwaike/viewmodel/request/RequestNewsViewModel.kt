/*
 * Fetches a paged notice list of 20 items per page, and one notice by id, through apiService. Each
 * call has its own holder, so list and detail results never overwrite each other.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.repository.apiService
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState

class RequestNewsViewModel : BaseViewModel() {
    var noticeData = MutableLiveData<ResultState<ArrayList<Article>>>()
    /**
     * Holds a single Article rather than a list.
     */
    var noticeDetailData = MutableLiveData<ResultState<Article>>()

    //文章通知列表
    fun getNotice(page: Int) {
        request({ apiService.getNotice(page, 20) }, noticeData)
    }

    //文章通知详情
    fun getNoticeDetail(id: Int) {
        request({ apiService.getNoticeDetail(id) }, noticeDetailData)
    }

}
