/*
 * Shows one topic's articles in a paged pull-to-refresh list, with the topic id and title taken
 * from the fragment's arguments. initView sets up the loading and retry overlay, the title and the
 * adapter; lazyLoadData asks for the first page; initData hooks pull-to-refresh and load-more;
 * createObserver applies each result. Every request sets isRefresh and page first, and the
 * observer reads both to decide whether to replace or append the list and whether to roll back a
 * failed page.
 */
package cn.zensara.puwaike.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.databinding.FragmentVisitBinding
import cn.zensara.puwaike.ui.adapter.KnowTypeAdapter
import cn.zensara.puwaike.viewmodel.request.RequestVisitViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.parseState
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class HealthTopicArticleFragment :
    BaseFragment<RequestVisitViewModel, FragmentVisitBinding>() {
    private val requestVisitViewModel: RequestVisitViewModel by viewModels()

    /**
     * Lateinit, so it must be set in initView before lazyLoadData, the retry callback or the
     * observer touches it.
     */
    lateinit var loadsir: LoadService<Any>

    /**
     * Tells the observer whether to replace the list or append to it, and on failure whether to
     * roll back page.
     */
    var isRefresh = true

    /**
     * Page numbers start at 1. Load-more raises this before sending the request, and a failed
     * load-more lowers it again, so a failed page 3 leaves 2 and the next load-more asks for 3
     * again.
     */
    private var page = 1

    /**
     * Stays -1 until initView reads the "topic_id" argument; Bundle.getInt gives 0 if that key is
     * missing.
     */
    var topicId = -1

    val mListTypeAdapter: KnowTypeAdapter by lazy { KnowTypeAdapter(null) }

    override fun initView(savedInstanceState: Bundle?) {
        // Retry starts over in replace mode at page 1.
        loadsir = loadServiceInit(requireView().findViewById<View>(R.id.smartRefresh)) {
            //点击重试
            loadsir.showLoading()
            isRefresh = true
            page = 1
            requestVisitViewModel.getTopicArticle(page, topicId)

        }
        //状态栏透明和间距处理
        ImmersionBar.with(this)
            .titleBar(requireView().findViewById<View>(R.id.toolbar))
            .statusBarDarkFont(true, 0.2f)
            .init()
        // requireArguments throws if the fragment was created without arguments.
        topicId = requireArguments().getInt("topic_id")
        val title = requireArguments().getString("title")
        requireView().findViewById<TextView>(R.id.tvTitle).text = title

        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mListTypeAdapter
        }
    }

    override fun lazyLoadData() {
        //设置页面加载中
        loadsir.showLoading()
        requestVisitViewModel.getTopicArticle(page, topicId)
    }

    override fun initData() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).run {
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener {
                isRefresh = true
                page = 1
                requestVisitViewModel.getTopicArticle(page, topicId)
            }
            setOnLoadMoreListener {
                isRefresh = false
                page++
                requestVisitViewModel.getTopicArticle(page, topicId)
            }
        }

    }

    override fun createObserver() {
        requestVisitViewModel.articleData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                loadsir.showSuccess()
                // In replace mode the new page becomes the whole list, and an empty first page
                // shows the empty state.
                if (isRefresh) {
                    isRefresh = true
                    mListTypeAdapter.setList(it)
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                        .finishRefresh()
                    if (it.size == 0) {
                        loadsir.showEmpty()
                    }
                } else {
                    isRefresh = false
                    //如果是加载更多
                    if (it.isEmpty()) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                            .finishLoadMoreWithNoMoreData()
                    }
                    mListTypeAdapter.addData(it)
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                        .finishLoadMore()
                }
            }, {
                // A failed request ends the running spinner and gives back a page that was not loaded.
                val smartRefresh = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                // Ends whichever spinner this request started.
                if (isRefresh) {
                    smartRefresh.finishRefresh(false)
                } else {
                    page--
                    smartRefresh.finishLoadMore(false)
                }
                // Items already shown stay visible after a failed request; only an empty list
                // falls back to the empty state.
                if (mListTypeAdapter.data.isEmpty()) loadsir.showEmpty() else loadsir.showSuccess()
            })
        }
    }

    override fun layoutId() = R.layout.fragment_visit
}
