/*
 * Shows one paged list for a given table_name: collected items when listType is 1, liked items
 * when it is 2. Both are fetched through RequestCollectViewModel and rendered by CollectAdapter.
 * getInstance packs the two arguments into the bundle, and lazyLoadData unpacks them and asks for
 * page 1, so the callback from initView and the refresh listeners rely on lazyLoadData having run
 * first. Pull-to-refresh resets page to 1 and load-more increments it. isRefresh records which
 * kind of request is in flight, so the single mCollectData observer knows whether to replace or
 * append the adapter's data. Any other listType sends no request.
 */
package cn.zensara.puwaike.ui.fragment.collect

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.databinding.IncludeListBinding
import cn.zensara.puwaike.ui.adapter.collect.CollectAdapter
import cn.zensara.puwaike.viewmodel.request.RequestCollectViewModel
import cn.zensara.puwaike.viewmodel.state.CollectViewModel

import com.zensara.jetpackarch.ext.parseState
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader

import kotlinx.android.synthetic.main.include_list.*

class CollectListFragment : BaseFragment<CollectViewModel, IncludeListBinding>() {

    lateinit var loadsir: LoadService<Any>

    private val requestCollectViewModel: RequestCollectViewModel by viewModels()

    val mCollectAdapter: CollectAdapter by lazy { CollectAdapter(null) }

    // True while the latest request replaces the list and false while it appends; the observer
    // reads it to choose between setList and addData.
    var isRefresh = true

    // Page most recently requested; it is rolled back by one when a load-more request fails.
    private var page = 1

    private var table_name: String = ""

    // 1：收藏列表，2：点赞列表
    private var listType: Int = 0

    companion object {
        /**
         * Arguments are stored under the keys "table_name" and "listType", which lazyLoadData
         * reads back.
         */
        fun getInstance(table_name: String, listType: Int): CollectListFragment {
            val fragment = CollectListFragment()
            val bundle = Bundle()
            bundle.putString("table_name", table_name)
            bundle.putInt("listType", listType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_detailsresult

    override fun initView(savedInstanceState: Bundle?) {
        // The callback given to loadServiceInit shows loading and requests page 1 again without
        // resetting page or isRefresh.
        loadsir = loadServiceInit(mSmartRefresh) {
            loadsir.showLoading()
            when (listType) {
                1 -> requestCollectViewModel.getCollectList(table_name, 1)
                2 -> requestCollectViewModel.getLikeList(table_name, 1)
                else -> {

                }
            }
        }
        with(mRecyclerView) {
            layoutManager = LinearLayoutManager(activity)
            adapter = mCollectAdapter
        }
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        // If the argument is missing, toString() yields the string "null" rather than an empty
        // name.
        table_name = arguments?.getString("table_name").toString()
        listType = arguments?.getInt("listType") ?: 0
        when (listType) {
            1 -> requestCollectViewModel.getCollectList(table_name, 1)
            2 -> requestCollectViewModel.getLikeList(table_name, 1)
            else -> {

            }
        }
    }

    override fun initData() {
        mSmartRefresh.apply {
            //设置 Header 为 经典 样式
            setRefreshHeader(ClassicsHeader(context))
            //刷新
            setOnRefreshListener {
                isRefresh = true
                page = 1
                when (listType) {
                    1 -> requestCollectViewModel.getCollectList(table_name, page)
                    2 -> requestCollectViewModel.getLikeList(table_name, 1)
                    else -> {

                    }
                }
            }
            //加载更多
            setOnLoadMoreListener {
                isRefresh = false
                when (listType) {
                    // Pre-increment sends the next page, so from page 1 the request asks for page
                    // 2.
                    1 -> requestCollectViewModel.getCollectList(table_name, ++page)
                    2 -> requestCollectViewModel.getLikeList(table_name, ++page)
                    else -> {

                    }
                }
            }
        }
    }

    override fun createObserver() {
        requestCollectViewModel.mCollectData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                loadsir.showSuccess()
                if (isRefresh) {
                    isRefresh = true
                    mCollectAdapter.setList(it)
                    mSmartRefresh.finishRefresh()
                    // An empty first page switches the load service to its empty state after the
                    // adapter is cleared.
                    if (it.size == 0) {
                        loadsir.showEmpty()
                    }
                } else {
                    isRefresh = false
                    //没有数据啦
                    if (it.isEmpty()) {
                        mSmartRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        mCollectAdapter.addData(it)
                    }
                    mSmartRefresh.finishLoadMore()
                }
            }, {
                loadsir.showSuccess()
                if (isRefresh) {
                    mSmartRefresh.finishRefresh(false)
                } else {
                    // Undoes the ++page from load-more so the same page is requested next time;
                    // for example, page 3 fails, page returns to 2, and the next load-more asks
                    // for 3 again.
                    page--
                    mSmartRefresh.finishLoadMore(false)
                }
            })
        })
    }
}
