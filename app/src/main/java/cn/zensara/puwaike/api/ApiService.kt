/*
 * Declares the Retrofit contract the app uses to reach its backend. Every call is a suspend POST
 * whose result comes back wrapped in ApiResponse, so callers run it inside a coroutine and unwrap
 * the payload themselves. Most calls send form-encoded fields. Three send other bodies: two are
 * multipart uploads and one takes a raw RequestBody. Many list calls take a page and limit pair
 * and fetch one slice per request. The same table_name strings (article, video, case) link the
 * comment, like, collect, like-list and browse-history calls to one kind of content. The host and
 * version path are compile-time constants in the companion object.
 */
package cn.zensara.puwaike.api

import cn.zensara.puwaike.data.entity.AllPaperData
import cn.zensara.puwaike.data.entity.AnswerParseData
import cn.zensara.puwaike.data.entity.AnswerSheetData
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.entity.ClassifyData
import cn.zensara.puwaike.data.entity.CollectData
import cn.zensara.puwaike.data.entity.CollectionAnswerSheetData
import cn.zensara.puwaike.data.entity.CollectionPaperListData
import cn.zensara.puwaike.data.entity.CommentData
import cn.zensara.puwaike.data.entity.CommentListData
import cn.zensara.puwaike.data.entity.DepartmentListData
import cn.zensara.puwaike.data.entity.DocumentListData
import cn.zensara.puwaike.data.entity.DocumentSelectionData
import cn.zensara.puwaike.data.entity.ExamTypeData
import cn.zensara.puwaike.data.entity.FileData
import cn.zensara.puwaike.data.entity.FollowData
import cn.zensara.puwaike.data.entity.Group
import cn.zensara.puwaike.data.entity.GroupDetailData
import cn.zensara.puwaike.data.entity.HotSearch
import cn.zensara.puwaike.data.entity.IndexData
import cn.zensara.puwaike.data.entity.MineShortVideoData
import cn.zensara.puwaike.data.entity.PaperListData
import cn.zensara.puwaike.data.entity.PdfCollectData
import cn.zensara.puwaike.data.entity.Product
import cn.zensara.puwaike.data.entity.ProductListData
import cn.zensara.puwaike.data.entity.ProfessionalListData
import cn.zensara.puwaike.data.entity.QuestionsData
import cn.zensara.puwaike.data.entity.ScoreData
import cn.zensara.puwaike.data.entity.ShortVideoTagData
import cn.zensara.puwaike.data.entity.ShortVideoUserDetailResponse
import cn.zensara.puwaike.data.entity.ShortVideoUserDetailVideoListResponse
import cn.zensara.puwaike.data.entity.ShotVideoData
import cn.zensara.puwaike.data.entity.Slide
import cn.zensara.puwaike.data.entity.SplashBanner
import cn.zensara.puwaike.data.entity.SplashPage
import cn.zensara.puwaike.data.entity.SurveyDetailData
import cn.zensara.puwaike.data.entity.TestCenterData
import cn.zensara.puwaike.data.entity.TopicListData
import cn.zensara.puwaike.data.entity.UploadFileListData
import cn.zensara.puwaike.data.entity.UploadTypeData
import cn.zensara.puwaike.data.entity.UserInfo
import cn.zensara.puwaike.data.entity.UserInfoData
import cn.zensara.puwaike.data.entity.VersionInfoData
import cn.zensara.puwaike.data.entity.VisitDetailData
import cn.zensara.puwaike.data.entity.VisitListData
import cn.zensara.puwaike.data.repository.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {

    /**
     * 获取启动页(无广告)
     */
    @POST("Index/start_page")
    suspend fun getSplash(): ApiResponse<SplashPage>

    /**
     * 获取启动页（带广告）
     */
    @POST("Index/start_page_v2")
    suspend fun getSPlashBanner(): ApiResponse<SplashBanner>

    /**
     * @param user_login  登录手机号
     * @param user_pass   密码
     * 登录
     */
    @FormUrlEncoded
    @POST("login/do_login")
    suspend fun getLogin(
        @Field("user_login") user_login: String,
        @Field("user_pass") user_pass: String,
    ): ApiResponse<UserInfoData>

    /**
     * @param user_nickname  昵称
     * @param user_pass      密码
     * 手机号注册-登陆
     */
    @FormUrlEncoded
    @POST("system/set_password")
    suspend fun getNickName(
        @Field("user_nickname") user_nickname: String,
        @Field("user_pass") user_pass: String,
    ): ApiResponse<List<String>>

    /**
     * @param user_login  登录手机号
     * @param user_pass   新密码
     * @param verification_code 短信验证码
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("login/password_reset")
    suspend fun getResetPassword(
        @Field("user_login") user_login: String,
        @Field("user_pass") user_pass: String,
        @Field("verification_code") verification_code: String,
    ): ApiResponse<List<String>>

    /**
     * @param user_login  登录手机号
     * @param verification_code   验证码
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("system/login_register")
    suspend fun getCodeLogin(
        @Field("user_login") user_login: String,
        @Field("verification_code") verification_code: String,
    ): ApiResponse<UserInfoData>

    /**
     * @param user_login  登录手机号
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("common/send_code")
    suspend fun getCode(
        @Field("user_login") user_login: String,
    ): ApiResponse<List<String>>

    /**
     * @param user_login  登录手机号
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("login/send")
    suspend fun getNoCode(
        @Field("user_login") user_login: String,
    ): ApiResponse<List<String>>

    /**
     * 用户信息
     */
    @FormUrlEncoded
    @POST("user/profile")
    suspend fun getSetUser(
        @Field("user_nickname") user_nickname: String,//用户昵称
        @Field("sex") sex: Int?,//类型;0:保密,1:男,2:女
        @Field("avatar") avatar: Int?,//用户头像
        @Field("hospital") hospital: String,//所在医院
        @Field("department_id") department_id: Int,//部门id
        @Field("department_tag") department_tag: Int,//部门标签
        @Field("professional_id") professional_id: Int,//职称id
        @Field("remark") remark: String
    ): ApiResponse<UserInfo>

    /**
     *
     * @param user_pass    密码
     * 注销用户
     */
    @FormUrlEncoded
    @POST("user/cancel_user")
    suspend fun getCancelUser(
        @Field("user_pass") user_pass: String,
    ): ApiResponse<List<String>>

    /**
     * 用户个人资料
     */
    @POST("user/center")
    suspend fun getUserInfo(): ApiResponse<UserInfo>

    /**
     * 职称列表
     */
    @POST("topic/professional")
    suspend fun getProfessional(): ApiResponse<ArrayList<ProfessionalListData>>

    /**
     * 科室列表
     */
    @POST("topic/department")
    suspend fun getDepartment(): ApiResponse<List<DepartmentListData>>

    /**
     * 根据科室id获取子科室
     */
    @FormUrlEncoded
    @POST("topic/getDepartmentById")
    suspend fun getChildDepartment(
        @Field("id") id: Int, //科室Id
    ): ApiResponse<List<DepartmentListData>>

    /**
     * 首页-科室
     */
    @POST("group/groups_with_collect_list2")
    suspend fun getGroup(): ApiResponse<ClassifyData>

    /**
     * 首页专家团队分组文章
     */
    @FormUrlEncoded
    @POST("group/article")
    suspend fun getGroupArticle(
        @Field("id") id: Int,//科室专家团队类型id
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<Article>>

    /**
     * 专家团队详情页
     */
    @FormUrlEncoded
    @POST("group/detail")
    suspend fun getGroupDetail(
        @Field("id") id: Int,//专家团队id
    ): ApiResponse<GroupDetailData>

    /**
     * 药品详情
     */
    @FormUrlEncoded
    @POST("group/productDetail")
    suspend fun getGroupProductDetail(
        @Field("id") id: Int,//药品ID
    ): ApiResponse<Product>

    /**
     * 正在关注的团队
     */
    @POST("group/group_collect_list")
    suspend fun getFollowGroup(): ApiResponse<ArrayList<Group>>

    /**
     * 关注团队
     */
    @FormUrlEncoded
    @POST("group/group_collect")
    suspend fun getFocusGroup(
        @Field("group_id") group_id: Int,//团队ID
    ): ApiResponse<FollowData>


    /**
     * 热搜
     */
    @POST("user/hot_search")
    suspend fun getHotSearch(): ApiResponse<HotSearch>

    /**
     * 全局搜索：文章、病例、视频
     */
    @FormUrlEncoded
    @POST("user/search")
    suspend fun getSearch(
        @Field("keyword") keyword: String,//搜索keyword
        @Field("list_type") list_type: Int,//1文章 2病例 3视频
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<Article>>

    /**
     * 首页-banner
     */
    @FormUrlEncoded
    @POST("index/banner")
    suspend fun getBanner(
        @Field("slide_id") type: Int,
    ): ApiResponse<List<Slide>>

    /**
     * 首页
     */
    @FormUrlEncoded
    @POST("index/index")
    suspend fun getIndex(
        @Field("id") id: Int,
    ): ApiResponse<IndexData>

    /**
     * 首页上拉资讯
     */
    @FormUrlEncoded
    @POST("index/article_recommend")
    suspend fun getIndexMore(
        @Field("page") page: Int,
        @Field("limit") limit: Int,
    ): ApiResponse<IndexData>

    /**
     * 专家团队视频列表
     */
    @FormUrlEncoded
    @POST("group/video")
    suspend fun getGroupVideo(
        @Field("id") id: Int,//团队id
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<Article>>

    /**
     * 专家团队病例列表
     */
    @FormUrlEncoded
    @POST("group/case")
    suspend fun getGroupCases(
        @Field("id") id: Int,//团队id
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<Article>>

    /**
     * 公众号列表
     */
    @FormUrlEncoded
    @POST("group/groupProduct")
    suspend fun getGroupProduct(
        @Field("id") id: Int,//团队id
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<ProductListData>>

    /**
     * 最新资讯内容列表
     */
    @FormUrlEncoded
    @POST("article/new_article")
    suspend fun getNewArticle(
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<Article>>

    /**
     * 最新视频内容列表
     */
    @FormUrlEncoded
    @POST("video/videolist")
    suspend fun getNewVideo(
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<Article>>

    /**
     * 最新病例内容列表
     */
    @FormUrlEncoded
    @POST("cases/caselist")
    suspend fun getNewCases(
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<Article>>

    /**
     * 关注团队资讯内容列表
     */
    @FormUrlEncoded
    @POST("article/groups_article")
    suspend fun getFollowGroupArticle(
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<Article>>

    /**
     * 团队资讯内容列表
     */
    @FormUrlEncoded
    @POST("article/groups_article")
    suspend fun getGroupsArticle(
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<Article>>

    /**
     * 关注团队按类型的内容列表
     */
    @FormUrlEncoded
    @POST("article/groups_list")
    suspend fun getGroupList(
        @Field("list_type") list_type: Int,//类型 2病例 3视频
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<Article>>

    /**
     * 获取主题列表
     */
    @POST("topic/lists")
    suspend fun getTopicList(): ApiResponse<ArrayList<TopicListData>>

    /**
     * 获取专题文章
     */
    @FormUrlEncoded
    @POST("topic/article")
    suspend fun getTopicArticle(
        @Field("id") id: Int,//专题id
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<Article>>


    /**
     * 获取资讯内容
     */
    @FormUrlEncoded
    @POST("article/show")
    suspend fun getArticleShow(
        @Field("id") id: Int,
    ): ApiResponse<Article>

    /**
     * 获取视频内容
     */
    @FormUrlEncoded
    @POST("video/show")
    suspend fun getVideoShow(
        @Field("id") id: Int,
    ): ApiResponse<Article>

    /**
     * 获取病例内容
     */
    @FormUrlEncoded
    @POST("cases/show")
    suspend fun getCasesShow(
        @Field("id") id: Int,
    ): ApiResponse<Article>


    /**
     * 评论列表
     */
    @FormUrlEncoded
    @POST("comments/comment_list")
    suspend fun getCommentList(
        @Field("object_id") object_id: Int,//对象id
        @Field("table_name") table_name: String,//类型:article:资讯/video:视频/case:案例
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<CommentData>>

    /**
     * 发表评论
     */
    @FormUrlEncoded
    @POST("comments/setComments")
    suspend fun getAddComments(
        @Field("object_id") object_id: Int,//评论对象id
        @Field("to_user_id") to_user_id: Int,//to_user_id	int	no	0	被评论的用户id(回复评论时不为0)
        @Field("table_name") table_name: String,//评论表名(article:资讯/video:视频/case:案例)
        @Field("content") content: String,//内容
    ): ApiResponse<ArrayList<String>>

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("like/obj_like")
    suspend fun getObjLike(
        @Field("id") id: Int,//评论对象id
        @Field("table_name") table_name: String,//类型:article:资讯/video:视频/case:案例
    ): ApiResponse<FollowData>

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("favorite/obj_collect")
    suspend fun getObjCollect(
        @Field("id") id: Int,//article_id
        @Field("table_name") table_name: String,//类型:article:资讯/video:视频/case:案例
        @Field("title") title: String,//收藏标题
        @Field("url") url: String,//网址
    ): ApiResponse<FollowData>

    /**
     * 收藏pdf
     */
    @FormUrlEncoded
    @POST("favorite/obj_collect")
    suspend fun getCollectDocument(
        @Field("id") id: Int,//article_id
        @Field("table_name") table_name: String,//类型:article:资讯/video:视频/case:案例
        @Field("title") title: String,//收藏标题
        @Field("description") description: String,//描述
        @Field("url") url: String,//网址
    ): ApiResponse<PdfCollectData>

    /**
     * 收藏列表
     */
    @FormUrlEncoded
    @POST("favorite/index")
    suspend fun getCollectList(
        @Field("table_name") table_name: String,
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<CollectData>>

    /**
     * 隐私设置
     */
    @POST("system/get_privacy_settings")
    suspend fun getPrivacySettings(): ApiResponse<Article>

    /**
     * 获取上传文件
     */
    @Multipart
    @POST("file/uploadfile")
    suspend fun getUploadFile(
        @Part file: MultipartBody.Part,
        @Part("type") type: RequestBody,
    ): ApiResponse<FileData>

    /**
     * 获取上传图片
     */
    @Multipart
    @POST("file/uploadimage")
    suspend fun getUploadImage(
        @Part file: MultipartBody.Part,
    ): ApiResponse<FileData>

    /**
     * 获取意见反馈
     */
    @FormUrlEncoded
    @POST("user/feedback")
    suspend fun commitFeedback(
        @Field("content") content: String,
    ): ApiResponse<List<String>>

    /**
     * 获取客户端（APP）版本信息
     */
    @FormUrlEncoded
    @POST("version/info")
    suspend fun getVersionInfo(
        @Field("type") type: Int,
    ): ApiResponse<VersionInfoData>

    /**
     * 通知列表
     */
    @FormUrlEncoded
    @POST("user/message_list")
    suspend fun getNotice(
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<Article>>

    /**
     * 通知详情
     */
    @FormUrlEncoded
    @POST("user/message_info")
    suspend fun getNoticeDetail(
        @Field("msg_id") page: Int,
    ): ApiResponse<Article>


    /**
     * 回顾列表
     */
    @FormUrlEncoded
    @POST("exam/paperList")
    suspend fun getPaperList(
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
        @Field("paper_type") paper_type: Int,//试卷难度;0:简单,1:中等,2:困难,3:真题(默认)
        @Field("exam_type_id") exam_type_id: Int,//是否只显示真题;1:是,0:全部(默认)
    ): ApiResponse<ArrayList<PaperListData>>

    /**
     * 获取试卷题目
     */
    @FormUrlEncoded
    @POST("exam/questionsInPaper")
    suspend fun getQuestionsInPaper(
        @Field("exam_type_id") exam_type_id: Int,//执业资格考试 1 ;考研 3;（传试卷）试题类型搜索启用，0为默认，搜索取消收藏题目所用
        @Field("paper_id") paper_id: Int,//试卷id
    ): ApiResponse<ArrayList<QuestionsData>>

    /**
     * 提交试卷
     */
    @FormUrlEncoded
    @POST("exam/submitPaper")
    suspend fun submitPaper(
        @Field("paper_id") paper_id: String,//试卷ID
        @Field("answer") answer: String,//答案
    ): ApiResponse<List<String>>

    /**
     * 获取成绩
     */
    @FormUrlEncoded
    @POST("exam/score")
    suspend fun getScore(
        @Field("paper_id") paper_id: Int,//试卷ID
    ): ApiResponse<ScoreData>

    /**
     * 获取试卷答案
     */
    @FormUrlEncoded
    @POST("exam/answerSheet")
    suspend fun getAnswerSheet(
        @Field("paper_id") paper_id: Int,//试卷ID
    ): ApiResponse<ArrayList<AnswerSheetData>>

    /**
     * 首页-检测中心内容
     */
    @FormUrlEncoded
    @POST("exam/testCenter")
    suspend fun getTestCenter(
        @Field("id") type: Int,//试卷ID
    ): ApiResponse<TestCenterData>

    /**
     * 试卷全部回顾
     */
    @FormUrlEncoded
    @POST("exam/allPaperList")
    suspend fun allPaperList(
        @Field("exam_type_id") exam_type_id: Int,//执业资格考试 1 ;考研 3
        @Field("limit") limit: Int,//分页数量
        @Field("page") page: Int,//页码
    ): ApiResponse<ArrayList<AllPaperData>>

    /**
     * 题目笔记列表
     */
    @FormUrlEncoded
    @POST("exam/collectionPaperList")
    suspend fun getCollectionPaperList(
        @Field("exam_type_id") exam_type_id: Int,//执业资格考试 1 ;考研 3
        @Field("note_type") note_type: Int,//1是试卷 2是错题 3 收藏
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<CollectionPaperListData>>

    /**
     * 收藏试题
     */
    @FormUrlEncoded
    @POST("exam/collectionPaper")
    suspend fun collectionPaper(
        @Field("paper_id") paper_id: Int,//试卷ID
        @Field("question_id") question_id: Int,//试题ID
    ): ApiResponse<ArrayList<String>>

    /**
     * 删除试题
     */
    @FormUrlEncoded
    @POST("exam/delErrorQuestion")
    suspend fun delErrorQuestion(
        @Field("paper_id") paper_id: Int,//试卷ID
        @Field("question_id") question_id: Int,//试题ID
    ): ApiResponse<List<String>>


    /**
     * 取消收藏试题
     */
    @FormUrlEncoded
    @POST("exam/abolishCollectionPaper")
    suspend fun abolishCollectionPaper(
        @Field("paper_id") paper_id: Int,//试卷ID
        @Field("question_id") question_id: Int,//试题ID
    ): ApiResponse<List<String>>

    /**
     *题目笔记
     */
    @FormUrlEncoded
    @POST("exam/collectionAnswerSheet")
    suspend fun getCollectionAnswerSheet(
        @Field("paper_id") paper_id: Int,//试卷ID
        @Field("note_type") note_type: Int,//1是试卷 2是错题 3 收藏
        @Field("exam_type_id") exam_type_id: Int,//执业资格考试 1 ;考研 3
    ): ApiResponse<ArrayList<CollectionAnswerSheetData>>

    /**
     * 试题解析
     */
    @FormUrlEncoded
    @POST("exam/questionExplain")
    suspend fun getQuestionExplain(
        @Field("paper_id") paper_id: Int,//试卷ID
        @Field("question_id") question_id: Int,//试题ID
        @Field("type") type: String,
    ): ApiResponse<AnswerParseData>

    /**
     * 执业资格考试类型：无参数
     */
    @POST("exam/examTypeList")
    suspend fun getExamTypeList(): ApiResponse<ArrayList<ExamTypeData>>

    /**
     * Posts with no fields and no body, like the other parameterless calls. Its payload decodes
     * straight into a String rather than into a model class. The next call, getUploadType, lists
     * the upload types and uses the same upload/ prefix, so the two are separate requests with no
     * shared input.
     */
    @POST("upload/upload_agreement")
    suspend fun getUploadAgreement(): ApiResponse<String>

    /**
     * 获取上传类型
     */
    @POST("upload/get_upload_type")
    suspend fun getUploadType(): ApiResponse<ArrayList<UploadTypeData>>

    /**
     * 发布文档类型的健康币
     */
    @FormUrlEncoded
    @POST("upload/release")
    suspend fun releaseUploadFile(
        @Field("type") type: Int,//类型：文档传1，视频传5，音频传6
        @Field("title") title: String,//标题
        @Field("asset_id") asset_id: Int,//资源id（上传成功的资源id）
        @Field("file_path") file_path: String,//文件路径（上传成功的文件路径）
    ): ApiResponse<Int>

    /**
     * 我的评论列表
     */
    @FormUrlEncoded
    @POST("comments/my_comment")
    suspend fun getMeComment(
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<CommentListData>>

    /**
     * 获取上传详情（一次上传的全部文件）
     */
    @FormUrlEncoded
    @POST("upload/upload_detail")
    suspend fun getUploadDetail(
        @Field("upload_count") upload_count: Int,//上传批次
    ): ApiResponse<ArrayList<UploadFileListData>>

    /**
     * 获取上传列表
     */
    @FormUrlEncoded
    @POST("upload/my_upload_list2")
    suspend fun getUploadList(
        @Field("type") type: Int?,//上传类型：1资质证书，2论文录用文书,3自采病例数据,4教材编写,5学术论文,6专利证明,7社会调查问卷，8视频资源，9音频资源，10参加病例分析
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
        @Field("status") status: Int?,//状态: 0待审核 1审核通过 2审核拒绝'
        @Field("s_time") s_time: String?,//开始时间
        @Field("e_time") e_time: String?,//结束时间'
        @Field("id") id: Int?,//文档id
    ): ApiResponse<ArrayList<UploadFileListData>>

    /**
     * 上传资质
     */
    @FormUrlEncoded
    @POST("user/uploadQualifications")
    suspend fun uploadQualifications(
        @Field("qualifications") qualifications: Int,//职称照片
        @Field("qualifications_two") qualifications_two: Int,//职称照片
    ): ApiResponse<ArrayList<String>>

    /**
     * 文档列表页
     */
    @FormUrlEncoded
    @POST("document/listsApi")
    suspend fun getDocumentList(
        @Field("type") type: String,//类型：1问卷/2资质/3病例数据/4案例体会/5心路历程
        @Field("title") title: String,//标题
        @Field("year") year: String,//年份
        @Field("department_id") department_id: String,//科室id
        @Field("scope") scope: String,//范围：1热门/2最新/3我的发布/4我的下载/5我的上传
        @Field("limit") limit: Int,//分页数量
        @Field("page") page: Int,//页码
    ): ApiResponse<ArrayList<DocumentListData>>

    /**
     * 文档筛选条件
     */
    @FormUrlEncoded
    @POST("document/documentSelectionData")
    suspend fun getDocumentSelection(
        @Field("type") type: Int,//问卷传1
    ): ApiResponse<DocumentSelectionData>

    /**
     * 健康币统计
     */
    @FormUrlEncoded
    @POST("upload/my_score") //type:2 返回已收获健康币，否则返回待审核健康币
    suspend fun getMyScore(
        @Field("type") type: Int,
    ): ApiResponse<Int>

    /**
     * 收藏文档列表
     */
    @FormUrlEncoded
    @POST("document/favoriteDocument")
    suspend fun getFavoriteDocument(
        @Field("type") type: Int,//问卷传1
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<DocumentListData>>

    /**
     *  病例调研列表
     */
    @FormUrlEncoded
    @POST("survey/visit_list")
    suspend fun getVisitList(
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
        @Field("type") type: Int,//类型 1、电子版 2、纸质版
    ): ApiResponse<ArrayList<VisitListData>>

    /**
     * 回访详情
     */
    @FormUrlEncoded
    @POST("survey/visit_detail")
    suspend fun getVisitDetail(
        @Field("id") id: Int,//上传文件id
        @Field("type") type: Int,// 类型 1、电子版 2、纸质版
    ): ApiResponse<VisitDetailData>

    /**
     * 回访问卷
     */
    @FormUrlEncoded
    @POST("survey/visit_detail")
    suspend fun getSurveyDetail(
        @Field("id") id: Int,//上传文件id
        @Field("type") type: Int,// 类型 1、电子版 2、纸质版
    ): ApiResponse<SurveyDetailData>

    /**
     *
     *
     * 回访问卷-提交
     */
    @FormUrlEncoded
    @POST("survey/visit_commit")
    suspend fun commitVisitOption(
        @Field("id") id: Int,//试题id
        @Field("type") type: Int,//1、1单选、2多选、3填空
        @Field("option") option: String,
    ): ApiResponse<List<String>>

    /**
     *我的作品
     */
    @FormUrlEncoded
    @POST("short_video/indexApi")
    suspend fun getMineShortVideo(
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<MineShortVideoData>


    /**
     * 我的短视频图文
     */
    @FormUrlEncoded
    @POST("short_video/my_short_video_data")
    suspend fun getShortVideoDetailData(
        @Field("user_id") user_id: Int
    ): ApiResponse<ShortVideoUserDetailResponse>

    /**
     * Pages through the short videos of the user given by user_id. It uses the same page and limit
     * form fields as the other list calls, so page 2 with limit 10 sends page=2&limit=10 along
     * with user_id. It pairs with getShortVideoDetailData above, which takes the same user_id but
     * returns a ShortVideoUserDetailResponse instead of a paged list. A screen that shows both
     * should pass one id to each call. All three fields are non-null Int, so none can be left out
     * of the request.
     */
    @FormUrlEncoded
    @POST("short_video/my_all_short_video")
    suspend fun getShortVideoDetailList(
        @Field("user_id") user_id: Int,
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ShortVideoUserDetailVideoListResponse>

    /**
     * Sends id and type as form fields to upload/is_agree2 and decodes the payload as a list of
     * strings. No range is written down here for either field, so callers must pass the codes the
     * server expects on that path. Both are non-null Int, so, unlike the nullable filters of
     * getUploadList, neither can be dropped from the body.
     */
    @FormUrlEncoded
    @POST("upload/is_agree2")
    suspend fun getIsAgree(
        @Field("id") id: Int,
        @Field("type") type: Int
    ): ApiResponse<ArrayList<String>>

    /**
     * 视频点赞列表
     */
    @FormUrlEncoded
    @POST("user/like_list")
    suspend fun getLikeList(
        @Field("table_name") table_name: String,//类型:article或者video或者case
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<CollectData>>

    /**
     * 浏览记录
     */
    @FormUrlEncoded
    @POST("user/browse_record")
    suspend fun getBrowseList(
        @Field("table_name") table_name: String,//类型:article或者video或者case'
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ArrayList<CollectData>>


    /***********************************************************短视频**************************************************************************************/

    /**
     * 获取短视频
     */
    @FormUrlEncoded
    @POST("video/short_video_list")
    suspend fun getShortVideoList(
        @Field("id") id: Int,//视频ID--暂时无用
        @Field("keyword") keyword: String,//搜索keyword
        @Field("page") page: Int,//页码
        @Field("limit") limit: Int,//分页数量
    ): ApiResponse<ShotVideoData>


    /**
     * 获取短视频分类
     */
    @FormUrlEncoded
    @POST("short_video/getTypeList")
    suspend fun getShortVideoTag(
        @Field("pid") pid: Int,// 0
    ): ApiResponse<ShortVideoTagData>

    /**
     * 上传短视频
     */
    @FormUrlEncoded
    @POST("short_video/savePostApi")
    suspend fun uploadShortVideo(
        @Field("file") file: String,//文件fileName
    ): ApiResponse<ArrayList<String>>

    /**
     * 上传token
     */
    @POST("file/getUpToken")
    suspend fun getUploadToken(
    ): ApiResponse<String>


    /**
     * 上传文件
     */
    @POST("upload/batch_upload")
    suspend fun batchUpload(@Body requestBody: RequestBody): ApiResponse<ArrayList<String>>

    companion object {
        // The trailing slash here and the one after v2_0 both matter. Standard relative URL
        // resolution replaces the last path segment of a base URL that has no trailing slash.
        // Without the final slash, "login/do_login" would replace v2_0 instead of being appended
        // after it.
        const val API_DNS = "https://api.example/"
        // A separate host from API_DNS, also ending in a slash so that relative paths can be
        // appended to it. No method or constant in this interface refers to it; only API_DNS takes
        // part in SERVER_URL.
        const val FIlE_DNS = "https://cdn.example/"

        //        服务器地址
        const val SERVER_URL = API_DNS + "api.php/v2_0/"
    }
}
