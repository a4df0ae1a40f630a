/*
 * Shows the browsed-video history as a list grouped by time, with pull-to-refresh and load-more
 * paging. initView wraps the refresh layout in a LoadSir service and attaches the adapter;
 * lazyLoadData, the retry callback and the refresh and load-more listeners all call getBrowseList
 * on RequestCollectViewModel. createObserver receives each result from mCollectData and either
 * rebuilds or extends mBrowseData. The isRefresh and page fields are shared between the listeners
 * and the observer, so the listeners set them before each request and the observer reads isRefresh
 * to decide how to apply the result.
 */
package cn.zensara.puwaike.ui.fragment.browse

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.data.entity.BrowseData
import cn.zensara.puwaike.databinding.FragmentDetailsresultBinding
import cn.zensara.puwaike.ui.adapter.browse.BrowseVideoAdapter
import cn.zensara.puwaike.viewmodel.request.RequestCollectViewModel
import cn.zensara.puwaike.viewmodel.state.CollectViewModel
import com.zensara.jetpackarch.ext.parseState
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class BrowseVideoListFragment :
    BaseFragment<CollectViewModel, FragmentDetailsresultBinding>() {
    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun getInstance(): BrowseVideoListFragment {
            return BrowseVideoListFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Assigned in initView; lazyLoadData and the observer both use it, so initView must run first.
     */
    private lateinit var loadsir: LoadService<Any>
    private val requestCollectViewModel: RequestCollectViewModel by viewModels()
    /**
     * Holds one BrowseData per time group; the adapter receives this same list on every setList
     * call.
     */
    val mBrowseData = ArrayList<BrowseData>()
    /**
     * Page of the latest load-more request; a refresh resets it to 1.
     */
    private var page = 1
    /**
     * Starts true, so the first result replaces the list rather than appending to it.
     */
    var isRefresh = true
    private val mBrowseVideoAdapter: BrowseVideoAdapter by lazy { BrowseVideoAdapter(null) }
    override fun layoutId(): Int {
        return R.layout.fragment_detailsresult
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The retry callback asks for page 1 of "video_manage" without changing isRefresh or page,
        // so the observer handles the result according to the current flag.
        loadsir = loadServiceInit(requireView().findViewById<View>(R.id.mSmartRefresh)) {
            showLoading(loadsir)
            requestCollectViewModel.getBrowseList("video_manage", 1)
        }
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mBrowseVideoAdapter
        }
    }

    override fun lazyLoadData() {
        showLoading(loadsir)
        requestCollectViewModel.getBrowseList("video_manage", 1)
    }


    override fun initData() {
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
            .apply {
                setRefreshHeader(ClassicsHeader(context))
                setOnRefreshListener {
                    isRefresh = true
                    page = 1
                    requestCollectViewModel.getBrowseList("video_manage", 1)
                }
                setOnLoadMoreListener {
                    isRefresh = false
                    // Incremented before the request, so the first load-more after a refresh asks
                    // for page 2.
                    page++
                    requestCollectViewModel.getBrowseList("video_manage", page)
                }
            }

    }

    override fun createObserver() {
        requestCollectViewModel.mCollectData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                loadsir.showSuccess()
                // The refresh path discards the old groups and rebuilds the list from this result
                // alone.
                if (isRefresh) {
                    mBrowseData.clear()
                    isRefresh = true
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                        .finishRefresh()
                    // The empty view is shown, but the code below still runs and sets an empty
                    // list on the adapter.
                    if (data.size == 0) {
                        showEmpty(loadsir)
                    }
                    // group articles by time
                    val map = LinkedHashMap<String, ArrayList<Any?>>()
                    for (datum in data) {
                        if (map.containsKey(datum.time)) {
                            val arrayList = map[datum.time]
                            arrayList!!.add(datum.articles)
                            map[datum.time] = arrayList
                        } else {
                            val arrayList = ArrayList<Any?>()
                            arrayList.add(datum.articles)
                            map[datum.time] = arrayList
                        }
                    }
                    // Each map entry becomes one BrowseData carrying its time key and its
                    // collected list.
                    for (mutableEntry in map) {
                        val browse = BrowseData(null, null)
                        browse.time = mutableEntry.key
                        browse.data = mutableEntry.value
                        mBrowseData.add(browse)
                    }
                    mBrowseVideoAdapter.setList(mBrowseData)
                } else {
                    // The load-more path appends new groups to the existing ones.
                    isRefresh = false
                    if (data.isEmpty()) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                            .finishLoadMoreWithNoMoreData()
                    } else {
                        // Grouping only covers this page, so a time already present from an
                        // earlier page is added again as a separate group.
                        val map = LinkedHashMap<String, ArrayList<Any?>>()
                        for (datum in data) {
                            if (map.containsKey(datum.time)) {
                                val arrayList = map[datum.time]
                                arrayList!!.add(datum.articles)
                                map[datum.time] = arrayList
                            } else {
                                val arrayList = ArrayList<Any?>()
                                arrayList.add(datum.articles)
                                map[datum.time] = arrayList
                            }
                        }
                        for (mutableEntry in map) {
                            val browse = BrowseData(null, null)
                            browse.time = mutableEntry.key
                            browse.data = mutableEntry.value
                            mBrowseData.add(browse)
                        }
                        mBrowseVideoAdapter.setList(mBrowseData)
                    }
                    // finishLoadMore runs after both the empty and the non-empty load-more cases.
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                        .finishLoadMore()
                }
            }, {
                // The error callback closes whichever animation the pending request started.
                val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                if (isRefresh) {
                    refreshLayout.finishRefresh(false)
                    // The empty view is shown only when no earlier data is on screen; otherwise
                    // the old list stays visible.
                    if (mBrowseData.isEmpty()) {
                        showEmpty(loadsir)
                    }
                } else {
                    // A failed load-more leaves the list as it was.
                    refreshLayout.finishLoadMore(false)
                }
            })
        })
    }
}
