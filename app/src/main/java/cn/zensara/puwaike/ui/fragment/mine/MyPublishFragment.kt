/*
 * Lists short videos fetched page by page from RequestMineViewModel, with pull-to-refresh,
 * load-more and a publish button that opens the add-video screen. Every fetch path (first lazy
 * load, resume, retry, refresh and load-more) only sets page and calls getMineShortVideo. The one
 * observer in createObserver then reads that same page to decide whether to replace the list or
 * append to it. loadsir wraps smartRefresh and switches between the loading, content, empty and
 * error views.
 */
package cn.zensara.puwaike.ui.fragment.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.databinding.FragmentMoreBinding
import cn.zensara.puwaike.ui.adapter.MineShortVideoAdapter
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import kotlinx.android.synthetic.main.fragment_mypublish.*

class MyPublishFragment : BaseFragment<HomeViewModel, FragmentMoreBinding>() {
    companion object {
        fun getInstance(): MyPublishFragment {
            return MyPublishFragment()
        }
    }

    // Assigned in initView, yet lazyLoadData and the observer both call it, so neither may run
    // before initView.
    lateinit var loadsir: LoadService<Any>
    val mineShortVideoAdapter: MineShortVideoAdapter by lazy { MineShortVideoAdapter(null) }
    private val requestMineViewModel: RequestMineViewModel by viewModels()
    // Page of the latest request, where 1 means a fresh load and anything higher means load-more;
    // the observer compares against it when a result arrives.
    var page: Int = 1
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(toolbars)
            .statusBarDarkFont(true, 0.2f)
            .init()
        imgBack.setOnClickListener {
            // ignore clicks within 500 ms of the previous one
            val currentTime = System.currentTimeMillis()
            // lastTime is an imported shared variable and is updated even on ignored clicks, so
            // taps at 1000, 1400 and 1800 ms act only on the first, since each later gap is 400
            // ms.
            if (currentTime - lastTime > 500L) nav().navigateUp()
            lastTime = currentTime
        }
        tvTitle.text = "我的发布"

        // Retry callback of the load-state view: shows loading again and restarts from page 1.
        loadsir = loadServiceInit(smartRefresh) {
            loadsir.showLoading()
            page = 1
            requestMineViewModel.getMineShortVideo(page)
        }


        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mineShortVideoAdapter
        mineShortVideoAdapter.setOnItemClickListener { adapter, view, position ->

        }
        tv_publish.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500L) {
                //当前获取到了存储权限，则跳转，否则弹出权限获取窗
                if (PermissionUtils.isGranted("STORAGE")) {
                    nav().navigateAction(R.id.action_MyPublishFragment_to_AddShortVideoFragment)
                } else {
                    requestPermission()
                }
            }
            lastTime = currentTime
        }
        smartRefresh.setOnRefreshListener {
            page = 1
            requestMineViewModel.getMineShortVideo(page)
        }
        smartRefresh.setOnLoadMoreListener {
            // Pre-increments so the request and the observer see the same page: 1 becomes 2 before
            // the call.
            requestMineViewModel.getMineShortVideo(++page)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume, so the result replaces any pages appended
        // before.
        page = 1
        requestMineViewModel.getMineShortVideo(page)

    }

    private fun requestPermission() {
        PermissionUtils.permission("STORAGE")
            .rationale(object : PermissionUtils.OnRationaleListener {
                override fun rationale(
                    activity: UtilsTransActivity,
                    shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
                ) {
                    // Continues to the system permission prompt after the rationale step instead
                    // of cancelling.
                    shouldRequest.again(true)
                }
            }).callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {

                }

                override fun onDenied(
                    permissionsDeniedForever: MutableList<String>,
                    permissionsDenied: MutableList<String>
                ) {
                    LogUtils.d("onDenied")
                }
            }).request()
    }

    override fun lazyLoadData() {
        // Uses the current page, which starts at 1.
        loadsir.showLoading()
        requestMineViewModel.getMineShortVideo(page)
    }

    override fun createObserver() {
        requestMineViewModel.mineShortVideoData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                loadsir.showSuccess()
                // Page 1 results come from the initial load, resume, retry or refresh, so they
                // replace the list and end the refresh indicator; later pages are appended and end
                // the load-more indicator.
                if (page == 1) {
                    smartRefresh.finishRefresh()
                    if (data.data.isNullOrEmpty()) {
                        // Overrides the showSuccess call made just above, leaving the empty view
                        // visible.
                        loadsir.showEmpty()
                    } else {
                        mineShortVideoAdapter.setList(data.data)
                    }
                } else {
                    smartRefresh.finishLoadMore()
                    mineShortVideoAdapter.addData(data.data)

                }
            }, {
                // A failure on any page swaps the whole view to the error state with the returned
                // message.
                loadsir.showError(it.errorMsg)
            })
        })
    }

    override fun layoutId(): Int = R.layout.fragment_mypublish
}
