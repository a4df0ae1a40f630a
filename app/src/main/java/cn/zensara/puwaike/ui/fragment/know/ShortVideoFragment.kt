/*
 * Shows a vertically paged feed of short videos and a popup for reading and posting comments on
 * one of them. Only one player view exists, and it is moved into whichever row becomes the current
 * page. The flow runs from initData's list request to the list observer, which builds the adapter,
 * registers the row callbacks and installs the paging layout manager. That manager's callbacks
 * call playCurVideo. Like, collect and comment requests go out from row taps, and their observers
 * write the server's answer back into the row or the comment list.
 */
package cn.zensara.puwaike.ui.fragment.know

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.ShotVideoListData
import cn.zensara.puwaike.databinding.FragmentHotBinding
import cn.zensara.puwaike.databinding.ViewPopCommentBinding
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
import com.blankj.utilcode.util.ToastUtils
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

import kotlinx.android.synthetic.main.fragment_hot.*

class ShortVideoFragment : BaseFragment<MainViewModel, FragmentHotBinding>() {

    // Supplies the short video list; initData asks it for page 1 and createObserver turns the
    // answer into the adapter.
    val requestHomeViewModel: RequestHomeViewModel by viewModels()
    private val requestArticleDetailsViewModel: RequestArticleDetailsViewModel by viewModels()
    // The single player shared by every row; dettachParentView moves it between rows instead of
    // building one per row.
    private lateinit var videoView: StandardGSYVideoPlayer
    private var ivLike: ImageView? = null
    private var ivCollect: ImageView? = null
    lateinit var videoListAdapter: ShortVideoListAdapter
    // The rows last liked and collected: each takes the state the server answers.
    private var likeRow: ShotVideoListData? = null
    private var collectRow: ShotVideoListData? = null
    private var viewPagerLayoutManager: ViewPagerLayoutManager? = null
    // Stays -1 until a row actually starts playing. The comment requests in initView and
    // createObserver index playItemList with it.
    private var curPlayPos = -1

    companion object {
        /**
         * Only "index" is put here; createObserver also reads an "id" key, which falls back to 0
         * when absent.
         */
        fun getInstance(index: Int) = ShortVideoFragment().apply {
            arguments = Bundle().apply {
                putInt("index", index)
            }
        }
    }
    override fun layoutId(): Int = R.layout.fragment_hot

    private val mOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        }
    }


    // Runs before createObserver sets up videoListAdapter, so the refresh and load-more lambdas
    // only touch the adapter when the user pulls inside the popup.
    override fun initView(savedInstanceState: Bundle?) {
        videoView = StandardGSYVideoPlayer(activity)
        recyclerView.addOnScrollListener(mOnScrollListener)
        videoView.fullscreenButton.visibility = View.GONE
        videoView.isLooping = true
        videoView.backButton.setOnClickListener {
            nav().navigateUp()
        }
        videoView.startPlayLogic() //播放
        // The comment popup's layout is inflated once here; every later opening of the popup shows
        // this same root and its list.
        dataBinding = ViewPopCommentBinding.inflate(layoutInflater)
        dataBinding.smartRefresh.setOnRefreshListener {
            page = 1
            requestArticleDetailsViewModel.getCommentList(
                (videoListAdapter.playItemList[curPlayPos] as ShotVideoListData).id,
                table_name,
                page
            )
        }
        // Pre-increment requests the next page, e.g. page 1 becomes 2 before the call; the comment
        // observer's failure branch steps it back.
        dataBinding.smartRefresh.setOnLoadMoreListener {
            requestArticleDetailsViewModel.getCommentList(
                (videoListAdapter.playItemList[curPlayPos] as ShotVideoListData).id,
                table_name,
                ++page
            )
        }
    }

    // Pauses the shared player while the fragment is hidden and restarts it when shown again.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            videoView.onVideoPause()
        } else {
            videoView.startPlayLogic()
        }
    }


    override fun initData() {
        super.initData()
        requestHomeViewModel.getShortVideoList(1)
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun createObserver() {
        // Each successful answer replaces the adapter, so initListener runs again to register the
        // callbacks on the new one.
        requestHomeViewModel.mShortVideoData.observe(viewLifecycleOwner) { it ->
            parseState(it, { data ->
                videoListAdapter = ShortVideoListAdapter(data.data, videoView)
                recyclerView!!.adapter = videoListAdapter
                initListener()
                val index = requireArguments().getInt("index", 0)
                val id = requireArguments().getInt("id", 0)
                //按传入的 id 定位视频，找不到时使用 index
                var position = -1
                // Every item is checked, so with duplicate ids the last match wins, e.g. id 7 at
                // rows 2 and 5 gives 5. With no match, position stays -1 and the "index" argument
                // is used.
                for (i in 0..data.data.size - 1) {
                    if (data.data[i].id == id) {
                        position = i
                    }
                }
                setViewPagerLayoutManager(if (position != -1) position else index)
                // playCurVideo returns early when findViewByPosition gives null, so the start page
                // also depends on onInitComplete calling it with the same start position.
                playCurVideo(position)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        requestArticleDetailsViewModel.mLikeData.observe(viewLifecycleOwner) { it ->
            parseState(it, { data ->
                likeRow?.apply { is_dz = data.hand_status; post_like = data.post_like }
                // Rebinds every row so the changed like state and count appear.
                videoListAdapter.notifyDataSetChanged()
            })
        }
        requestArticleDetailsViewModel.mCollectData.observe(viewLifecycleOwner) { it ->
            parseState(it, { data ->
                collectRow?.apply { is_favorite = data.hand_status; post_favorites = data.post_favorites }
                videoListAdapter.notifyDataSetChanged()
            })
        }
        //评论提交成功的liveData监听回调
        requestArticleDetailsViewModel.mAddComments.observe(viewLifecycleOwner) { it ->
            parseState(it, { data ->
                //再次请求评论列表
                page = 1
                // Resetting page to 1 makes the comment observer replace the list instead of
                // appending to it.
                requestArticleDetailsViewModel.getCommentList(
                    (videoListAdapter.playItemList[curPlayPos] as ShotVideoListData).id,
                    table_name,
                    1
                )
            })
        }
        //评论请求回调
        requestArticleDetailsViewModel.mCommentData.observe(viewLifecycleOwner) { it ->
            parseState(it, { list ->
                if (page == 1) {
                    // The header count is the size of this first page, not a total over all pages.
                    mCommentAdapter.setList(list)
                    dataBinding.smartRefresh.finishRefresh()
                    dataBinding.tvNewsComment.text = "最新评论(${list.size})"
                } else {
                    // An empty later page marks the end, so the footer stops offering more.
                    if (list.isEmpty()) {
                        dataBinding.smartRefresh.finishLoadMoreWithNoMoreData()
                    }
                    mCommentAdapter.addData(list)
                    dataBinding.smartRefresh.finishLoadMore()
                }
            }, {
                if (page == 1) {
                    dataBinding.smartRefresh.finishRefresh(false)
                } else {
                    // Rolls back the failed page so the next load more asks for the same one
                    // again, e.g. page 2 fails, page returns to 1, and the next pull requests 2.
                    page--
                    dataBinding.smartRefresh.finishLoadMore(false)
                }
            })
        }
    }

    // The three callbacks receive the adapter position of the tapped row and read the item from
    // playItemList at that position.
    private fun initListener() {
        videoListAdapter.setOnCallClickListener1(object : ShortVideoListAdapter.OnCommentClickListener {
            override fun onClick(v: View, position: Int) {
                LogUtils.d(v)
                MyCustomPopWindow.instance.showCustomPop(
                    mActivity as Context,
                    dataBinding.root,
                    v
                )
                dataBinding.mRecyclerView.layoutManager = LinearLayoutManager(mActivity as Context)
                dataBinding.mRecyclerView.adapter = mCommentAdapter
                // The listener is replaced on each popup opening, so a post goes to the video
                // whose comment button opened the popup.
                dataBinding.tvAddComment.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    val diff = currentTime - lastTime
                    // lastTime is updated on every click, even ignored ones. With clicks at 0, 300
                    // and 700 ms, the second is ignored and the third is too, since 700 - 300 =
                    // 400.
                    if (diff > 500) { //当两次点击的时间差值大于500毫秒，才触发下面的点击方法
                        if (CacheUtil.isLogin()) {
                            requestArticleDetailsViewModel.getAddComments(
                                (videoListAdapter.playItemList[position] as ShotVideoListData).id,
                                1,
                                table_name,
                                dataBinding.etComment.text.toString()
                            )
                        } else {
                            ToastUtils.showShort("请登录后操作")
                        }
                        // The input is cleared after each accepted click, whether or not the user
                        // was logged in.
                        dataBinding.etComment.setText("")
                    }
                    lastTime = currentTime
                }
                // Loads the first page of comments for the tapped video, so the observer replaces
                // any list left from another video.
                page = 1
                requestArticleDetailsViewModel.getCommentList(
                    (videoListAdapter.playItemList[position] as ShotVideoListData).id,
                    table_name,
                    page
                )
            }
        })
        videoListAdapter.setOnPayVipClickListener1(object :
            ShortVideoListAdapter.OnCollectClickListener {
            override fun onClick(v: View, position: Int) {
                // Remembered so the mCollectData observer can write the returned favorite state
                // and count into this row.
                collectRow = videoListAdapter.playItemList[position]
                requestArticleDetailsViewModel.getObjCollect(
                    (videoListAdapter.playItemList[position] as ShotVideoListData).id, table_name,
                    (videoListAdapter.playItemList[position] as ShotVideoListData).title, ""
                )
            }
        })
        videoListAdapter.setOnChatClickListener1(object :
            ShortVideoListAdapter.OnLikeClickListener {
            override fun onClick(v: View, position: Int) {
                if (CacheUtil.isLogin()) {
                    // Stored only after the login check passes, so a rejected tap leaves the
                    // previous row in place.
                    likeRow = videoListAdapter.playItemList[position]
                    requestArticleDetailsViewModel.getObjLike(
                        (videoListAdapter.playItemList[position] as ShotVideoListData).id,
                        table_name
                    )
                } else {
                    ToastUtils.showShort("请登录后操作")
                }
            }
        })


    }


    // Stops and releases every player GSYVideoManager tracks when the fragment leaves the screen.
    override fun onStop() {
        super.onStop()
        GSYVideoManager.releaseAllVideos()
    }

    // A new manager is built for each list answer. It scrolls to the start row, and its callbacks
    // play that row once layout finishes and then each newly selected page.
    private fun setViewPagerLayoutManager(startPosition: Int) {
        viewPagerLayoutManager = ViewPagerLayoutManager(activity)
        recyclerView!!.layoutManager = viewPagerLayoutManager
        recyclerView!!.scrollToPosition(startPosition)
        viewPagerLayoutManager!!.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {
                playCurVideo(startPosition)
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                playCurVideo(position)
            }

        })
    }

    // Returning on the current position keeps a repeated selection from reloading the video. A row
    // that is not yet laid out leaves curPlayPos unchanged, so a later call for it can still start
    // playback.
    private fun playCurVideo(position: Int) {
        if (position == curPlayPos) {
            return
        }
        val it = viewPagerLayoutManager!!.findViewByPosition(position) ?: return

        val rlContainer = it.findViewById<ViewGroup>(R.id.rl_container)
        val playBtn = rlContainer.findViewById<ImageView>(R.id.iv_play)
        val ivCover = rlContainer.findViewById<ImageView>(cn.zensara.douxiaoyi.R.id.iv_cover)
        val ivLike = rlContainer.findViewById<ImageView>(R.id.iv_like)
        val ivCollect = rlContainer.findViewById<ImageView>(cn.zensara.douxiaoyi.R.id.iv_collect)
        // Set before the player moves so autoPlayVideo and the comment requests use the new row.
        curPlayPos = position

        //分离并添加播放器
        dettachParentView(rlContainer)
        this.ivLike = ivLike
        this.ivCollect = ivCollect
        autoPlayVideo(curPlayPos)
    }

    // A View can have only one parent, so the player is removed from the previous row before being
    // added. Index 0 places it under the row's other children, keeping the play button and icons
    // drawn above it.
    private fun dettachParentView(rootView: ViewGroup) {
        (videoView.parent?.run { this as ViewGroup })?.removeView(videoView)
        rootView.addView(videoView, 0)
    }

    private fun autoPlayVideo(position: Int) {
        // The second argument turns on caching while playing; each new row loads its own url into
        // the same player.
        videoView.setUp(
            (videoListAdapter.playItemList[position] as ShotVideoListData).url,
            true,
            ""
        )
        videoView.startPlayLogic()
    }


    internal lateinit var dataBinding: ViewPopCommentBinding
    // Shared by the popup's refresh and load more, the post-comment observer and each popup
    // opening. It decides whether the comment observer replaces or appends.
    private var page = 1
    private val table_name = "short_video"
    // Created on first use and reused for every video's comments; a page 1 answer replaces its
    // contents.
    private val mCommentAdapter: CommentAdapter by lazy { CommentAdapter(null) }
}
