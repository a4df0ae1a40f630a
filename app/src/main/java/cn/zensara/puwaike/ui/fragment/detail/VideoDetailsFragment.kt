/*
 * Shows the detail screen for one video item: it loads the item by the "id" argument, fills the
 * title, author, like and collect views, starts an embedded GSY video player and pages in a
 * comment list. lazyLoadData asks for the detail. The mArticleDetail observer fills the views,
 * asks for comment page 1, wires the collect button with the loaded data and calls initPlayer.
 * Comment pages arrive through mCommentData, where isRefresh decides whether the list is replaced
 * or appended and page tracks the next load-more. The like, collect and add-comment buttons share
 * the imported lastTime stamp for tap throttling, and the lifecycle callbacks pause, resume and
 * release whichever player instance is active.
 */
package cn.zensara.puwaike.ui.fragment.detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.constant.MyConstant
import cn.zensara.puwaike.databinding.FragmentVideoDetailsBinding
import cn.zensara.puwaike.ui.adapter.CommentAdapter
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.utils.GlideUtils
import cn.zensara.puwaike.viewmodel.request.RequestArticleDetailsViewModel
import cn.zensara.puwaike.viewmodel.state.ArticleDetailsViewModel
import cn.zensara.puwaike.weight.comment.CommentDialog
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

/**
 * ArticleDetailsViewModel comes in through BaseFragment, while every network call and result
 * LiveData used here belongs to the separately created requestArticleDetailsViewModel.
 */
class VideoDetailsFragment : BaseFragment<ArticleDetailsViewModel, FragmentVideoDetailsBinding>() {

    /**
     * Set only in the player's onPrepared callback, and onDestroy checks it before releasing all
     * videos, so players that never prepared skip that release.
     */
    private var isPlay = false
    private var isPause = false
    /**
     * Assigned in initView, so lazyLoadData and every observer that calls showLoading or
     * showSuccess need initView to have run first.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Stays null until initPlayer runs after the detail loads, which is why every use goes through
     * a null-safe call.
     */
    private var orientationUtils: OrientationUtils? = null

    /**
     * Scoped to this fragment, so its LiveData results are gone when the fragment is destroyed.
     */
    private val requestArticleDetailsViewModel: RequestArticleDetailsViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_video_details

    /**
     * True means the next comment result replaces the adapter list, and false means it is
     * appended. It starts true so the first page after the detail loads replaces the empty list.
     * Load-more sets it to false, and a successful new comment sets it back to true.
     */
    private var isRefresh = true
    /**
     * Holds the last comment page requested. Load-more pre-increments it, so the first pull-up
     * asks for page 2.
     */
    private var page = 1

    /**
     * Sent as the target user of a new comment. It keeps 1 until the detail result copies in the
     * item's user_id.
     */
    private var toUserId = 1

    /**
     * Shows the loading overlay and requests the detail for the "id" argument; requireArguments
     * throws if the fragment was created without arguments.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        requestArticleDetailsViewModel.getVideoShow(requireArguments().getInt("id"))
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Uses the player view as the ImmersionBar title bar, so the player sits below the status
        // bar, and asks for light status-bar text.
        ImmersionBar.with(this)
            .titleBar(requireView().findViewById(R.id.videoPlayer))
            .statusBarDarkFont(false, 0.2f)
            .init()

        //状态页配置
        loadsir = requireView().findViewById<View>(R.id.smartRefresh).loadServiceInit {
            // 点击重试时触发的操作
            loadsir.showLoading()
        }

        // The comment list shares mCommentAdapter with the observers, and first accessing it here
        // creates the lazy instance.
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mRecyclerView.adapter = mCommentAdapter
    }

    /**
     * Starts with a null list; only the mCommentData observer fills it, through setList or
     * addData.
     */
    private val mCommentAdapter: CommentAdapter by lazy { CommentAdapter(null) }

    override fun initData() {

        // Pull-down refresh is switched off, so this layout only pages comments by pull-up
        // load-more.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).let {
            // findViewById on a view also matches the view itself, so this returns the same layout
            // it is called on.
            it.findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableRefresh(false)
            // Marks the coming result as an append and asks for the next page, for example page 1
            // becomes page 2.
            it.setOnLoadMoreListener {
                isRefresh = false
                requestArticleDetailsViewModel.getCommentList(
                    requireArguments().getInt("id"),
                    requireArguments().getString("table_name").toString(),
                    ++page
                )
            }
        }

        //点赞
        requireView().findViewById<View>(R.id.img_details_like).setOnClickListener {
            // 500 毫秒内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            // Drops a tap that comes within 500 ms of the last recorded tap on any of the
            // throttled buttons. For example, with lastTime at 1000 ms a tap at 1400 ms is ignored
            // because 400 is not greater than 500.
            if (currentTimeMillis - lastTime > 500L) {
                // Only logged-in users send the like request; everyone else gets a short toast and
                // no request.
                if (CacheUtil.isLogin()) {
                    requestArticleDetailsViewModel.getObjLike(
                        requireArguments().getInt("id"),
                        requireArguments().getString("table_name").toString()
                    )
                } else {
                    ToastUtils.showShort("请登录后操作")
                }
            }
            // Updated on every tap, ignored ones included, so a series of taps less than 500 ms
            // apart keeps being dropped.
            lastTime = currentTimeMillis
        }
        //添加评论
        requireView().findViewById<View>(R.id.tv_add_comment).setOnClickListener {
            // Uses the same 500 ms throttle and shared lastTime as the like button.
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500L) {
                if (CacheUtil.isLogin()) {
                    // The dialog hands back the typed text, which is posted for this item to
                    // toUserId. The result comes back through the mAddComments observer.
                    CommentDialog("", object : CommentDialog.SendListener {
                        override fun sendComment(inputText: String) {
                            requestArticleDetailsViewModel.getAddComments(
                                requireArguments().getInt("id"),
                                toUserId,
                                requireArguments().getString("table_name").toString(),
                                inputText
                            )
                        }
                    }).show(childFragmentManager, "comment")
                } else {
                    ToastUtils.showShort("请登录后操作")
                }
            }
            lastTime = currentTimeMillis
        }
    }

    /**
     * Each observer goes through parseState and uses viewLifecycleOwner, so updates stop when the
     * view is destroyed.
     */
    override fun createObserver() {

        //观察请求结果
        requestArticleDetailsViewModel.run {
            // A successful detail result fills the header views, requests the comments, binds the
            // collect button and starts the player, in that order.
            mArticleDetail.observe(viewLifecycleOwner) { state ->
                parseState(state, { data ->
                    toUserId = data.user_id

                    requireView().findViewById<TextView>(R.id.tv_title).text = data.title
                    requireView().findViewById<TextView>(R.id.tv_group_name).text =
                        data.user_nickname
                    requireView().findViewById<TextView>(R.id.tv_group_time).text = data.time
                    requireView().findViewById<TextView>(R.id.tv_comment_count).text =
                        data.comment_count.toString()
                    requireView().findViewById<TextView>(R.id.tv_like_count).text =
                        data.post_like.toString()
                    // Shows the comment count from the detail in the section header, for example a
                    // count of 3 shows as "最新评论  (3)".
                    requireView().findViewById<TextView>(R.id.tv_news_comment).text =
                        "最新评论  (" + data.comment_count + ")"

                    GlideUtils.loadImage(appContext, data.avatar_url, requireView().findViewById(R.id.img_group))

                    // An is_like of 0 gives the grey outline icon and count, and any other value
                    // gives the red liked style. The mLikeData observer later toggles between the
                    // same two styles.
                    if (data.is_like == 0) {
                        requireView().findViewById<ImageView>(R.id.img_details_like)
                            .setImageResource(R.drawable.img_details_un_like)
                        requireView().findViewById<TextView>(R.id.tv_like_count)
                            .setTextColor(Color.parseColor("#333333"))
                    } else {
                        requireView().findViewById<ImageView>(R.id.img_details_like)
                            .setImageResource(R.drawable.img_details_like)
                        requireView().findViewById<TextView>(R.id.tv_like_count)
                            .setTextColor(Color.parseColor("#FF6F6F"))
                    }

                    // An is_collect of 0 shows the uncollected icon, and any other value shows the
                    // collected icon.
                    if (data.is_collect == 0) {
                        requireView().findViewById<ImageView>(R.id.img_details_collect)
                            .setImageResource(R.drawable.img_details_un_collect)
                    } else {
                        requireView().findViewById<ImageView>(R.id.img_details_collect)
                            .setImageResource(R.drawable.img_details_collect)
                    }

                    // Always asks for page 1 here without resetting page or isRefresh, so the
                    // result follows whatever mode isRefresh is in at that moment.
                    requestArticleDetailsViewModel.getCommentList(
                        requireArguments().getInt("id"),
                        requireArguments().getString("table_name").toString(),
                        1
                    )

                    //收藏
                    requireView().findViewById<View>(R.id.img_details_collect).setOnClickListener {
                        // The listener is set inside the success branch so it can read the loaded
                        // data's title and url. Each new detail result replaces it.
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - lastTime > 500L) {
                            if (CacheUtil.isLogin()) {
                                // Items whose table_name is "portal_post" are collected under
                                // post_title, and all others under title.
                                if (data.table_name == "portal_post") {
                                    requestArticleDetailsViewModel.getObjCollect(
                                        requireArguments().getInt("id"),
                                        requireArguments().getString("table_name")
                                            .toString(),
                                        data.post_title,
                                        data.url
                                    )
                                } else {
                                    requestArticleDetailsViewModel.getObjCollect(
                                        requireArguments().getInt("id"),
                                        requireArguments().getString("table_name")
                                            .toString(),
                                        data.title,
                                        data.url
                                    )
                                }
                            } else {
                                ToastUtils.showShort("请登录后操作")
                            }
                        }
                        lastTime = currentTimeMillis
                    }


                    // The video_id field is passed to the player as its playback URL.
                    initPlayer(data.video_id, data.thumbnail, data.title)
                }, {
                    // On a detail failure the overlay is cleared so the layout stays usable, and
                    // the error text is shown as a toast.
                    loadsir.showSuccess()
                    ToastUtils.showShort(it.errorMsg)
                })
            }
            // Every comment result clears the loading overlay, even when the comment area stays
            // hidden.
            mCommentData.observe(viewLifecycleOwner) { state ->
                parseState(state, { data ->
                    loadsir.showSuccess()

                    // 到此时间点之前隐藏评论区
                    if(System.currentTimeMillis() < MyConstant.COMMENTSHOWTIME){
                        // The refresh and load-more indicators are still stopped here so they
                        // don't keep spinning while the section is hidden.
                        requireView().findViewById<View>(R.id.rl_comment).visibility = View.GONE
                        requireView().findViewById<View>(R.id.tv_news_comment).visibility = View.GONE
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                    }else{
                        requireView().findViewById<View>(R.id.rl_comment).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.tv_news_comment).visibility = View.VISIBLE

                        // In refresh mode the whole list is replaced. Otherwise the page is
                        // appended, and an empty page also marks the end so no further load-more
                        // fires.
                        if (isRefresh) {
                            isRefresh = true
                            mCommentAdapter.setList(data)
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                                .finishRefresh()
                        } else {
                            isRefresh = false
                            if (data.isEmpty()) {
                                //显示加载完毕，如果不调用这个方法则一直显示正在加载
                                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                                    .finishLoadMoreWithNoMoreData()
                            }
                            //把数据添加到adapter中
                            mCommentAdapter.addData(data)
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                        }
                    }
                }, {
                    // A failed comment request stops both indicators with a failure result and
                    // leaves the list unchanged.
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh(false)
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore(false)
                })
            }
            // A hand_status of 0 means the like was removed and any other value means it was
            // added. The count is recomputed from the displayed text, so "12" becomes "11" or
            // "13", which needs that text to hold a plain integer.
            mLikeData.observe(viewLifecycleOwner) { state ->
                parseState(state, { data ->
                    if (data.hand_status == 0) {
                        ToastUtils.showShort("取消点赞")
                        requireView().findViewById<ImageView>(R.id.img_details_like)
                            .setImageResource(R.drawable.img_details_un_like)
                        requireView().findViewById<TextView>(R.id.tv_like_count)
                            .setTextColor(Color.parseColor("#333333"))
                        requireView().findViewById<TextView>(R.id.tv_like_count).text =
                            (requireView().findViewById<TextView>(R.id.tv_like_count).text.toString()
                                .toInt() - 1).toString()
                    } else {
                        ToastUtils.showShort("已点赞")
                        requireView().findViewById<ImageView>(R.id.img_details_like)
                            .setImageResource(R.drawable.img_details_like)
                        requireView().findViewById<TextView>(R.id.tv_like_count)
                            .setTextColor(Color.parseColor("#FF6F6F"))
                        requireView().findViewById<TextView>(R.id.tv_like_count).text =
                            (requireView().findViewById<TextView>(R.id.tv_like_count).text.toString()
                                .toInt() + 1).toString()
                    }
                })
            }
            // A hand_status of 0 means uncollected and any other value means collected. Only the
            // icon changes here; no count is shown.
            mCollectData.observe(viewLifecycleOwner) { state ->
                parseState(state, { data ->
                    if (data.hand_status == 0) {
                        ToastUtils.showShort("取消收藏")
                        requireView().findViewById<ImageView>(R.id.img_details_collect)
                            .setImageResource(R.drawable.img_details_un_collect)
                    } else {
                        ToastUtils.showShort("已收藏")
                        requireView().findViewById<ImageView>(R.id.img_details_collect)
                            .setImageResource(R.drawable.img_details_collect)
                    }
                })
            }
            // After a new comment is posted, paging restarts at page 1 in refresh mode so the
            // fresh first page replaces the list.
            mAddComments.observe(viewLifecycleOwner) { state ->
                parseState(state, {
                    isRefresh = true
                    page = 1
                    requestArticleDetailsViewModel.getCommentList(
                        requireArguments().getInt("id"),
                        requireArguments().getString("table_name").toString(),
                        1
                    )
                })
            }
        }
    }

    /**
     * Builds the cover image and playback options on the inline player, wires the back button and
     * the fullscreen button, and keeps rotation off until the video is prepared.
     */
    private fun initPlayer(videoUrl: String, thumbnail: String, title: String) {

        //增加封面
        val imageView = ImageView(requireActivity())
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(this).load(thumbnail).into(imageView)

        val videoPlayer = requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer)

        videoPlayer.titleTextView.visibility = View.VISIBLE

        videoPlayer.backButton.visibility = View.VISIBLE

        videoPlayer.backButton.setOnClickListener {
            this.nav().navigateUp()
        }

        // Ties rotation handling to this activity and player; onDestroy releases its listener.
        orientationUtils = OrientationUtils(requireActivity(), videoPlayer)

        // Disabled until onPrepared so rotation can't switch to fullscreen before anything is
        // playing.
        orientationUtils?.setEnable(false)

        // These GSYVideoType switches are static, so they affect every GSY player in the process,
        // not just this one.
        GSYVideoType.enableMediaCodec()
        GSYVideoType.enableMediaCodecTexture()

        // The cover image is shown before playback, the stream is cached while it plays, and
        // fullscreen orientation follows the video's size. The lock button in fullscreen drives
        // the lock listener below.
        val gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption
            .setThumbImageView(imageView)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f)
            .setUrl(videoUrl)
            .setCacheWithPlay(true)
            .setVideoTitle(title)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // Only after preparation is rotation allowed, and isPlay records that a release
                // will be needed.
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)

                    //开始播放了才能旋转和全屏
                    orientationUtils?.isEnable = true
                    isPlay = true
                }

                // Leaving fullscreen returns the activity to portrait through orientationUtils.
                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    orientationUtils?.backToProtVideo()
                }
            }).setLockClickListener { _, lock ->
                if (orientationUtils != null) {
                    // Locking the player disables rotation, and unlocking enables it again.
                    orientationUtils?.isEnable = !lock
                }
            }.build(videoPlayer)

        //点击全屏按钮
        videoPlayer.fullscreenButton.setOnClickListener {
            //直接横屏
            orientationUtils?.resolveByClick()
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            videoPlayer.startWindowFullscreen(requireActivity(), true, true)
        }
    }

    /**
     * In fullscreen the separate fullWindowPlayer is the one actually playing, so pause and resume
     * must go to it; otherwise the inline player is returned.
     */
    private fun getCurPlay(): GSYVideoPlayer? {
        val videoPlayer = requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer)
        return if (videoPlayer?.fullWindowPlayer != null) {
            videoPlayer.fullWindowPlayer
        } else requireView().findViewById(R.id.videoPlayer)

    }

    override fun onResume() {
        // The player is resumed before super.onResume and paused before super.onPause, so playback
        // follows the fragment's visible state. Both calls need the fragment's view to exist.
        getCurPlay()?.onVideoResume()
        super.onResume()
        isPause = false
    }

    override fun onPause() {
        getCurPlay()?.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isPlay) {
            // view may already be gone in onDestroy, so the shared video manager is released
            // directly.
            GSYVideoManager.releaseAllVideos()
        }
        // Releases the rotation listener whether or not the video ever played.
        orientationUtils?.releaseListener()
    }

}
