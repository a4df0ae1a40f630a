/*
 * Sends the visit, survey, topic-column and article requests to apiService and exposes each
 * outcome as a ResultState LiveData. Each public method wraps one apiService call in a lambda and
 * passes it to request along with the LiveData that receives the result. The methods share no
 * state apart from these holders and need no order of calls.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.entity.SurveyDetailData
import cn.zensara.puwaike.data.entity.TopicListData
import cn.zensara.puwaike.data.entity.VisitDetailData
import cn.zensara.puwaike.data.entity.VisitListData
import cn.zensara.puwaike.data.repository.apiService

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState

class RequestVisitViewModel : BaseViewModel() {

    var visitListData = MutableLiveData<ResultState<ArrayList<VisitListData>>>()
    var visitDetailData = MutableLiveData<ResultState<VisitDetailData>>()
    /**
     * Receives the list of strings returned by commitVisitOption.
     */
    var commitOptionData = MutableLiveData<ResultState<List<String>>>()
    var surveyDetailData = MutableLiveData<ResultState<SurveyDetailData>>()
    var topicListData = MutableLiveData<ResultState<ArrayList<TopicListData>>>()
    var articleData = MutableLiveData<ResultState<ArrayList<Article>>>()

    // 请求随访列表
    fun getVisitList(page: Int, type: Int) {
        // The page size is fixed at 10 and passed between page and type. Callers choose only the
        // page number.
        request({ apiService.getVisitList(page,10,type) }, visitListData)
    }

    // 请求随访详情
    fun getVisitDetail(id: Int, type: Int) {
        request({ apiService.getVisitDetail(id, type) }, visitDetailData)
    }

    // 提交随访选项
    fun commitVisitOption(id: Int, type: Int, option: String) {
        request({ apiService.commitVisitOption(id, type, option) }, commitOptionData)
    }

    // 请求调查详情
    fun getSurveyDetail(id: Int, type: Int) {
        request({ apiService.getSurveyDetail(id,type) }, surveyDetailData)
    }

    // 请求系列专栏
    fun getTopicList() {
        request({ apiService.getTopicList() }, topicListData)
    }

    // 请求系列专栏文章
    fun getTopicArticle(page: Int, id: Int) {
        // The apiService argument order (id, page, size) differs from this method's (page, id), so
        // both must be mapped by name. The page size is fixed at 10 here as well.
        request({ apiService.getTopicArticle(id, page, 10) }, articleData)
    }
}
