/*
 * Shows the list of topics returned by RequestVisitViewModel.getTopicList inside a LoadSir service
 * that wraps the SmartRefreshLayout and switches between loading, content, empty and error
 * layouts. initView has to run before the other hooks because it assigns loadsir, which
 * lazyLoadData and the observer both use. lazyLoadData shows the loading layout and starts the
 * request, and createObserver passes the result either to the adapter or to the error layout.
 * Pull-to-refresh and load-more are turned off, so the LoadSir retry callback is the only way to
 * reload after an error.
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
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.databinding.FragmentVisitBinding
import cn.zensara.puwaike.ui.adapter.HealthTopicListAdapter
import cn.zensara.puwaike.viewmodel.request.RequestVisitViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class HealthTopicListFragment : BaseFragment<RequestVisitViewModel, FragmentVisitBinding>() {

    internal lateinit var loadsir: LoadService<Any>
    private val requestVisitViewModel: RequestVisitViewModel by viewModels()

    internal val mListTypeAdapter: HealthTopicListAdapter by lazy { HealthTopicListAdapter(null) }


    override fun initView(savedInstanceState: Bundle?) {
        // The retry callback shows the loading layout again and calls getTopicList to refetch.
        loadsir = loadServiceInit(requireView().findViewById(R.id.smartRefresh)) {
            //点击重试时触发的操作
            showLoading(loadsir)
            requestVisitViewModel.getTopicList()
        }
        ImmersionBar.with(this).titleBar(requireView().findViewById<View>(R.id.toolbar)).statusBarDarkFont(true, 0.2f).init()
        requireView().findViewById<View>(R.id.imgBack).setOnClickListener {
            //500毫秒内的重复点击不响应
            val currentTime = System.currentTimeMillis()
            // lastTime is the imported shared timestamp that MoreActionFragment's back button also
            // writes. It is updated on every tap, ignored ones included. With taps at 1000, 1400
            // and 1800 ms, the second is ignored, and the third is ignored too, because only 400
            // ms have passed since lastTime.
            if (currentTime - lastTime > 500L) {
                nav().navigateUp()
            }
            lastTime = currentTime
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = "全部专题"
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mListTypeAdapter
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableRefresh(false)
    }

    override fun initData() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setRefreshHeader(ClassicsHeader(requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).context))
    }

    override fun lazyLoadData() {
        //界面加载完成 开始请求网络
        showLoading(loadsir)
        requestVisitViewModel.getTopicList()
    }

    override fun createObserver() {
        requestVisitViewModel.topicListData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { list->
                //数据为空时显示空布局
                loadsir.showSuccess()
                mListTypeAdapter.setList(list)
                // The adapter gets the list before the size check, so an empty response still
                // clears any old rows, and showEmpty then covers the success layout shown a moment
                // earlier.
                if (list.size == 0) {
                    showEmpty(loadsir)
                }
            }, {
                showError(loadsir, it.errorMsg)
            })
        }
    }
    override fun layoutId(): Int = R.layout.fragment_visit

}
