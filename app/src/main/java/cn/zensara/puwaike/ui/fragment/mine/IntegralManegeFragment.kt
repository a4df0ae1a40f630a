/*
 * Shows two score totals and a paged list of uploads. Each load or refresh asks getMyScore with
 * type 1. The integralData observer puts that answer in the unconfirmed total, then sets type to 2
 * and asks again, so the second answer fills the confirmed total. These two requests are chained
 * through the shared type field. The list observer reads page to choose between replacing the list
 * and appending to it, and an EventBus message 1 starts the pull-to-refresh.
 */
package cn.zensara.puwaike.ui.fragment.mine

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.databinding.FragmentIntegralmanegeBinding
import cn.zensara.puwaike.event.MessageEvent
import cn.zensara.puwaike.ui.adapter.IntegralListAdapter
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.MineViewModel

import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService

import kotlinx.android.synthetic.main.fragment_integralmanege.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Des: 积分管理
 */
class IntegralManegeFragment : BaseFragment<MineViewModel, FragmentIntegralmanegeBinding>() {

    companion object {
        fun getInstance(): IntegralManegeFragment {
            return IntegralManegeFragment()
        }
    }

    /**
     * Built in initView, which must run before lazyLoadData calls showLoading on it; its retry
     * action runs lazyLoadData again.
     */
    lateinit var loadsir: LoadService<Any>
    private val requestMineViewModel: RequestMineViewModel by viewModels()
    private val integralListAdapter: IntegralListAdapter by lazy {
        IntegralListAdapter(null)
    }

    /**
     * Read by the integralData observer to decide which total an answer fills. It is set to 1
     * before each load or refresh and becomes 2 after the first answer.
     */
    var type = 1 //1待应领2已到账
    /**
     * Counts from 1. The list observer treats page 1 as a fresh list and any higher page as more
     * rows to append.
     */
    var page = 1


    override fun layoutId(): Int = R.layout.fragment_integralmanege

    override fun initView(savedInstanceState: Bundle?) {
        //初始化沉浸式
        ImmersionBar.with(this).titleBar(ll_toobar).init()

        // lastTime is shared by both buttons and is updated even when a click is ignored. So with
        // clicks at 1000 ms and 1300 ms, the second is ignored (300 < 500), and a third click must
        // wait until after 1800 ms.
        iv_back.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                nav().navigateUp()
            }
            lastTime = currentTime
        }
        tv_integral_detail.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                nav().navigateAction(R.id.action_mainfragment_to_IntegralAllListFragment)
            }
            lastTime = currentTime
        }
        rv_integral.layoutManager = LinearLayoutManager(mActivity)
        rv_integral.adapter = integralListAdapter

        //注册 LoadSir
        loadsir = loadServiceInit(ll_main) {
            // 点击重试时触发的操作
            lazyLoadData()
        }
        // The guard matters because initView runs again each time the view is recreated, while
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(messageEvent: MessageEvent) {
        // Only message 1 is handled; any other value is ignored.
        when (messageEvent.message) {
            1 -> {
                // as the pull-to-refresh (type and page from 1); lazyLoadData here, with the view gone
                // behind the detail screen, left an answer the new view then took for the other total
                if (view != null) smartRefresh.autoRefresh()
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        showLoading(loadsir)
        type = 1 // a view made again (back from 全部明细) starts with the pending total too, as the refresh does
        requestMineViewModel.getMyScore(type)
        requestMineViewModel.getUploadList(0,
            page, 0, "", "", 0)
        // Setting the listeners here replaces any set by an earlier run of lazyLoadData.
        smartRefresh.setOnRefreshListener {
            page = 1
            type = 1
            requestMineViewModel.getMyScore(type)
            requestMineViewModel.getUploadList(0,
                page, 0, "", "", 0)
        }
        smartRefresh.setOnLoadMoreListener {
            // The page is raised before the request so that the observer sees a page above 1 and
            // appends.
            page++
            requestMineViewModel.getUploadList(null,
                page, 0, "", "", 0)
        }
    }


    override fun createObserver() {
        //积分
        requestMineViewModel.integralData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // After a refresh, the first answer arrives with type 1 and goes to the
                // unconfirmed total, then triggers the second request. That second answer arrives
                // with type 2 and goes to the confirmed total. type stays 2 until the next load or
                // refresh.
                if (type == 1) {
                    tv_unconfirmed_integral.text = it.toString()
                    type = 2
                    requestMineViewModel.getMyScore(type)
                } else {
                    tv_confirmed_integral.text = it.toString()
                }
            })
        }
        //投稿列表
        requestMineViewModel.uploadFileListData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                loadsir.showSuccess()
                if (page == 1) {
                    smartRefresh.finishRefresh()
                    integralListAdapter.setList(it)
                } else {
                    smartRefresh.finishLoadMore()
                    integralListAdapter.addData(it)
                }

            }, {
                // On failure, both the refresh and load-more indicators are finished, since this
                // callback cannot tell which one started the request.
                loadsir.showError()
                smartRefresh.finishLoadMore()
                smartRefresh.finishRefresh()
            })
        }
    }


    /**
     * Unregistering here rather than in onDestroyView keeps the subscription alive across view
     * recreation, matching the isRegistered guard in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
