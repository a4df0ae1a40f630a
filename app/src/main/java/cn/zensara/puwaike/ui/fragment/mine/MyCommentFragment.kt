/*
 * Shows the user's comments as a paged list with pull-to-refresh and load-more, and opens the
 * commented item when a row is tapped. initView sets up the status bar, the back button, the load
 * view with its retry action, the adapter and the tap routing. lazyLoadData and refresh ask for
 * page 1, while load-more asks for the next page. createObserver handles each result and uses
 * isRefresh to decide whether to replace or append rows. isRefresh and page are set before every
 * request and read when its result arrives.
 */
package cn.zensara.puwaike.ui.fragment.mine

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.databinding.FragmentCancellationBinding
import cn.zensara.puwaike.ui.adapter.MyCommentAdapter
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.MineViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.fragment_more.*

/**
 * 我的评论页面
 */
class MyCommentFragment : BaseFragment<MineViewModel, FragmentCancellationBinding>() {

    // True means the next result replaces the list and false means it is appended. It starts true,
    // so the first load replaces.
    var isRefresh = true
    // The last page requested. Refresh resets it to 1, load-more increments it first, and a failed
    // load-more decrements it, so page 2 failing returns it to 1 and the next load-more asks for 2
    // again.
    private var page: Int = 1

    override fun layoutId(): Int {
        return R.layout.fragment_more
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.titleBar(toolbar)
            .statusBarDarkFont(true, 0.2f)
            .init()

        imgBack.setOnClickListener {
            // 500ms 内的重复点击不触发返回
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                nav().navigateUp()
            }
            // This is stored on every tap, whether or not it navigated, so each tap starts a new
            // 500 ms window.
            lastTime = currentTimeMillis
        }

        tvTitle.text = "我的评论"

        // Runs when the load view is retried. It shows the loading view again and reloads page 1.
        loadsir = loadServiceInit(smartRefresh) {
            loadsir.showLoading()
            requestMineViewModel.getMeComment(1)
        }
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mMyCommentAdapter
        // Routes by the tapped item's table_name, always passing that item's article id.
        // portal_post and cases both open article details, video_manage opens video details, and
        // short_video also passes the list position as index. Any other value does nothing.
        mMyCommentAdapter.setOnItemClickListener { _, _, position ->
            when (mMyCommentAdapter.data[position].table_name) {
                "portal_post" -> {
                    nav().navigateAction(R.id.action_to_ArticleDetailsFragment, bundleOf(
                        "id" to mMyCommentAdapter.data[position].article.id,
                        "table_name" to "portal_post"
                    ))
                }
                "video_manage" -> {
                    nav().navigateAction(R.id.action_to_VideoDetailsFragment, bundleOf(
                        "id" to mMyCommentAdapter.data[position].article.id,
                        "table_name" to "video_manage"
                    ))
                }
                "cases" -> {
                    nav().navigateAction(R.id.action_to_ArticleDetailsFragment, bundleOf(
                        "id" to mMyCommentAdapter.data[position].article.id,
                        "table_name" to "cases"
                    ))
                }
                "short_video" -> {
                    nav().navigateAction(R.id.action_to_ShortVideoFragment, bundleOf(
                        "id" to mMyCommentAdapter.data[position].article.id,
                        "index" to position,
                        "table_name" to "short_video"
                    ))
                }
            }
        }
    }

    // This is the first load, and isRefresh is still true here, so its result fills the list.
    override fun lazyLoadData() {
        loadsir.showLoading()
        requestMineViewModel.getMeComment(1)
    }

    override fun initData() {

        smartRefresh.apply {
            //设置 Header 为经典样式
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener {
                isRefresh = true
                page = 1
                requestMineViewModel.getMeComment(1)
            }
            // Incremented before the call, so from page 1 this requests page 2.
            setOnLoadMoreListener {
                isRefresh = false
                requestMineViewModel.getMeComment(++page)
            }
        }
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so results only reach a live view.
        requestMineViewModel.mCommentListData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { bannerList ->
                loadsir.showSuccess()
                // Replaces the rows and ends the refresh animation. An empty page 1 switches to
                // the empty view.
                if (isRefresh) {
                    isRefresh = true
                    mMyCommentAdapter.setList(bannerList)
                    smartRefresh.finishRefresh()
                    if(bannerList.isEmpty()){
                        loadsir.showEmpty()
                    }
                } else {
                    isRefresh = false
                    // An empty page marks the end of the data, so the footer stops offering more.
                    if (bannerList.isEmpty()) {
                        smartRefresh.finishLoadMoreWithNoMoreData()
                    }
                    mMyCommentAdapter.addData(bannerList)
                    smartRefresh.finishLoadMore()
                }

            }, {
                // Only an error with errCode 0 during a refresh shows the empty view. Other errors
                // keep the current view.
                if (it.errCode == 0 && isRefresh) {
                    loadsir.showEmpty()
                }
                if (!isRefresh) {
                    page--
                }
                // Both are finished because either gesture could have started the failed request.
                smartRefresh.finishLoadMore()
                smartRefresh.finishRefresh()

            })
        }
    }

    // Assigned in initView and used by lazyLoadData and the observer, which need it set first.
    lateinit var loadsir: LoadService<Any>

    private val requestMineViewModel: RequestMineViewModel by viewModels()

    // Built on first use with no initial rows.
    val mMyCommentAdapter: MyCommentAdapter by lazy { MyCommentAdapter(null) }
    // Returns a new fragment without arguments.
    companion object {
        fun getInstance(): MyCommentFragment {
            return MyCommentFragment()
        }
    }
}
