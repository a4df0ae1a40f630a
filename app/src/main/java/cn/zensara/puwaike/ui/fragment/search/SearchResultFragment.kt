/*
 * Shows a paged list of search results for one keyword and list type, fetched through
 * RequestSearchViewModel into a RecyclerView inside a SmartRefreshLayout that is wrapped by a
 * LoadSir service. getInstance stores the arguments, and lazyLoadData reads them and requests page
 * 1. The refresh and load-more listeners then request page 1 or the next page. Every response
 * reaches the searchData observer, which reads the shared isRefresh flag and page counter to
 * decide whether to replace or append rows and how to close the pull animation.
 */
package cn.zensara.puwaike.ui.fragment.search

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
import cn.zensara.puwaike.databinding.IncludeListBinding
import cn.zensara.puwaike.ui.adapter.ListTypeAdapter
import cn.zensara.puwaike.viewmodel.request.RequestSearchViewModel
import cn.zensara.puwaike.viewmodel.state.SearchViewModel

import com.zensara.jetpackarch.ext.parseState
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SearchResultFragment : BaseFragment<SearchViewModel, IncludeListBinding>() {

    companion object {
        /**
         * The bundle keys "keyword" and "listType" must match the ones read back in lazyLoadData.
         */
        fun getInstance(keyword : String , listType : Int): SearchResultFragment {
            return SearchResultFragment().apply {
                // 传递参数
                var bundle = Bundle()
                bundle.putString("keyword",keyword)
                bundle.putInt("listType",listType)
         
                arguments = bundle
     
            }
        }
    }

    /**
     * Only initView assigns this, so lazyLoadData and the observer depend on initView having run
     * first.
     */
    lateinit var loadsir: LoadService<Any>

    private val requestSearchViewModel: RequestSearchViewModel by viewModels()

    /**
     * Set by the refresh and load-more listeners; the observer replaces the list when true and
     * appends when false.
     */
    var isRefresh = true

    /**
     * The last page requested. Load-more raises it from 1 to 2, and a failed load-more lowers it
     * back to 1, so the next attempt asks for page 2 again.
     */
    private var page = 1

    private var keyword =""

    private var listType = 0
    
    /**
     * Adapter
     */
    internal val mListTypeAdapter: ListTypeAdapter by lazy { ListTypeAdapter(null) }


    override fun initView(savedInstanceState: Bundle?) {

        val smartRefresh =  requireView().findViewById<View>(R.id.smartRefresh)
        // The retry callback asks for page 1 again but leaves page and isRefresh unchanged.
        loadsir = smartRefresh.loadServiceInit {
            //点击重试时触发的操作
            loadsir.showLoading()
            requestSearchViewModel.getSearch(keyword,listType,1)
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
         
        recyclerView.layoutManager = LinearLayoutManager(activity)

        recyclerView.adapter = mListTypeAdapter
      
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        keyword= arguments?.getString("keyword").toString()
        // Falls back to 0 when no arguments were set.
        listType= arguments?.getInt("listType") ?: 0
        requestSearchViewModel.getSearch(keyword,listType,1)
    }


    override fun initData() {
        //初始化 SmartRefreshLayout
        val smartRefresh =  requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        smartRefresh.setRefreshHeader(ClassicsHeader(smartRefresh.context))
         
        smartRefresh.setOnRefreshListener {
            isRefresh = true
            page = 1
            requestSearchViewModel.getSearch(keyword,listType,1)
        }
        smartRefresh.setOnLoadMoreListener {
            isRefresh = false
            // The prefix increment means the request already uses the new page number.
            requestSearchViewModel.getSearch(keyword,listType,++page)
        }
    }

    override fun createObserver() {
        requestSearchViewModel.searchData.observe(viewLifecycleOwner) { resultState ->
            //自定义 BaseViewModel里的一些数据变化监听的扩展函数，目的是为了快速处理 视图状态，如 loading ,error 等操作
            parseState(resultState, { data ->
                loadsir.showSuccess()
                if (isRefresh) {
                    isRefresh = true
                    mListTypeAdapter.setList(data)
                    val smartRefresh =  requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                    smartRefresh.finishRefresh()
                    // An empty first page replaces the success view that was just shown with the
                    // empty view.
                    if (data.size == 0)
                        loadsir.showEmpty()
                } else {
                    isRefresh = false
                    // An empty appended page marks the end of the data before the load-more
                    // animation is closed.
                    if(data.isEmpty()){
                        val smartRefresh =  requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                        smartRefresh.finishLoadMoreWithNoMoreData()
                    }
                    mListTypeAdapter.addData(data)
                    val smartRefresh =  requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                    smartRefresh.finishLoadMore()
                }

            }, {
                val smartRefresh =  requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                // A failed refresh shows the error view with its message. A failed load-more only
                // rolls back page and keeps the current rows.
                if (isRefresh) {
                    smartRefresh.finishRefresh(false)
                    loadsir.showError(it.errorMsg)
                } else {
                    page--
                    smartRefresh.finishLoadMore(false)
                }
            })
        }
    }

    /**
     * The layout has to contain the smartRefresh and mRecyclerView ids that are looked up above.
     */
    override fun layoutId() = R.layout.include_list

}
