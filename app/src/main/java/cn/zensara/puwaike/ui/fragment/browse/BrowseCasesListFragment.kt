/*
 * Shows a paged, pull-to-refresh list of browsed "cases" records grouped by time. initView wraps
 * the refresh layout in a LoadSir service and attaches the adapter, and lazyLoadData requests page
 * 1. The refresh and load-more listeners set isRefresh and page before each request. The observer
 * then groups each returned page into BrowseData entries and either replaces or extends
 * mBrowseData before handing the whole list to the adapter. isRefresh is the shared flag that
 * tells the observer which path the last request came from.
 */
package cn.zensara.puwaike.ui.fragment.browse

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.data.entity.BrowseData
import cn.zensara.puwaike.databinding.FragmentDetailsresultBinding
import cn.zensara.puwaike.ui.adapter.browse.BrowseCasesAdapter
import cn.zensara.puwaike.viewmodel.request.RequestCollectViewModel
import cn.zensara.puwaike.viewmodel.state.CollectViewModel
import com.zensara.jetpackarch.ext.parseState
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.fragment_detailsresult.*

class BrowseCasesListFragment : BaseFragment<CollectViewModel, FragmentDetailsresultBinding>(){



    companion object {
        /**
         * Attaches an empty Bundle, so the fragment reads no arguments.
         */
        fun getInstance():BrowseCasesListFragment{
            val fragment=BrowseCasesListFragment()
            fragment.arguments= Bundle()
            return fragment
        }
    }

    // Assigned in initView; lazyLoadData and the observer use it, so initView must run first.
    lateinit var loadsir: LoadService<Any>

    private val requestCollectViewModel: RequestCollectViewModel by viewModels()

    var mBrowseData : ArrayList<BrowseData> = ArrayList()

    // Starts true so the first result, from lazyLoadData, takes the replace path.
    var isRefresh = true

    // Reset to 1 on refresh and pre-incremented on load-more, so the first load-more after a
    // refresh requests page 2.
    private var page=1

    private val mBrowseCasesAdapter: BrowseCasesAdapter by lazy { BrowseCasesAdapter(null) }

    override fun initView(savedInstanceState: Bundle?) {

        // This lambda shows loading and requests page 1, but it leaves page and isRefresh
        // unchanged.
        loadsir = mSmartRefresh.loadServiceInit {
            showLoading(loadsir)
            requestCollectViewModel.getBrowseList("cases",1)
        }

        mRecyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            adapter=mBrowseCasesAdapter
        }
    }

    override fun layoutId(): Int =R.layout.fragment_detailsresult


    override fun lazyLoadData() {

        showLoading(loadsir)
        requestCollectViewModel.getBrowseList("cases",1)

    }

    override fun initData() {
       mSmartRefresh.run {

            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener {
                isRefresh = true
                page=1
                requestCollectViewModel.getBrowseList("cases",1)
            }
            setOnLoadMoreListener {
                isRefresh = false
                requestCollectViewModel.getBrowseList("cases",++page)
            }
        }
    }

    override fun createObserver() {
        requestCollectViewModel.mCollectData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {

                loadsir.showSuccess()


                // Refresh path: the result replaces mBrowseData rather than extending it.
                if (isRefresh){
                    mBrowseData.clear()
                    isRefresh = true
                    mSmartRefresh.finishRefresh()
                    // An empty page shows the empty view; the code below still runs and sets an
                    // empty list on the adapter.
                    if(it.size==0){
                        loadsir.showEmpty()
                    }
                    // group the records by their time, one BrowseData per time
                    var contrastMap:HashMap<String?,ArrayList<Any>> = LinkedHashMap()

                    // Records with times A, A, B give two groups: A holding two entries and B
                    // holding one. Each entry is one record's articles value, added as a single
                    // element.
                    for (i in it.indices){
                        if (contrastMap.containsKey(it[i].time)){
                            val list:ArrayList<Any> = contrastMap[it[i].time]!!
                            list.run {
                                add(it[i].articles)
                                contrastMap[it[i].time] = list
                            }
                        }else{
                            contrastMap[it[i].time] = arrayListOf<Any>().apply {
                                add(it[i].articles)
                            }
                        }
                    }
                    // an insertion-ordered map: the time groups reach the adapter in the server's order
                    for (key in contrastMap.keys){
                        BrowseData(null,null).apply {
                            time = key
                            data = contrastMap[key]
                            mBrowseData.add(this)
                        }
                    }

                    mBrowseCasesAdapter.setList(mBrowseData)

                } else {
                    isRefresh = false
                    // An empty or null page ends paging, so further load-more gestures are
                    // refused.
                    if (it.isNullOrEmpty()) {
                        mSmartRefresh.finishLoadMoreWithNoMoreData()
                    } else {

                        // Only this page is grouped, so a time already present from an earlier
                        // page gets a second BrowseData instead of merging with the first.
                        var contrastMap:HashMap<String?,ArrayList<Any>> = LinkedHashMap()

                        for (i in it.indices){
                            if (contrastMap.containsKey(it[i].time)){
                                val list:ArrayList<Any> = contrastMap[it[i].time]!!
                                list.run {
                                    add(it[i].articles)
                                    contrastMap[it[i].time] = list
                                }
                            }else{
                                contrastMap[it[i].time] = arrayListOf<Any>().apply {
                                    add(it[i].articles)
                                }
                            }
                        }
                        for (key in contrastMap.keys){
                            BrowseData(null,null).apply {
                                time = key
                                data = contrastMap[key]
                                mBrowseData.add(this)
                            }
                        }

                        // The whole accumulated list is passed to the adapter, not just the new
                        // entries.
                        mBrowseCasesAdapter.setList(mBrowseData)
                    }
                    mSmartRefresh.finishLoadMore()
                }

            }, {
                // On a failed refresh, the content layout is shown and the refresh is marked
                // failed. A failed load-more only marks the load-more failed, and page keeps its
                // incremented value.
                if (isRefresh) {
                    loadsir.showSuccess()
                    mSmartRefresh.finishRefresh(false)
                } else {
                    mSmartRefresh.finishLoadMore(false)
                }
            })
        }
    }
}
