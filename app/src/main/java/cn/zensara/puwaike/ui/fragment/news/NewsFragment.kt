/*
 * Shows a paged notice list with pull-to-refresh and load-more. Both the first lazy load and the
 * loadsir reload lambda request page 1 only when CacheUtil.isLogin() is true, and otherwise show
 * the not-logged-in state. The refresh and load-more listeners set isRefresh and page before
 * calling getNotice. The noticeData observer then reads those two fields to choose between
 * replacing and appending the list, and which SmartRefresh finish call to make.
 */
package cn.zensara.puwaike.ui.fragment.news

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.app.ext.showNoLogin
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.entity.NoticeGroupData
import cn.zensara.puwaike.databinding.FragmentNewsBinding
import cn.zensara.puwaike.ui.adapter.NoticeAdapter
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestNewsViewModel
import cn.zensara.puwaike.viewmodel.state.NewsViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.parseState
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.fragment_news.*

class NewsFragment : BaseFragment<NewsViewModel, FragmentNewsBinding>() {
    companion object {
        fun getInstance(): NewsFragment {
            return NewsFragment()
        }
    }

    // Wraps smartRefresh and is assigned in initView, so lazyLoadData and the observer must not
    // run before initView.
    lateinit var loadsir: LoadService<Any>

    private val requestNewsViewModel: RequestNewsViewModel by viewModels()

    internal val noticeAdapter: NoticeAdapter by lazy { NoticeAdapter(null) }
    var groupDataLists = ArrayList<NoticeGroupData>()
    // True means the next result replaces the list and false means it is appended; it starts true,
    // so the first load replaces the list.
    private var isRefresh = true
    // This is the last page requested. Load-more increments it before the request, and a failure
    // rolls it back, so from page 1 a failed load-more leaves it at 1 and the next attempt asks
    // for 2 again.
    private var page = 1
    override fun layoutId(): Int {
        return R.layout.fragment_news
    }

    override fun initView(savedInstanceState: Bundle?) {

        // This lambda is the reload action loadsir runs, and it repeats the same login check as
        // lazyLoadData.
        loadsir = loadServiceInit(smartRefresh) {
            if (CacheUtil.isLogin()) {
                showLoading(loadsir)
                requestNewsViewModel.getNotice(1)
            } else {
                showNoLogin(loadsir)
            }
        }

        ImmersionBar.with(this).run {
            titleBar(toolbar)
            statusBarDarkFont(true, 0.2f)
            init()
        }
        imgBack.visibility = View.GONE
        tvTitle.text = "消息"

        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = noticeAdapter
    }

    override fun lazyLoadData() {
        if (CacheUtil.isLogin()) {
            showLoading(loadsir)
            requestNewsViewModel.getNotice(1)
        } else {
            showNoLogin(loadsir)
        }
    }

    override fun initData() {
        smartRefresh.setRefreshHeader(ClassicsHeader(smartRefresh.context))
        smartRefresh.setOnRefreshListener {
            isRefresh = true
            page = 1
            requestNewsViewModel.getNotice(1)
        }
        smartRefresh.setOnLoadMoreListener {
            isRefresh = false
            // The pre-increment both stores and sends the new page, so with page 1 the request is
            // for page 2.
            requestNewsViewModel.getNotice(++page)
        }
    }

    override fun createObserver() {
        requestNewsViewModel.noticeData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                loadsir.showSuccess()
                if (isRefresh) {
                    isRefresh = true
                    noticeAdapter.setList(data)
                    smartRefresh.finishRefresh()
                } else {
                    isRefresh = false
                    noticeAdapter.addData(data)
                    smartRefresh.finishLoadMore()
                }
            }, { error ->
                // 10001: the user is not logged in
                if (error.errCode == 10001) {
                    showNoLogin(loadsir)
                } else {
                    // For errors other than 10001, the existing list stays visible, and the failed
                    // refresh or load-more is finished with false.
                    loadsir.showSuccess()
                    if (isRefresh) {
                        smartRefresh.finishRefresh(false)
                    } else {
                        page--
                        smartRefresh.finishLoadMore(false)
                    }
                }
            })
        }
    }

    // Turns each map key into a NoticeGroupData time holding that key's articles, visiting keys in
    // the map's own order. It appends to groupDataLists without clearing it first.
    private fun parseGroupNoticeData(childData: Map<String, List<Article>>) {
        for (s in childData.keys) {
            val mList: MutableList<Article> = ArrayList()
            val groupData = NoticeGroupData()
            groupData.time = s
            for (entity in childData[s]!!) {
                mList.add(entity)
            }
            groupData.childData = mList
            groupDataLists.add(groupData)

        }
    }
}
