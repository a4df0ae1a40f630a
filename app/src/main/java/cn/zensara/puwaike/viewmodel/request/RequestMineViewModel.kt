/*
 * Turns screen actions in the user's own area (profile, uploads, short videos, comments, points,
 * agreements, feedback) into server calls and exposes each outcome as an observable ResultState.
 * Each public method wraps one apiService call in a lambda and passes it to request together with
 * the LiveData holder whose type matches that call's result. Several methods share a holder:
 * userInfo, mFileData, isAgreeData and uploadFileListData each receive results from more than one
 * call. An observer of a shared holder therefore cannot tell which call produced a value unless
 * the screen tracks what it last asked for. No method depends on another having run first.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.entity.CommentListData
import cn.zensara.puwaike.data.entity.FileData
import cn.zensara.puwaike.data.entity.MineShortVideoData
import cn.zensara.puwaike.data.entity.ProfessionalListData
import cn.zensara.puwaike.data.entity.ShortVideoTagData
import cn.zensara.puwaike.data.entity.Slide
import cn.zensara.puwaike.data.entity.UploadFileListData
import cn.zensara.puwaike.data.entity.UploadTypeData
import cn.zensara.puwaike.data.entity.UserInfo
import cn.zensara.puwaike.data.repository.apiService

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.callback.livedata.event.EventLiveData
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState

import okhttp3.MultipartBody
import okhttp3.RequestBody

class RequestMineViewModel :
    BaseViewModel() {
    //上传资格data
    var uploadQualificationsData =
        MutableLiveData<ResultState<ArrayList<String>>>()

    //我的动态data
    var mineShortVideoData =
        MutableLiveData<ResultState<MineShortVideoData>>()

    //获取动态标签data
    var shortVideoTagData =
        MutableLiveData<ResultState<ShortVideoTagData>>()

    //上传token data
    var uploadToken =
        MutableLiveData<ResultState<String>>()

    //上传协议data
    var uploadAgreementData =
        MutableLiveData<ResultState<String>>()

    //签署协议data
    var isAgreeData =
        MutableLiveData<ResultState<ArrayList<String>>>()

    //上传类型data
    var uploadTypeData =
        MutableLiveData<ResultState<ArrayList<UploadTypeData>>>()

    //积分data
    var integralData =
        MutableLiveData<ResultState<Int>>()

    //颗粒列表data
    var uploadFileListData =
        MutableLiveData<ResultState<ArrayList<UploadFileListData>>>()

    //专业data
    var professionalData =
        MutableLiveData<ResultState<ArrayList<ProfessionalListData>>>()

    //我的资料data
    var userInfo =
        EventLiveData<ResultState<UserInfo>>()
    //上传文件data
    var mFileData =
        MutableLiveData<ResultState<FileData>>()
    //发布上传文件data
    var releaseUploadFile =
        MutableLiveData<ResultState<Int>>()
    //注销data
    var mCancel =
        MutableLiveData<ResultState<List<String>>>()

    //隐私设置data
    var privacyData =
        MutableLiveData<ResultState<Article>>()

    //广告data
    var slideData =
        MutableLiveData<ResultState<List<Slide>>>()

    //投诉反馈data
    var feedbackData =
        MutableLiveData<ResultState<List<String>>>()

    //我的评论data
    var mCommentListData =
        MutableLiveData<ResultState<ArrayList<CommentListData>>>()

    /**
     * 我的动态列表
     * page    分页数
     */
    fun getMineShortVideo(page: Int) {
        // The page number comes from the caller, while the page size is fixed at 10 here.
        request({ apiService.getMineShortVideo(page,10)}, mineShortVideoData)
    }

    fun getShortVideoTag() {
        // The argument 73 is fixed in code, so every call asks for the same tag set and callers
        // cannot choose another.
        request({ apiService.getShortVideoTag(73)}, shortVideoTagData)
    }

    fun uploadShortVideo(json:String) {
        // The result goes to isAgreeData rather than a holder of its own, so it reaches the same
        // observers as getIsAgree and batchUpload.
        request({ apiService.uploadShortVideo(json)}, isAgreeData)
    }

    fun uploadQualifications(qualifications:Int,qualifications_two:Int) {
        // Both integers are forwarded unchanged to the server, and the outcome goes to
        // uploadQualificationsData.
        request({ apiService.uploadQualifications(qualifications,qualifications_two)}, uploadQualificationsData)
    }

    /**
     * 我的资料
     */
    fun requestUserInfo() {
        // userInfo is an EventLiveData, unlike the MutableLiveData holders used elsewhere in this
        // class.
        request({ apiService.getUserInfo() }, userInfo)
    }

    /**
     * user_nickname	用户昵称
    sex	性别
    avatar	用户头像
    departmentId	科室
    departmentTag	子科室
    hospital	医院
    professionalId	专业
    remark
     */
    fun getSetUser(
        user_nickname: String,
        sex: Int,
        avatar: Int?,
        departmentId: Int,
        departmentTag: Int,
        hospital: String,
        professionalId: Int,
        remark: String

    ) {
        // The edited profile is posted to userInfo, the same holder requestUserInfo fills, so one
        // observer receives both fetched and saved profiles.
        request({
            // The arguments are positional and hospital goes fourth, ahead of the department ids,
            // to match the apiService parameter order rather than this method's. Reordering them
            // would send values to the wrong fields.
            apiService.getSetUser(
                user_nickname,
                sex,
                avatar,
                hospital,
                departmentId,
                departmentTag,
                professionalId,
                remark
            )
        }, userInfo)
    }

    /**
     * 上传图片
     */
    fun getUploadImage(file: MultipartBody.Part) {
        // The image upload shares mFileData with getUploadFile, so both kinds of upload report
        // through one holder.
        request({ apiService.getUploadImage(file) }, mFileData)
    }

    /**
     * 上传文件
     * file 文件
     * body json
     */
    fun getUploadFile(file: MultipartBody.Part,body: RequestBody) {
        // The file part and the JSON body are sent together in one multipart request.
        request({ apiService.getUploadFile(file,body) }, mFileData)
    }

    /**
     * 上传文件
    type	文件类型
    title	标题
     */
    fun releaseUploadFile(type:Int, title:String, asset_id: Int, file_path:String) {
        // The function has the same name as the releaseUploadFile holder, and the holder is what
        // receives the result.
        request({ apiService.releaseUploadFile( type, title,asset_id,file_path)}, releaseUploadFile)
    }
    /**
     * 注销帐户
     */
    fun getCancelUser(user_pass: String) {
        // The password passes straight to the server, and the outcome goes to mCancel.
        request({ apiService.getCancelUser(user_pass) }, mCancel)
    }
    /**
     * 我的评论列表
     */
    fun getMeComment(page: Int) {
        // Comments are fetched 20 per page, twice the size of the other paged lists here.
        request({ apiService.getMeComment(page,20) }, mCommentListData)
    }
    /**
     * 获取隐私设置
     */
    fun getPrivacySettings() {
        request({ apiService.getPrivacySettings() }, privacyData)
    }

    /**
     * 获取广告
     */
    fun getBanner(slide_id: Int) {
        request({ apiService.getBanner(slide_id) }, slideData)
    }

    /**
     * 投诉反馈
     */
    fun commitFeedback(content: String) {
        request({ apiService.commitFeedback(content) }, feedbackData)
    }
    /**
     * 获取专业列表
     */
    fun getProfessional() {
        request({ apiService.getProfessional() }, professionalData)
    }
    /**
     * 颗粒列表
     * type	类型
    page	页码
    status	颗粒状态
    sTime	开始时间
    eTime	结束时间
     */
    fun getUploadList(type: Int?, page: Int, status: Int?,sTime: String?,eTime: String?,id:Int?) {
        // Null filters are handed through as null, and the page size is fixed at 10 between page
        // and status.
        request({ apiService.getUploadList(type, page, 10,status,sTime,eTime,id) }, uploadFileListData)
    }
    /**
     * 获取个人积分记录
    type	记录类型
     */
    fun getMyScore(type: Int) {
        request({ apiService.getMyScore(type) }, integralData)
    }
    /**
     * 获取上传类型配置
     */
    fun getUploadType() {
        request({ apiService.getUploadType() }, uploadTypeData)
    }

    /**
     * 判断是否签署协议
     */
    fun getIsAgree(id: Int,type:Int) {
        request({ apiService.getIsAgree(id,type) }, isAgreeData)
    }

    /**
     * 获取上传协议
     */
    fun getUploadAgreement() {
        request({ apiService.getUploadAgreement() }, uploadAgreementData)
    }

    /**
     * 获取上传token
     */
    fun requestUploadToken() {
        request({ apiService.getUploadToken() }, uploadToken)
    }

    /**
     * 获取上传详情
     */
    fun getUploadDetail(upload_count: Int) {
        // The detail result goes to uploadFileListData, the same holder as the list, so a detail
        // response replaces the list value its observers see.
        request({ apiService.getUploadDetail(upload_count) }, uploadFileListData)
    }

    /**
     * 批量上传颗粒
     * json 请求体
     */
    fun batchUpload(json: RequestBody) {
        // Batch upload results also arrive through isAgreeData.
        request({ apiService.batchUpload(json) }, isAgreeData)
    }

}
