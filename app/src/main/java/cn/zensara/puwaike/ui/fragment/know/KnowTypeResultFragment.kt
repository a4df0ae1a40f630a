/*
 * Shows a paged list of one content kind, chosen by an integer argument, loading pages through
 * RequestKnowViewModel and rendering them with KnowTypeAdapter. The argument picks one of three
 * request methods: 1 for articles, 2 for cases, 3 for videos; any other value requests nothing.
 * Pull-to-refresh and the load-service retry go back to page 1, load more asks for the next page,
 * and isRefresh tells the observer whether to replace or append items. The observer reads only
 * articleData, whichever of the three requests was made.
 */
package cn.zensara.puwaike.ui.fragment.know

import android.os.Bundle
import android.util.Log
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
import cn.zensara.puwaike.ui.adapter.KnowTypeAdapter
import cn.zensara.puwaike.viewmodel.request.RequestKnowViewModel
import cn.zensara.puwaike.viewmodel.state.KnowViewModel
import com.zensara.jetpackarch.ext.parseState
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class KnowTypeResultFragment :BaseFragment<KnowViewModel,IncludeListBinding>() {

    companion object{
        /**
         * Puts listType in the arguments bundle, which Android keeps across fragment recreation,
         * so lazyLoadData can read it back.
         */
        fun getInstance(listType:Int):KnowTypeResultFragment{
            val fragment = KnowTypeResultFragment()
            val bundle = Bundle()
            bundle.putInt("listType",listType)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Stays 0 until lazyLoadData reads the argument, so the refresh and load-more listeners, which
     * read this field, request nothing before the first load.
     */
    private var listType = 0
    lateinit var loadsir: LoadService<Any>

    private val requestKnowViewModel: RequestKnowViewModel by viewModels()
    /**
     * True for a page-1 load from refresh or retry, false for load more; the observer uses it to
     * choose between setList and addData and to pick which finish call to make.
     */
    var isRefresh = true
    /**
     * Holds the last page requested: load more increments it before the request, and a failed load
     * more decrements it again.
     */
    private var page = 1

    private val mListTypeAdapter: KnowTypeAdapter by lazy { KnowTypeAdapter(null) }
    override fun initView(savedInstanceState: Bundle?) {
        // The retry callback resets to page 1 and reruns the first load.
        loadsir = loadServiceInit(requireView().findViewById<View>(R.id.mSmartRefresh)) {
            isRefresh = true
            page = 1
            lazyLoadData()
        }

        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mListTypeAdapter
    }

    override fun lazyLoadData() {
        showLoading(loadsir)
        // Falls back to 0 when there are no arguments; for 0 or any value outside 1 to 3, nothing
        // is requested, so the loading view set just above is not replaced here.
        listType = arguments?.getInt("listType") ?: 0
        when(listType){
            1 -> requestKnowViewModel.getNewArticle(1)
            2 -> requestKnowViewModel.getNewCases(1)
            3 -> requestKnowViewModel.getNewVideo(1)
        }
    }

    override fun initData() {
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).apply {
            //设置 Header 为经典样式
            setRefreshHeader(ClassicsHeader(context))
            //刷新监听
            setOnRefreshListener {
                isRefresh = true
                page = 1
                when(listType){
                    1 -> requestKnowViewModel.getNewArticle(1)
                    2 -> requestKnowViewModel.getNewCases(1)
                    3 -> requestKnowViewModel.getNewVideo(1)
                }
            }
            //加载监听
            setOnLoadMoreListener {
                isRefresh = false
                when(listType){
                    // Because page starts at 1, the first load more asks for page 2.
                    1 -> requestKnowViewModel.getNewArticle(++page)
                    2 -> requestKnowViewModel.getNewCases(++page)
                    3 -> requestKnowViewModel.getNewVideo(++page)
                }
            }
        }

    }

    override fun createObserver() {
        //监听文章成功数据
        requestKnowViewModel.articleData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                Log.i("TAG", "createObserver: $it")
                loadsir.showSuccess()
                // A refresh replaces the whole list and switches to the empty view when page 1 has
                // no items.
                if (isRefresh) {
                    isRefresh = true
                    mListTypeAdapter.setList(it)
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh()
                    if (it.size==0) showEmpty(loadsir)
                } else {
                    isRefresh = false
                    // An empty page means the end of the data, so further load more is turned off.
                    if (it.isEmpty()) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMoreWithNoMoreData()
                    }
                    mListTypeAdapter.addData(it)
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
                }
            }, {
                val mSmartRefresh = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                if (isRefresh) {
                    mSmartRefresh.finishRefresh(false)
                    loadsir.showError(it.errorMsg)
                } else {
                    // Rolls page back so the next load more asks for the same page again; for
                    // example, a failed page 3 leaves page at 2.
                    page--
                    mSmartRefresh.finishLoadMore(false)
                }
            })
        }
    }

    override fun layoutId() = R.layout.fragment_detailsresult

}
