/*
 * Backs an article detail screen by turning each api call into a ResultState held in a
 * MutableLiveData field. Every function passes its api lambda and one target field to request, so
 * observers of that field get the outcome. The fields are independent, except for the shared
 * article detail field.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.entity.CommentData
import cn.zensara.puwaike.data.entity.FollowData
import cn.zensara.puwaike.data.repository.apiService

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState

class RequestArticleDetailsViewModel : BaseViewModel() {

    /**
     * All three show functions write here. When more than one is called, observers cannot tell
     * which call produced the value.
     */
    var mArticleDetail = MutableLiveData<ResultState<Article>>() // 文章详情
    var mCommentData = MutableLiveData<ResultState<ArrayList<CommentData>>>() // 评论列表
    var mLikeData = MutableLiveData<ResultState<FollowData>>() // 点赞
    var mCollectData = MutableLiveData<ResultState<FollowData>>() // 收藏
    var mAddComments = MutableLiveData<ResultState<ArrayList<String>>>() // 发表评论


    fun getArticleShow(group_id: Int) {
        request({ apiService.getArticleShow(group_id) }, mArticleDetail)
    }

    fun getCasesShow(group_id: Int) {
        request({ apiService.getCasesShow(group_id) }, mArticleDetail)
    }

    fun getVideoShow(group_id: Int) {
        request({ apiService.getVideoShow(group_id) }, mArticleDetail)
    }

    fun getCommentList(object_id: Int, table_name: String, page: Int) {
        // The page size is fixed at 20, and the caller supplies the page number. Each result
        // replaces the list in mCommentData rather than adding to it.
        request({ apiService.getCommentList(object_id, table_name, page, 20) }, mCommentData)
    }

    fun getObjLike(id: Int, table_name: String) {
        request({ apiService.getObjLike(id, table_name) }, mLikeData)
    }

    fun getObjCollect(id: Int, table_name: String, title: String, url: String) {
        request({ apiService.getObjCollect(id, table_name, title, url) }, mCollectData)
    }

    /**
     * The result goes to mAddComments, not mCommentData, so the list only changes after
     * getCommentList is called again.
     */
    fun getAddComments(object_id: Int, to_user_id: Int, table_name: String, content: String) {
        request({ apiService.getAddComments(object_id, to_user_id, table_name, content) }, mAddComments)
    }

}
