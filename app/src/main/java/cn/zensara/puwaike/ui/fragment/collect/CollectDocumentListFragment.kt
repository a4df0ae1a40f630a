/*
 * Shows one type of favorited documents as a paged list with pull-to-refresh and load-more, and
 * opens a tapped document in the PDF screen. initView wraps the refresh layout in a LoadService
 * and sets up the list. lazyLoadData reads the type argument and requests page 1. initData
 * connects refresh and load-more to the request view model. Every answer arrives in the observer
 * set up by createObserver, which reads isRefresh (set by the listener that fired last) to either
 * replace the list or append to it, while page tracks the last page requested.
 */
package cn.zensara.puwaike.ui.fragment.collect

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
import cn.zensara.puwaike.databinding.IncludeListBinding
import cn.zensara.puwaike.ui.adapter.PathWayAdapter
import cn.zensara.puwaike.viewmodel.request.RequestCollectViewModel
import cn.zensara.puwaike.viewmodel.state.CollectViewModel
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CollectDocumentListFragment : BaseFragment<CollectViewModel, IncludeListBinding>() {
    lateinit var loadsir: LoadService<Any>
    private val requestCollectViewModel: RequestCollectViewModel by viewModels()

    companion object {
        // Stores the document type under "type"; lazyLoadData reads it back and uses 1 when the
        // key is absent.
        fun getInstance(type: Int): CollectDocumentListFragment {
            val collectDocumentListFragment = CollectDocumentListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            collectDocumentListFragment.arguments = bundle
            return collectDocumentListFragment
        }
    }

    /**
     * Type sent with every request; it holds 1 until lazyLoadData copies in the argument.
     */
    private var type = 1
    internal val mPathWayAdapter: PathWayAdapter by lazy { PathWayAdapter(null) }
    override fun layoutId(): Int = R.layout.fragment_detailsresult
    var isRefresh = true

    //当前页码
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<View>(R.id.mSmartRefresh)
            .also {
                // The retry callback shows loading again and always asks for page 1, leaving page
                // and isRefresh unchanged.
                loadsir = loadServiceInit(it) {
                    showLoading(loadsir)
                    requestCollectViewModel.getFavoriteDocument(type, 1)
                }
            }

        requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
            .let {
                it.layoutManager = LinearLayoutManager(activity)
                it.adapter = mPathWayAdapter
            }

        // The tapped item is handed whole, as a Serializable under "DocumentData", to the PDF
        // screen.
        mPathWayAdapter.setOnItemClickListener { adapter, view, position ->
            nav().navigateAction(
                R.id.action_to_PDFViewFragment,
                Bundle().apply { putSerializable("DocumentData", mPathWayAdapter.data[position]) })
        }
    }

    override fun lazyLoadData() {
        showLoading(loadsir)
        type = requireArguments().getInt("type", 1)
        requestCollectViewModel.getFavoriteDocument(type, 1)
    }

    override fun initData() {
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
            .let {
                it.setRefreshHeader(ClassicsHeader(it.context))
                it.setOnRefreshListener {
                    isRefresh = true
                    page = 1
                    requestCollectViewModel.getFavoriteDocument(type, 1)
                }

                it.setOnLoadMoreListener {
                    isRefresh = false
                    // The page is advanced before the request and stepped back if the load-more
                    // fails.
                    requestCollectViewModel.getFavoriteDocument(type, ++page)
                }
            }
    }

    override fun createObserver() {
        requestCollectViewModel.mDocumentListData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                loadsir.showSuccess()
                // On a refresh the list is replaced, and an empty first page then switches to the
                // empty state, even though showSuccess has already run.
                if (isRefresh) {
                    isRefresh = true
                    mPathWayAdapter.setList(it)
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh()
                    if (it.size == 0) {
                        loadsir.showEmpty()
                    }
                } else {
                    isRefresh = false
                    // An empty page ends paging: the footer shows no more data, and page keeps the
                    // number that was just requested.
                    if (it.isEmpty()) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMoreWithNoMoreData()
                    } else
                        mPathWayAdapter.addData(it)
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
                }
            }, {
                // On failure the existing content stays visible and the active indicator is closed
                // as failed; for load-more, page steps back, e.g. from 3 to 2, so the next pull
                // asks for page 3 again.
                loadsir.showSuccess()
                val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                if (isRefresh) {
                    refreshLayout.finishRefresh(false)
                } else {
                    page--
                    refreshLayout.finishLoadMore(false)
                }
            })
        })
    }
}
