/*
 * Shows a paged list of groups or articles, with the kind chosen by a "listType" argument that
 * getInstance stores in the fragment's arguments. lazyLoadData reads that argument and requests
 * page 1. Pull-to-refresh also asks for page 1 and resets page, while load-more raises page before
 * asking. Each path sets isRefresh before its request, and createObserver reads it when the result
 * arrives to either replace the adapter's list or append to it.
 */
package cn.zensara.puwaike.ui.fragment.know

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.app.ext.showNoLogin
import cn.zensara.puwaike.databinding.IncludeListBinding
import cn.zensara.puwaike.ui.adapter.KnowTypeAdapter
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestKnowViewModel
import cn.zensara.puwaike.viewmodel.state.KnowViewModel
import com.zensara.jetpackarch.ext.parseState
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.include_list.*

class KnowTypeGroupFragment : BaseFragment<KnowViewModel, IncludeListBinding>() {

    // Type 1 requests articles, while types 2 and 3 request group lists, passing the type as the
    // first argument.
    private var listType: Int = 0

    override fun layoutId(): Int = R.layout.fragment_detailsresult
    lateinit var loadsir: LoadService<Any>

    private val requestKnowViewModel: RequestKnowViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // The lambda reloads only when CacheUtil.isLogin() returns true.
        loadsir = loadServiceInit(mSmartRefresh) {
            if (CacheUtil.isLogin()) {
                showLoading(loadsir)
                lazyLoadData()
            }
        }
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mListTypeAdapter
    }

    override fun lazyLoadData() {
        showLoading(loadsir)
        // If the arguments are missing this gives 0, which matches no branch, so the loading state
        // is shown but no request is sent.
        listType = arguments?.getInt("listType") ?: 0
        when (listType) {
            1 -> {
                requestKnowViewModel.getGroupsArticle(1)
            }
            2 -> {
                requestKnowViewModel.getGroupList(2, 1)

            }
            3 -> {
                requestKnowViewModel.getGroupList(3, 1)
            }
        }
    }

    override fun initData() {
        mSmartRefresh.setRefreshHeader(ClassicsHeader(mSmartRefresh.context))
        mSmartRefresh.setOnRefreshListener {
            isRefresh = true
            // Resetting page here makes the next load-more ask for page 2.
            page = 1
            when (listType) {
                1 -> {
                    requestKnowViewModel.getGroupsArticle(1)
                }
                2 -> {
                    requestKnowViewModel.getGroupList(2, 1)

                }
                3 -> {
                    requestKnowViewModel.getGroupList(3, 1)
                }
            }
        }
        mSmartRefresh.setOnLoadMoreListener {
            isRefresh = false
            when (listType) {
                1 -> {
                    // The prefix increment advances page before the call, so page 1 becomes a
                    // request for page 2. page stays advanced whatever the result.
                    requestKnowViewModel.getGroupsArticle(++page)
                }
                2 -> {
                    requestKnowViewModel.getGroupList(2, ++page)

                }
                3 -> {
                    requestKnowViewModel.getGroupList(3, ++page)
                }
            }
        }
    }

    private var page = 1
    // A true value makes the observer replace the list, and false makes it append the results.
    internal var isRefresh = true
    // Created empty on first access, when initView attaches it.
    private val mListTypeAdapter: KnowTypeAdapter by lazy { KnowTypeAdapter(null) }

    override fun createObserver() {
        requestKnowViewModel.articleData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                loadsir.showSuccess()
                if (isRefresh) {
                    isRefresh = true
                    mListTypeAdapter.setList(it)
                    mSmartRefresh.finishRefresh()
                    // After showSuccess, an empty first page switches to the empty state.
                    if (it.size == 0) {
                        showEmpty(loadsir)
                    }
                } else {
                    isRefresh = false
                    // During load-more, an empty page marks that no more data is available.
                    if (it.isEmpty()) {
                        mSmartRefresh.finishLoadMoreWithNoMoreData()

                    }
                    mListTypeAdapter.addData(it)
                    mSmartRefresh.finishLoadMore()
                }
            }, {
                // Error code 10001 shows the not-logged-in state, and any other error shows the
                // error state.
                if (it.errCode == 10001) {
                    showNoLogin(loadsir)
                } else {
                    showError(loadsir)
                }
            })
        }
    }

    companion object {
        /**
         * Stores the type under "listType", the same key that lazyLoadData reads.
         */
        fun getInstance(listType: Int): KnowTypeGroupFragment {
            val knowListFragment = KnowTypeGroupFragment()
            val bundle = Bundle()
            bundle.putInt("listType", listType)
            knowListFragment.arguments = bundle
            return knowListFragment
        }
    }
}
