/*
 * Shows a logged-in user's followed groups as a two-column grid in the header of a paged article
 * list, with loading, empty and no-login states shown through a LoadService wrapped around the
 * refresh layout. initView builds the state page and the list, initData wires pull-to-refresh,
 * load-more and group clicks, and createObserver turns request results into list updates. The
 * refresh listeners and the article observer share isRefresh and page: the listeners set them
 * before each request, and the observer reads them to choose between replacing and appending, or
 * to roll back a failed page.
 */
package cn.zensara.puwaike.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.app.ext.showNoLogin
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.databinding.FragmentDetailsresultBinding
import cn.zensara.puwaike.ui.adapter.FollowGroupAdapter
import cn.zensara.puwaike.ui.adapter.ListTypeAdapter
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestHomeViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class FocusFragment : BaseFragment<HomeViewModel, FragmentDetailsresultBinding>() {

    /**
     * Status page over the refresh layout. It is lateinit, so any use before initView assigns it
     * throws.
     */
    lateinit var loadsir: LoadService<Any>

    /** list的适配器 **/
    val mListTypeAdapter: ListTypeAdapter by lazy { ListTypeAdapter(null) }

    /** focus科室适配器 **/
    val mFollowGroupAdapter: FollowGroupAdapter by lazy { FollowGroupAdapter(null) }

    /**
     * Scoped to this fragment, so its requests and LiveData live as long as the fragment does.
     */
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    /**
     * True when the latest article request came from the first load or a pull-to-refresh, and
     * false for load-more. The article observer uses it to choose between replacing and appending.
     */
    private var isRefresh = true

    /**
     * Page of the latest article request. It starts at 1, load-more increments it before
     * requesting, and a failed load-more decrements it.
     */
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        //状态页配置
        loadsir = loadServiceInit(requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)) {
            // Callback given to the state page. Logged-in users reload the groups and article page
            // 1, and everyone else is sent to login.
            if (CacheUtil.isLogin()) {
                showLoading(loadsir)
                requestHomeViewModel.getFollowGroup()//获取关注列表
                requestHomeViewModel.getFollowGroupArticle(1)//获取文章列表
            } else {
                //去登录
                nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
            }
        }
        //配置list
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mListTypeAdapter
        // 头部（关注部分）
        mListTypeAdapter.addHeaderView(getFollowView())
    }

    /**
     * Requests page 1 directly and leaves the page field as it is.
     */
    override fun lazyLoadData() {
        if (CacheUtil.isLogin()) {
            showLoading(loadsir)
            requestHomeViewModel.getFollowGroup()//获取关注列表
            requestHomeViewModel.getFollowGroupArticle(1)//获取文章列表
        } else {
            //没有登录显示登入页
            showNoLogin(loadsir)
        }
    }

    /**
     * Checks login on every resume, so a logout elsewhere shows the no-login page. A logged-in
     * user gets no reload here.
     */
    override fun onResume() {
        super.onResume()
        if (!CacheUtil.isLogin()) {
            //没有登录显示登入页
            showNoLogin(loadsir)
        }
    }

    override fun initData() {
        //配置刷新
        val mSmartRefresh = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
        mSmartRefresh.setRefreshHeader(ClassicsHeader(mSmartRefresh.context))
        // A refresh also reloads the groups, so the header and the list are updated together.
        mSmartRefresh.setOnRefreshListener {
            isRefresh = true
            page = 1
            requestHomeViewModel.getFollowGroup()//获取关注列表
            requestHomeViewModel.getFollowGroupArticle(1)//获取文章列表
        }
        // For example, after pages 1 and 2 have loaded, page becomes 3 and page 3 is requested. If
        // that request fails, the observer sets page back to 2.
        mSmartRefresh.setOnLoadMoreListener {
            isRefresh = false
            page += 1
            requestHomeViewModel.getFollowGroupArticle(page)
        }

        //子项上的事件监听
        mFollowGroupAdapter.addChildClickViewIds(R.id.ly_rec_dep)
        mFollowGroupAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ly_rec_dep -> {
                    //跳转详情页
                    Bundle().apply {
                        // position indexes the group adapter's data, and that group's id is passed
                        // under the key "id".
                        putInt("id", mFollowGroupAdapter.data[position].id)
                        nav().navigateAction(
                            R.id.action_mainfragment_to_GroupDetailsFragment, this
                        )
                    }
                }
            }
        }
    }

    override fun createObserver() {
        //请求结果回调
        requestHomeViewModel.mGroupArticle.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                //获取文章成功
                loadsir.showSuccess()
                //判断是否为刷新
                if (isRefresh) {
                    isRefresh = true
                    // Replaces every article row. The header view added in initView stays.
                    mListTypeAdapter.setList(it)
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh() //关闭刷新
                    // An empty first page shows the empty state, replacing the success state set
                    // above.
                    if (it.size == 0) {
                        showEmpty(loadsir)
                    }
                } else {
                    isRefresh = false
                    // An empty page means there is nothing further to load, so the footer is
                    // switched to its no-more-data state.
                    if (it.isEmpty()) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                            .finishLoadMoreWithNoMoreData()
                    }
                    mListTypeAdapter.addData(it)
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                        .finishLoadMore() //关闭加载
                }
            }, {
                // Error code 10001 shows the no-login page. The refresh or load-more indicator is
                // still closed below.
                if (it.errCode == 10001) {
                    showNoLogin(loadsir)
                }
                val mSmartRefresh = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                if (isRefresh) {
                    mSmartRefresh.finishRefresh(false)
                } else {
                    // Undoes the increment from the load-more listener, so the next load-more asks
                    // for the same page again.
                    page -= 1
                    mSmartRefresh.finishLoadMore(false)
                }
            })
        }
        //请求结果回调
        requestHomeViewModel.mGroup.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                //获取关注列表成功
                mFollowGroupAdapter.setList(it)
            })
        }

        //监听登入
        appViewModel.userInfo.observeInFragment(this) {
            // Any new userInfo value triggers getIndex. The follow group and article requests are
            // not sent again here.
            requestHomeViewModel.getIndex()//获取首页数据
        }
    }

    //关注部分的功能
    private fun getFollowView(): View {
        // Inflated against the list as parent with attachToRoot false. This gives it suitable
        // layout params while the adapter attaches it as a header.
        val headerView = layoutInflater.inflate(
            R.layout.item_focus_group,
            requireView().findViewById<RecyclerView>(R.id.mRecyclerView),
            false
        )
        val mRvFocus = headerView.findViewById<RecyclerView>(R.id.mRvFocus)
        mRvFocus.layoutManager = GridLayoutManager(activity, 2) //配置关注列表list布局
        mRvFocus.adapter = mFollowGroupAdapter //配置关注列表adapter
        //更多
        headerView.findViewById<View>(cn.zensara.douxiaoyi.R.id.tv_more).setOnClickListener {
            // 500ms 内的重复点击忽略
            val currentTime = System.currentTimeMillis()
            // lastTime is updated on every click, even ignored ones. For example, clicks at 1000
            // ms and 1300 ms differ by 300 ms, so the second is ignored and lastTime becomes 1300.
            if (currentTime - lastTime > 500L) {
                if (CacheUtil.isLogin()) {
                    //跳转我的关注列表
                    nav().navigateAction(R.id.action_mainfragment_to_MyFocusFragment)
                } else {
                    nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
                }
            }
            lastTime = currentTime
        }
        return headerView
    }

    override fun layoutId() = R.layout.fragment_detailsresult

    companion object {
        /**
         * Returns a new instance without arguments.
         */
        fun getInstance() = FocusFragment()
    }

}
