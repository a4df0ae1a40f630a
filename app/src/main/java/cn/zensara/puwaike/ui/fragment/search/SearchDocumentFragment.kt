/*
 * Runs a paged document search for a category passed in the "type" argument and shows the results
 * in a list backed by PathWayAdapter. The search button, pull-to-refresh and the load-state retry
 * all request page 1 with the current text, while load-more asks for the next page. All of them go
 * through mRequestHomeViewModel, whose mDocumentListData is observed in createObserver. The shared
 * page counter tells the observer whether to replace the list or append to it. Tapping an item
 * opens the PDF screen with that item.
 */
package cn.zensara.puwaike.ui.fragment.search

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.databinding.FragmentSearchBinding
import cn.zensara.puwaike.ui.adapter.PathWayAdapter
import cn.zensara.puwaike.viewmodel.request.RequestHomeViewModel
import cn.zensara.puwaike.viewmodel.state.SearchViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.Serializable

/**
 * 描述　: 搜索文档
 */
class SearchDocumentFragment : BaseFragment<SearchViewModel, FragmentSearchBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so each instance has its own request model and
     * result LiveData.
     */
    private val mRequestHomeViewModel: RequestHomeViewModel by viewModels()

    /**
     * Set in initView and used by the observer, so initView must run before any result arrives, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var loadsir: LoadService<Any>
    private val mPathWayAdapter: PathWayAdapter by lazy { PathWayAdapter(null) }

    /**
     * Shared by every request path and read back by the observer: 1 means replace the list,
     * anything higher means append.
     */
    var page = 1

    override fun layoutId(): Int = R.layout.fragment_searchdocument

    /**
     * Nothing is requested on first show; the list stays empty until a search, refresh or retry.
     */
    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        //状态栏工具类
        ImmersionBar.with(this)
            .titleBar(mainView<View>(R.id.lySearch))
            .statusBarDarkFont(true, 0.2f) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
            .init()

        mainView<View>(R.id.rlSearchBack).setOnClickListener {
            //防止重复点击
            val currentTime = System.currentTimeMillis()
            // lastTime is updated on every tap, including ignored ones, so taps less than 500 ms
            // apart (for example at 1000 and 1300 ms) navigate at most once.
            if (currentTime - lastTime > 500L) {
                nav().navigateUp()
            }
            lastTime = currentTime
        }
        // requireArguments() throws if the fragment has no arguments; a missing "type" key gives
        // 0.
        val type = requireArguments().getInt("type")

        mainView<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(activity)
        mainView<RecyclerView>(R.id.mRecyclerView).adapter = mPathWayAdapter
        // Unlike the search button, retry does not check for empty text; it resets to page 1 and
        // sends whatever is typed.
        loadsir = loadServiceInit(mainView(R.id.smartRefresh)) {
            //点击重试时触发的操作
            loadsir.showLoading()
            page = 1
            mRequestHomeViewModel.getDocumentList(type.toString(),mainView<EditText>(R.id.etSearchContent).text.toString(),"","","",page)
        }

        mainView<TextView>(R.id.tvSearch).setOnClickListener {
            val message = mainView<EditText>(R.id.etSearchContent).text.toString()
            // Empty input is ignored without any message.
            if(message.isNotEmpty()) {
                page = 1
                mRequestHomeViewModel.getDocumentList(type.toString(),
                    message,
                    "",
                    "",
                    "",
                    page
                )
            }
        }

        //设置itemClick事件
        mPathWayAdapter.setOnItemClickListener { _, _, position ->
            nav().navigateAction(R.id.action_to_PDFViewFragment, Bundle().apply {
                // The item is passed as-is, so its runtime type must implement Serializable or
                // this cast throws.
                putSerializable(
                    "DocumentData",
                    mPathWayAdapter.data[position] as Serializable
                )
            })
        }


        mainView<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener {
            page = 1
            val keyword = mainView<EditText>(R.id.etSearchContent).text.toString()
            mRequestHomeViewModel.getDocumentList(
                type.toString(),
                keyword,
                "",
                "",
                "",
                page
            )
        }

        mainView<SmartRefreshLayout>(R.id.smartRefresh).setOnLoadMoreListener {
            val keyword = mainView<EditText>(R.id.etSearchContent).text.toString()
            // ++page increments before the call, so from page 1 this asks for page 2 and leaves
            // page at 2 for the observer to see.
            mRequestHomeViewModel.getDocumentList(
                type.toString(),
                keyword,
                "",
                "",
                "",
                ++page
            )
        }
    }

    override fun createObserver() {
        mRequestHomeViewModel.mDocumentListData.observe(viewLifecycleOwner) {
            parseState(it, { data ->
                loadsir.showSuccess()
                // Example: after a refresh page is 1, so the adapter is replaced; after one
                // load-more page is 2, so non-empty data is appended.
                if (page == 1) {
                    mPathWayAdapter.setList(data)
                    mainView<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                    // showEmpty comes after showSuccess, so an empty first page ends on the empty
                    // layer.
                    if (data.size == 0) loadsir.showEmpty()
                } else {
                    if (data.isEmpty()) {
                        mainView<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMoreWithNoMoreData()
                    } else {
                        mPathWayAdapter.addData(data)
                    }
                    mainView<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                }
            }, {exception ->
                loadsir.showError(exception.errorMsg)
                // The same page check picks which SmartRefreshLayout indicator to stop with a
                // failed flag.
                if (page == 1) {
                    mainView<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh(false)
                } else {
                    mainView<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore(false)
                }
                ToastUtils.showShort(exception.errorMsg)
            })
        }
    }
}
