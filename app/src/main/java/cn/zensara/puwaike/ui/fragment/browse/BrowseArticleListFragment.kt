/*
 * Shows the user's recently browsed articles grouped by date, with pull-to-refresh and load-more
 * paging. initView sets up the status page and the list, lazyLoadData makes the first request, and
 * initData wires the refresh and load-more gestures. Every request goes through
 * requestCollectViewModel.getBrowseList. The observer in createObserver reads the shared isRefresh
 * flag to decide whether to replace or extend mBrowseData and which refresh-layout call to finish.
 * loadsir is assigned in initView and must exist before lazyLoadData or the observer use it.
 */
package cn.zensara.puwaike.ui.fragment.browse

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.data.entity.BrowseData
import cn.zensara.puwaike.databinding.FragmentDetailsresultBinding
import cn.zensara.puwaike.ui.adapter.browse.BrowseArticleAdapter
import cn.zensara.puwaike.viewmodel.request.RequestCollectViewModel
import cn.zensara.puwaike.viewmodel.state.CollectViewModel
import com.zensara.jetpackarch.ext.parseState
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 功能作用：最近浏览－文章列表
 */
class BrowseArticleListFragment : BaseFragment<CollectViewModel, FragmentDetailsresultBinding>() {

    /**
     * Scoped to this fragment by viewModels(); its mCollectData carries the result of every page
     * request.
     */
    private val requestCollectViewModel: RequestCollectViewModel by viewModels()

    /**
     * The adapter is handed this list through setList; a refresh clears it and a load-more appends
     * new date groups to it.
     */
    var mBrowseData = arrayListOf<BrowseData>()

    /**
     * Set by the refresh and load-more listeners before each request; the observer uses it to
     * choose between replacing and appending, and between finishRefresh and finishLoadMore.
     */
    var isRefresh = true
    /**
     * Page of the next load-more request: refresh resets it to 1, and load-more pre-increments it,
     * so the first load-more asks for page 2.
     */
    private var page = 1

    private val mBrowseArticleAdapter: BrowseArticleAdapter by lazy { BrowseArticleAdapter(null) }
    /**
     * Assigned in initView; reading it earlier throws, since it is lateinit.
     */
    lateinit var loadsir: LoadService<Any>

    companion object {
        fun getInstance(): BrowseArticleListFragment {
            val fragment = BrowseArticleListFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_detailsresult

    override fun initView(savedInstanceState: Bundle?) {
        //状态页配置
        loadsir = loadServiceInit(requireView().findViewById<View>(R.id.mSmartRefresh)) {
            loadsir.showLoading()
            requestCollectViewModel.getBrowseList("portal_post", 1)
        }
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mBrowseArticleAdapter
    }

    /**
     * First fetch; page and isRefresh are left at their starting values of 1 and true.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        requestCollectViewModel.getBrowseList(
            "portal_post",
            1
        )
    }

    override fun initData() {
        val mSmartRefreshl = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
        //初始化刷新
        mSmartRefreshl.setRefreshHeader(ClassicsHeader(mSmartRefreshl.context))
        //刷新页面
        mSmartRefreshl.setOnRefreshListener {
            isRefresh = true
            page = 1
            requestCollectViewModel.getBrowseList("portal_post", 1)
        }
        //加载更多
        mSmartRefreshl.setOnLoadMoreListener {
            isRefresh = false
            // ++page increments before the call, so from page 1 this requests page 2.
            requestCollectViewModel.getBrowseList("portal_post", ++page)
        }
    }

    override fun createObserver() {
        requestCollectViewModel.mCollectData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                loadsir.showSuccess()
                if (isRefresh) {
                    mBrowseData.clear()

                    isRefresh = true
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                        .finishRefresh()
                    // An empty first page shows the empty state, but the code still runs on and
                    // sets an empty list.
                    if (data.size == 0) loadsir.showEmpty()

                    //按日期分组
                    val map = linkedMapOf<String, ArrayList<Any>>()
                    for (data in data) {
                        if (map.containsKey(data.time)) {
                            map[data.time]?.add(data.articles)
                        } else {
                            map[data.time] = arrayListOf(data.articles)
                        }
                    }
                    for (entry in map) {
                        val browseData = BrowseData(null, null)
                        browseData.time = entry.key
                        browseData.data = entry.value
                        mBrowseData.add(browseData)
                    }

                    mBrowseArticleAdapter.setList(mBrowseData)
                } else {
                    isRefresh = false
                    // An empty page marks the footer as having no more data; finishLoadMore below
                    // still runs.
                    if (data.isEmpty())
                        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                            .finishLoadMoreWithNoMoreData()
                    else {
                        //按日期分组
                        val map = linkedMapOf<String, ArrayList<Any>>()
                        for (data in data) {
                            if (map.containsKey(data.time)) {
                                map[data.time]?.add(data.articles)
                            } else {
                                map[data.time] = arrayListOf(data.articles)
                            }
                        }
                        for (entry in map) {
                            val browseData = BrowseData(null, null)
                            browseData.time = entry.key
                            browseData.data = entry.value
                            mBrowseData.add(browseData)
                        }

                        mBrowseArticleAdapter.setList(mBrowseData)
                    }
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                        .finishLoadMore()
                }
            }, {
                val mSmartRefresh = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                // A failed refresh shows the error page with the message; a failed load-more only
                // stops the footer and keeps the loaded list.
                if (isRefresh) {
                    mSmartRefresh.finishRefresh(false)
                    loadsir.showError(it.errorMsg)
                } else {
                    mSmartRefresh.finishLoadMore(false)
                }
            })
        }
    }


}
