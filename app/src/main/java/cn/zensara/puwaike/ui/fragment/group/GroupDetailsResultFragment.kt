/*
 * Shows one paged list of a group's articles, cases or videos, picked by the listType and id
 * arguments that getInstance stores in the bundle. initView reads those arguments and sets up the
 * status page and the RecyclerView. The first lazy load, the retry click, pull-to-refresh and
 * load-more all go through switchType, which asks RequestGroupDetailsViewModel for one page.
 * createObserver watches only mArticle, and the shared isRefresh flag decides whether a result
 * replaces the list or is appended to it.
 */
package cn.zensara.puwaike.ui.fragment.group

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
import cn.zensara.puwaike.ui.adapter.GroupTypeAdapter
import cn.zensara.puwaike.viewmodel.request.RequestGroupDetailsViewModel
import cn.zensara.puwaike.viewmodel.state.GroupDetailsViewModel
import com.zensara.jetpackarch.ext.parseState
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GroupDetailsResultFragment : BaseFragment<GroupDetailsViewModel, IncludeListBinding>() {
    companion object {
        fun getInstance(listType: Int, id: Int): GroupDetailsResultFragment {
            val bundle = Bundle()
            bundle.putInt("listType", listType)
            bundle.putInt("id", id)
            return GroupDetailsResultFragment().apply {
                arguments = bundle
            }
        }
    }

    private var listType: Int = 0
    private lateinit var loadsir: LoadService<Any>
    private var mId: Int = 0
    private val requestGroupDetailsViewModel: RequestGroupDetailsViewModel by viewModels()
    /**
     * Set by the refresh and load-more listeners; the observer reads it to choose between
     * replacing and appending, and between the full error page and a footer failure.
     */
    var isRefresh: Boolean = true
    /**
     * Last requested page. Load-more increments it before the request, so after page 1 the next
     * call asks for page 2.
     */
    var page: Int = 1
    private val mListTypeAdapter: GroupTypeAdapter by lazy { GroupTypeAdapter(null) }
    override fun layoutId(): Int = R.layout.fragment_detailsresult

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments, listType stays 0, which matches no branch in switchType, so no
        // request is sent.
        listType = arguments?.getInt("listType") ?: 0
        mId = arguments?.getInt("id") ?: 0
        //状态页配置
        loadsir = requireView().findViewById<View>(R.id.mSmartRefresh).loadServiceInit {
            //点击重试时触发的操作
            loadsir.showLoading()
            // Retry always asks for page 1, whatever value page holds.
            switchType(1, listType)
        }
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mListTypeAdapter
        }
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        switchType(1, listType)
    }

    override fun initData() {
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).run {
            setRefreshHeader(ClassicsHeader(this.context))
            setOnRefreshListener {
                isRefresh = true
                page = 1
                switchType(1, listType)
            }
            setOnLoadMoreListener {
                isRefresh = false
                page += 1
                switchType(page, listType)
            }
        }
    }

    /**
     * Types 1, 2 and 3 map to articles, cases and videos; any other value sends nothing and leaves
     * the loading page showing.
     */
    fun switchType(page: Int, listType: Int) {
        when (listType) {
            1 -> requestGroupDetailsViewModel.getGroupArticle(mId, page)
            2 -> requestGroupDetailsViewModel.getGroupCases(mId, page)
            3 -> requestGroupDetailsViewModel.getGroupVideo(mId, page)
        }
    }

    override fun createObserver() {
        requestGroupDetailsViewModel.mArticle.observe(viewLifecycleOwner) {
            parseState(it, { data ->
                loadsir.showSuccess()
                if (isRefresh) {
                    isRefresh = true
                    mListTypeAdapter.run {
                        setList(data)
                    }
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh()
                    if (data.size==0){
                        loadsir.showEmpty()
                    }
                } else {
                    isRefresh = false
                    // An empty page while loading more marks the end of the data, so the footer
                    // stops offering further loads.
                    if (data.isEmpty()) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMoreWithNoMoreData()
                    }
                    mListTypeAdapter.run {
                        addData(data)
                    }

                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
                }
            }, {
                // A failed refresh replaces the list with the error page and its message, while a
                // failed load-more only fails the footer and keeps the items already loaded.
                if (isRefresh) {
                    loadsir.showError(it.errorMsg)
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh(false)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore(false)
                }
            })
        }
    }
}
