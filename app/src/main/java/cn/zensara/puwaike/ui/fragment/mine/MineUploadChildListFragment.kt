/*
 * Shows one paged list of the user's uploads for the list type passed in the fragment arguments.
 * initView wires the load-status wrapper and the RecyclerView, lazyLoadData makes the first
 * request, initData hooks pull-to-refresh and load-more, and createObserver handles every result.
 * The shared fields isRefresh and page are set before each getUploadList call, so the observer
 * knows whether to replace or append and can roll the page back when a load-more fails.
 */
package cn.zensara.puwaike.ui.fragment.mine

import android.os.Bundle
import android.util.Log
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
import cn.zensara.puwaike.ui.adapter.MineUploadListAdapter
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.KnowViewModel
import com.zensara.jetpackarch.ext.parseState
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MineUploadChildListFragment : BaseFragment<KnowViewModel, IncludeListBinding>() {
    /**
     * Set in initView; the observer and lazyLoadData both use it, so initView must run before
     * either.
     */
    internal lateinit var loadsir: LoadService<Any>
    private val requestMineViewModel : RequestMineViewModel by viewModels()
    private var listType:Int=0
    /**
     * Starts with no data; the one lazily created instance backs the RecyclerView and receives
     * every result from the observer.
     */
    internal val mineUploadListAdapter: MineUploadListAdapter by lazy { MineUploadListAdapter(null) }
    // true while the current request replaces the list, false while it appends a page
    internal var isRefresh: Boolean = true
    /**
     * Number of the last page requested; it resets to 1 on each refresh and is pre-incremented on
     * load-more.
     */
    private var page = 1

    companion object {
        /**
         * listType is kept in the arguments Bundle so it survives fragment recreation;
         * lazyLoadData reads it back and falls back to 0 if it is absent.
         */
        fun getInstance(listType: Int): MineUploadChildListFragment{
            val mineUploadListFragment = MineUploadChildListFragment()
            val bundle = Bundle()
            bundle.putInt("listType", listType)
            mineUploadListFragment.arguments = bundle
            return mineUploadListFragment
        }
    }
    override fun layoutId(): Int = R.layout.fragment_detailsresult

    override fun initView(savedInstanceState: Bundle?) {
        // The retry action of the load service reloads from page 1 in replace mode.
        loadsir = loadServiceInit(requireView().findViewById(R.id.mSmartRefresh)) {
            isRefresh = true
            lazyLoadData()
        }

        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mineUploadListAdapter

        }

    }

    override fun lazyLoadData() {
        showLoading(loadsir)
        // The refresh and load-more listeners reuse this field instead of reading the arguments
        // again.
        listType = arguments?.getInt("listType")?:0
        page = 1
        requestMineViewModel.getUploadList(listType, page, 0, "", "", 0)
    }

    override fun initData() {

        val mSmartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).apply {
            setRefreshHeader(ClassicsHeader(context))
        }
        mSmartRefreshLayout.setOnRefreshListener {
            isRefresh = true
            page = 1
            requestMineViewModel.getUploadList(listType, page, 0, "", "", 0)
        }
        mSmartRefreshLayout.setOnLoadMoreListener {
            isRefresh = false
            // The page is incremented before the call, so after the first page this requests page
            // 2; if that fails, the error branch sets it back to 1 and the next load-more asks for
            // page 2 again.
            requestMineViewModel.getUploadList(listType, ++page, 0, "", "", 0)
        }
    }

    override fun createObserver() {
        requestMineViewModel.uploadFileListData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {

                Log.i("TAG", "createObserver: $it")
                loadsir.showSuccess()
                if (isRefresh) {
                    isRefresh = true
                    mineUploadListAdapter.setList(it)
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh()
                    // setList has already cleared the adapter, so an empty first page switches the
                    // wrapper to the empty state.
                    if (it.size == 0) {
                        showEmpty(loadsir)
                    }
                } else {
                    isRefresh = false
                    // An empty page ends paging with the no-more-data footer, and the following
                    // addData then adds no rows.
                    if (it.isEmpty()) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMoreWithNoMoreData()
                    }
                    mineUploadListAdapter.addData(it)
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
                }


            }, {
                if (isRefresh) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh(false)
                    // A failed refresh keeps the rows already shown and shows the empty state only
                    // when there are none.
                    if (mineUploadListAdapter.data.isEmpty()) {
                        showEmpty(loadsir)
                    } else {
                        loadsir.showSuccess()
                    }
                } else {
                    // Undoes the pre-increment from the load-more listener, so the failed page is
                    // requested again next time.
                    page--
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore(false)
                }
            })
        })

    }
}
