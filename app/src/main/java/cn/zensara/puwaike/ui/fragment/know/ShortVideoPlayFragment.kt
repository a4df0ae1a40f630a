/*
 * Shows a vertically paged list of short videos, with one player view moved into whichever page is
 * selected. lazyLoadData takes the list passed in the arguments and builds the adapter around that
 * player. It then finds the start page by id and installs the pager layout manager, whose
 * callbacks call playCurVideo to move the player and start playback. Load more asks for the next
 * page of videos. The observers in createObserver append those results, apply like and collect
 * answers to the remembered row, and fill a comment popup that keeps its own page counter. The
 * player pauses or restarts when the fragment is hidden or shown, and onStop releases all videos.
 */
package cn.zensara.puwaike.ui.fragment.know

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.ShotVideoData
import cn.zensara.puwaike.data.entity.ShotVideoListData
import cn.zensara.puwaike.databinding.FragmentHotBinding
import cn.zensara.puwaike.databinding.ViewPopCommentBinding
import cn.zensara.puwaike.databinding.ViewPopFirstVideoBinding
import cn.zensara.puwaike.ui.adapter.CommentAdapter
import cn.zensara.puwaike.ui.adapter.ShortVideoListAdapter
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.utils.MyCustomPopWindow
import cn.zensara.puwaike.viewmodel.request.RequestArticleDetailsViewModel
import cn.zensara.puwaike.viewmodel.request.RequestHomeViewModel
import cn.zensara.puwaike.viewmodel.state.MainViewModel
import cn.zensara.puwaike.weight.viewpagerlayoutmanager.OnViewPagerListener
import cn.zensara.puwaike.weight.viewpagerlayoutmanager.ViewPagerLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhouwei.library.CustomPopWindow
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.setSingleClick
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class ShortVideoPlayFragment:BaseFragment<MainViewModel, FragmentHotBinding>() {
    /**
     * Created in setViewPagerLayoutManager; playCurVideo dereferences it with !!, so playback can
     * only begin after that method has run.
     */
    private var viewPagerLayoutManager: ViewPagerLayoutManager? = null
    val requestHomeViewModel: RequestHomeViewModel by viewModels()
    internal val requestArticleDetailsViewModel by viewModels<RequestArticleDetailsViewModel>()
    /**
     * Replaced in lazyLoadData by the "data" argument, and that instance is what the adapter is
     * built with; parseApiData appends to whichever instance is current.
     */
    private var shotVideoListData = arrayListOf<ShotVideoListData>()
    var videoListAdapter: ShortVideoListAdapter?=null
    // The rows last liked and collected: each takes the state the server answers.
    private var likeRow: ShotVideoListData? = null
    private var collectRow: ShotVideoListData? = null
    /**
     * Page index whose item currently holds the player, -1 until playCurVideo first succeeds.
     * Comment refresh, load more and the add-comment observer read the video id through it.
     */
    var curPlayPos = -1
    /**
     * A single player for the whole list, created in initView and re-parented into each selected
     * page.
     */
    private lateinit var videoView: StandardGSYVideoPlayer
    private var ivLike: ImageView? = null
    private var ivCollect: ImageView? = null

    /**
     * Moved forward by the load-more listener and back by the error branch in createObserver, so a
     * failed page is asked for again on the next load more.
     */
    var page = 1
    /**
     * Paging for the comment popup, separate from video paging. It is reset to 1 whenever a popup
     * opens, a refresh runs or a comment is added.
     */
    private var commentPage = 1
    /**
     * Sent with every comment, like and collect request made here.
     */
    val table_name = "short_video"
    /**
     * Preference key read with a default of true, so it counts as a first run until initView
     * writes false.
     */
    private val ISFIRSTVIDEO = "isFirstVideo"
    /**
     * Inflated once in initView and reused by every comment popup, so its list, input and
     * listeners carry over between videos.
     */
    lateinit var dataBinding: ViewPopCommentBinding
    /**
     * Built on first access with no initial items; the popup's recycler is bound to this same
     * instance each time.
     */
    internal val mCommentAdapter: CommentAdapter by lazy {
        CommentAdapter(null)
    }
    companion object {
        /**
         * Puts only "index" into the arguments, while lazyLoadData also reads "data" and "id" from
         * the same bundle.
         */
        fun getInstance(index: Int): ShortVideoPlayFragment {
            val fragment = ShortVideoPlayFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        videoView = StandardGSYVideoPlayer(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(mOnScrollListener)
        videoView.fullscreenButton.visibility = View.GONE
        videoView.isLooping = true
        videoView.backButton.setOnClickListener {
            nav().navigateUp()
        }
        // The flag is written false before the guide popup is shown, so the guide appears on one
        // run only. A tap anywhere on its root dismisses it. On later runs startPlayLogic is
        // called at once.
        if (SPUtils.getInstance().getBoolean(ISFIRSTVIDEO, true)) {
            SPUtils.getInstance().put(ISFIRSTVIDEO, false)
            val bindingFirstVideo = ViewPopFirstVideoBinding.inflate(layoutInflater)
            var pop: CustomPopWindow? = null
            pop = MyCustomPopWindow.instance
                .showCustomCenterPop(mActivity, bindingFirstVideo.root, requireView().findViewById<RecyclerView>(R.id.recyclerView))
            bindingFirstVideo.root.setOnClickListener {
                pop?.dissmiss()
            }
        } else {
            videoView.startPlayLogic()
        }

        dataBinding = ViewPopCommentBinding.inflate(layoutInflater)
        val smartRefreshLayout = dataBinding.smartRefresh
        // Refresh and load more resolve the video through curPlayPos, so they target the page now
        // playing, not the position passed to the comment button.
        smartRefreshLayout.setOnRefreshListener {
            commentPage = 1
            requestArticleDetailsViewModel.getCommentList(
                videoListAdapter!!.playItemList[curPlayPos].id,
                table_name,
                commentPage
            )
        }
        // The counter is advanced before the request; the error branch of the mCommentData
        // observer steps it back.
        smartRefreshLayout.setOnLoadMoreListener {
            commentPage += 1
            requestArticleDetailsViewModel.getCommentList(
                videoListAdapter!!.playItemList[curPlayPos].id,
                table_name,
                commentPage
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Pauses the shared player while hidden and calls startPlayLogic again when shown.
        if (hidden) {
            videoView.onVideoPause()
        } else {
            videoView.startPlayLogic()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_hot
    }

    override fun initData() {
        super.initData()
        // The page counter drives video paging, starting from the "index" argument.
        page = requireArguments().getInt("index", 0)

        // Each load more increments before requesting; with "index" 2 the first load more asks for
        // page 3.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener {
                page++
                requestHomeViewModel.getShortVideoList(page)
            }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Asserted non-null, so the "data" argument must be present when this runs.
        shotVideoListData = requireArguments().getParcelableArrayList("data")!!
        videoListAdapter = ShortVideoListAdapter(shotVideoListData, videoView)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = videoListAdapter
        initListener()

        val id: Int = requireArguments().getInt("id", 0)
        // Last item whose id matches the requested one, or -1 if none does
        var position = -1
        for (i in shotVideoListData.indices) {
            if (shotVideoListData[i].id == id) {
                position = i
            }
        }

        // With no match the list scrolls to 0, yet playCurVideo receives the unadjusted value. It
        // returns early when no view exists there, and onInitComplete later plays the page
        // scrolled to.
        setViewPagerLayoutManager(if (position != -1) position else 0)
        playCurVideo(position)
    }

    override fun createObserver() {
        // On failure the page counter is rolled back and the footer is marked as failed.
        requestHomeViewModel.mShortVideoData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState,{ parseApiData(it) }, {
                //这里单独处理特定的错误
                ToastUtils.showShort(it.errorMsg)
                page--
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
            })
        })

        requestArticleDetailsViewModel.mLikeData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState,{ data ->
                likeRow?.apply { is_dz = data.hand_status; post_like = data.post_like }
                videoListAdapter?.notifyDataSetChanged()
            })
        })

        requestArticleDetailsViewModel.mCollectData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState,{ data ->
                collectRow?.apply { is_favorite = data.hand_status; post_favorites = data.post_favorites }
                videoListAdapter?.notifyDataSetChanged()
            })
        })

        requestArticleDetailsViewModel.mAddComments.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState,{ _ ->
                commentPage = 1
                requestArticleDetailsViewModel.getCommentList(
                videoListAdapter!!.playItemList[curPlayPos].id,
                table_name,
                1
            )        })
        })
        requestArticleDetailsViewModel.mCommentData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState,{ data ->
                if (commentPage == 1) {
                    mCommentAdapter.setList(data)
                    dataBinding.smartRefresh.finishRefresh()
                    dataBinding.tvNewsComment.text = "最新评论(${data.size})"
                } else {
                    // An empty later page marks the footer as having no more data.
                    if (data.isEmpty()) {
                        dataBinding.smartRefresh.finishLoadMoreWithNoMoreData()
                    }
                    mCommentAdapter.addData(data)
                    dataBinding.smartRefresh.finishLoadMore()
                }
            }, {
                // A failed first page marks the refresh failed. A failed later page rolls
                // commentPage back, so the same page is asked for again.
                if (commentPage == 1) {
                    dataBinding.smartRefresh.finishRefresh(false)
                } else {
                    commentPage--
                    dataBinding.smartRefresh.finishLoadMore(false)
                }
            })
        })
    }

    /**
     * Appends to the list backing the adapter and finishes the load-more footer before redrawing.
     */
    internal fun parseApiData(data: ShotVideoData) {
        shotVideoListData.addAll(data.data)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        videoListAdapter?.notifyDataSetChanged()
    }

    private fun initListener() {
        // Each open shows the shared popup anchored at the tapped view, rebinds its recycler and
        // add-comment action to this position, and loads comment page 1.
        videoListAdapter?.setOnCallClickListener1(object : ShortVideoListAdapter.OnCommentClickListener{
            override fun onClick(view: View,position :Int) {
                LogUtils.d(view)
                MyCustomPopWindow.instance.showCustomPop(mActivity, dataBinding.root, view)
                dataBinding.mRecyclerView.run {
                    layoutManager = LinearLayoutManager(mActivity)
                    adapter = mCommentAdapter
                }
                // The click action is replaced on every open, so a comment posts to the last
                // opened video. The input is cleared whether or not the user is logged in.
                dataBinding.tvAddComment.setSingleClick {
                    if (CacheUtil.isLogin()) {
                        requestArticleDetailsViewModel.getAddComments(
                            videoListAdapter!!.playItemList[position].id,
                            1,
                            table_name,
                            dataBinding.etComment.text.toString()
                        )
                    } else {
                        ToastUtils.showShort("请登录后操作")
                    }
                    dataBinding.etComment.setText("")
                }
                commentPage = 1
                requestArticleDetailsViewModel.getCommentList(
                    videoListAdapter!!.playItemList[position].id,
                    table_name,
                    commentPage
                )
            }
        })
        videoListAdapter?.setOnPayVipClickListener1(object : ShortVideoListAdapter.OnCollectClickListener{
            // The row is remembered before the request so the mCollectData observer can update it.
            // Unlike like, no login check is made here.
            override fun onClick(view: View,position :Int) {
                collectRow = videoListAdapter!!.playItemList[position]
                requestArticleDetailsViewModel.getObjCollect(videoListAdapter!!.playItemList[position].id, table_name,videoListAdapter!!.playItemList[position].title,"")

            }
        })
        videoListAdapter?.setOnChatClickListener1(object : ShortVideoListAdapter.OnLikeClickListener{
            override fun onClick(view: View,position :Int) {
                if (CacheUtil.isLogin()) {
                    likeRow = videoListAdapter!!.playItemList[position]
                    requestArticleDetailsViewModel.getObjLike( videoListAdapter!!.playItemList[position].id, table_name)

                } else {
                    ToastUtils.showShort("请登录后操作")
                }
            }
        })
    }

    private val mOnScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        }

    override fun onStop() {
        super.onStop()
        // Releases every GSY player; onHiddenChanged's startPlayLogic is what restarts playback.
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Installs a fresh manager and scrolls first; playback waits for onInitComplete or
     * onPageSelected, because findViewByPosition needs the page to be laid out.
     */
    private fun setViewPagerLayoutManager(position: Int) {
        viewPagerLayoutManager = ViewPagerLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = viewPagerLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(position)
        viewPagerLayoutManager!!.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {
                playCurVideo(position)
            }

            override fun onPageSelected(p: Int, isBottom: Boolean) {
                playCurVideo(p)
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
            }
        })
    }

    private fun playCurVideo(position: Int) {
        // Selecting the page already playing does nothing, so the video is not restarted.
        if (position == curPlayPos) {
            return
        }
        // Returns when the page view is not laid out yet, leaving curPlayPos unchanged so a later
        // callback can try again.
        val itemView = viewPagerLayoutManager!!.findViewByPosition(position) ?: return
        val playerLayout = itemView.findViewById<ViewGroup>(R.id.rl_container)
        val ivPlay = playerLayout.findViewById<ImageView>(R.id.iv_play)
        val ivCover = playerLayout.findViewById<ImageView>(cn.zensara.douxiaoyi.R.id.iv_cover)
        val ivLike = playerLayout.findViewById<ImageView>(R.id.iv_like)
        val ivCollect = playerLayout.findViewById<ImageView>(cn.zensara.douxiaoyi.R.id.iv_collect)
        // Set before autoPlayVideo, which reads the URL from the adapter at this index.
        curPlayPos = position
        dettachParentView(playerLayout)
        this.ivLike = ivLike
        this.ivCollect = ivCollect
        autoPlayVideo(curPlayPos)
    }

    private fun dettachParentView(rootView: ViewGroup) {
        // A View can have only one parent, so the player is removed from the previous page first.
        // Adding it at index 0 draws it beneath the page's other children, such as the play and
        // like icons.
        val parent = videoView.parent as? ViewGroup
        parent?.removeView(videoView)
        rootView.addView(videoView, 0)
    }

    private fun autoPlayVideo(position: Int) {
        val videoUrl = videoListAdapter!!.playItemList[position].url
        // Loads the URL with caching enabled and an empty title, then starts playback.
        videoView.setUp(videoUrl, true, "")
        videoView.startPlayLogic()
    }
}
