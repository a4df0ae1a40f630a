/*
 * Serves the home, group, document and short-video screens by starting API calls. Each public
 * method builds a lambda that calls apiService and passes it to the shared request helper, along
 * with the one MutableLiveData that should get that call's ResultState. The screens observe those
 * fields. Methods share no other state and can be called in any order.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.entity.DocumentListData
import cn.zensara.puwaike.data.entity.DocumentSelectionData
import cn.zensara.puwaike.data.entity.Group
import cn.zensara.puwaike.data.entity.IndexData
import cn.zensara.puwaike.data.entity.PdfCollectData
import cn.zensara.puwaike.data.entity.ShortVideoUserDetailResponse
import cn.zensara.puwaike.data.entity.ShortVideoUserDetailVideoListResponse
import cn.zensara.puwaike.data.entity.ShotVideoData
import cn.zensara.puwaike.data.entity.VersionInfoData
import cn.zensara.puwaike.data.repository.apiService
import cn.zensara.puwaike.utils.CacheUtil

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState
import com.zensara.jetpackarch.util.LogUtils

class RequestHomeViewModel : BaseViewModel() {

    /**
     * The first page and the following pages use the same IndexData type but separate LiveData, so
     * observers can tell a fresh load from an appended page.
     */
    var indexData = MutableLiveData<ResultState<IndexData>>()//获取首页数据
    var moreArticle = MutableLiveData<ResultState<IndexData>>()//获取首页更多
    var mGroupArticle = MutableLiveData<ResultState<ArrayList<Article>>>()//关注群文章列表
    var mGroup = MutableLiveData<ResultState<ArrayList<Group>>>()//关注群列表

    var versionInfoData = MutableLiveData<ResultState<VersionInfoData>>()//获取版本信息

    var mDocumentSelectionData =
        MutableLiveData<ResultState<DocumentSelectionData>>()//获取文献筛选项

    var mDocumentListData = MutableLiveData<ResultState<ArrayList<DocumentListData>>>()//获取文献列表

    var mPdfCollectData = MutableLiveData<ResultState<PdfCollectData>>()//获取当前文献是否收藏

    var mShortVideoData = MutableLiveData<ResultState<ShotVideoData>>()//短视频列表
    var mineShortVideoListData =
        MutableLiveData<ResultState<ShortVideoUserDetailVideoListResponse>>()//个人资料-视频分类列表
    var mShortVideoUserDetailResponse =
        MutableLiveData<ResultState<ShortVideoUserDetailResponse>>()//团队主页数据

    /**
     * 获取首页数据
     */
    fun getIndex() {
        // Starts at 0 so that when no user is cached, the index is still requested with id 0.
        var id = 0
        if (CacheUtil.getUser() != null) {
            // getUser() is read a second time here, so the !! assumes it still returns the user it
            // just returned.
            id = CacheUtil.getUser()!!.id
        }
        LogUtils.debugInfo(id.toString())
        request({ apiService.getIndex(id) }, indexData)
    }

    /**
     * 获取首页更多数据
     */
    fun getIndexMore(page: Int) {
        // The page number comes from the caller, while the page size is fixed at 20.
        request({ apiService.getIndexMore(page, 20) }, moreArticle)
    }

    /**
     * 获取所有关注的群的文章
     */
    fun getFollowGroupArticle(page: Int) {
        // This call uses the same fixed page size of 20 as getIndexMore.
        request({ apiService.getFollowGroupArticle(page, 20) }, mGroupArticle)
    }

    /**
     * 获取我的所有关注群
     */
    fun getFollowGroup() {
        request({ apiService.getFollowGroup() }, mGroup)
    }

    /**
     * 获取最新版本信息
     */
    fun getVersionInfo(type: Int) {
        request(
            { apiService.getVersionInfo(type) },
            versionInfoData
        )
    }

    /**
     * 获取文献筛选项
     */
    fun getDocumentSelection(type: Int) {
        request(
            { apiService.getDocumentSelection(type) },
            mDocumentSelectionData
        )
    }

    /**
     * 获取文献列表
     */
    fun getDocumentList(
        type: String,
        title: String,
        year: String,
        department_id: String,
        scope: String,
        page: Int
    ) {
        // The page size 10 is passed before page in this call, the reverse of the order
        // getIndexMore uses.
        request(
            { apiService.getDocumentList(type, title, year, department_id, scope, 10, page) },
            mDocumentListData
        )
    }

    /**
     * 获取当前文献是否收藏
     */
    fun getCollectDocument(id: Int, title: String, description: String, url: String) {
        // The constant "document" is sent as the second argument, so every check made from here
        // goes out under that kind.
        request(
            { apiService.getCollectDocument(id, "document", title, description, url) },
            mPdfCollectData
        )
    }

    /**
     * 获取短视频列表
     */
    fun getShortVideoList(page: Int, id: Int? = 0, keyword: String? = "") {
        // Null arguments fall back to the same values as the defaults, so getShortVideoList(2,
        // null, null) sends id 0, keyword "", page 2 and size 10.
        request({ apiService.getShortVideoList(id ?: 0, keyword ?: "", page, 10) }, mShortVideoData)
    }

    /**
     * 获取短视频个人资料视频列表
     */
    fun getShortVideoDetailList(id: Int, page: Int) {
        // Pages through one user's videos, 10 per page.
        request({ apiService.getShortVideoDetailList(id, page, 10) }, mineShortVideoListData)
    }

    /**
     * 获取团队主页数据
     */
    fun getShortVideoDetailData(id: Int) {
        request({ apiService.getShortVideoDetailData(id) }, mShortVideoUserDetailResponse)
    }


}
