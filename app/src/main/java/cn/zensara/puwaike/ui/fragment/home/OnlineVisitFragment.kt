/*
 * Shows a paged list of online visits or online surveys, picked by the integer "type" argument,
 * with pull-to-refresh, load-more and tap-through to a detail screen. initView builds the toolbar,
 * the load-state wrapper and the list, initData wires the refresh and click listeners, and
 * lazyLoadData asks RequestVisitViewModel for page 1. Results come back through the LiveData
 * observed in createObserver, where isRefresh, set by whichever listener fired, decides whether
 * the page replaces or extends the list. A MessageEvent with message 1 from elsewhere starts a
 * fresh refresh.
 */
package cn.zensara.puwaike.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.app.ext.showNoLogin
import cn.zensara.puwaike.data.entity.VisitListData
import cn.zensara.puwaike.databinding.FragmentVisitBinding
import cn.zensara.puwaike.event.MessageEvent
import cn.zensara.puwaike.ui.adapter.OnlineVisitAdapter
import cn.zensara.puwaike.viewmodel.request.RequestVisitViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel

import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader

import kotlinx.android.synthetic.main.fragment_visit.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OnlineVisitFragment : BaseFragment<HomeViewModel, FragmentVisitBinding>() {

    /**
     * Wraps smartRefresh to switch between loading, empty, not-logged-in and content states;
     * assigned in initView, so it must not be touched before then.
     */
    lateinit var loadsir: LoadService<Any>

    /**
     * Lazy and held by the fragment, so the same adapter and its data outlive a recreated view.
     */
    val mOnlineVisitAdapter: OnlineVisitAdapter by lazy { OnlineVisitAdapter(null) }

    /**
     * Starts true so the first result replaces the list rather than appending.
     */
    var isRefresh: Boolean = true

    private val requestVisitViewModel: RequestVisitViewModel by viewModels()

    /**
     * Page number last requested; refresh resets it to 1 and load-more raises it before asking.
     */
    private var page = 1

    /**
     * 1 means visits; any other value means surveys, both here and for the detail destination.
     */
    private var type = 1

    override fun initView(savedInstanceState: Bundle?) {
        type = requireArguments().getInt("type")
        // Registered with each view and unregistered with it: initView runs again when the list's
        // view is made anew on the way back, and a second register() throws.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this)
            .titleBar(requireView().findViewById<View>(R.id.toolbar))
            .statusBarDarkFont(true, 0.2f)
            .init()
        // Taps closer than 500 ms to the previous one are ignored, and lastTime is updated even
        // then: taps at 0, 400 and 800 ms navigate only on the first.
        requireView().findViewById<View>(R.id.imgBack).setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - lastTime > 500) {
                nav().navigateUp()
            }
            lastTime = time
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text =
            if (type == 1) "线上拜访" else "线上调研"
        // Retry callback from the load-state page: shows loading again and asks for page 1.
        loadsir = loadServiceInit(smartRefresh) {

            showLoading(this.loadsir)

            requestVisitViewModel.getVisitList(1, type)
        }

        mRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)

            val imageView = ImageView(mRecyclerView.context)
            imageView.setImageResource(if (type == 1) R.drawable.visit_banner else R.drawable.survey_banner)
            // Since the adapter survives view recreation, old headers are cleared first so the
            // banner is not added twice.
            mOnlineVisitAdapter.removeAllHeaderView()
            mOnlineVisitAdapter.addHeaderView(imageView)

            val lp = imageView.layoutParams
            // Stretches the banner across the row and scales the image to fill it.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            adapter = mOnlineVisitAdapter
        }
        smartRefresh.setEnableLoadMore(true)
        smartRefresh.setEnableRefresh(true)
    }

    /**
     * First load of page 1 with the loading state shown until the result arrives.
     */
    override fun lazyLoadData() {
        showLoading(this.loadsir)
        requestVisitViewModel.getVisitList(1, type)
    }

    override fun initData() {
        smartRefresh.run {
            setRefreshHeader(ClassicsHeader(this.context))
            //刷新
            setOnRefreshListener {
                // Back to page 1; the result will replace the list.
                page = 1
                requestVisitViewModel.getVisitList(page, type)
                isRefresh = true
            }
            //加载
            setOnLoadMoreListener {
                // With page at 1 this asks for page 2, and so on.
                requestVisitViewModel.getVisitList(
                    ++page, type
                )
                isRefresh = false
            }
        }
        //条目点击跳转详情
        mOnlineVisitAdapter.addChildClickViewIds(R.id.rl_visit)
        // Clicks on the row's rl_visit view open the visit or survey detail, passing the tapped
        // item's id.
        mOnlineVisitAdapter.setOnItemChildClickListener { adapter, view, position ->

            if (type == 1)
                nav().navigateAction(
                    R.id.action_visitfragment_to_visitDetailFragment,
                    Bundle().apply {
                        putInt(
                            "id",
                            (mOnlineVisitAdapter.data[position] as VisitListData).id
                        )
                    })
            else
                nav().navigateAction(
                    R.id.action_visitfragment_to_surveyDetailFragment,
                    Bundle().apply {
                        putInt(
                            "id",
                            (mOnlineVisitAdapter.data[position] as VisitListData).id
                        )
                    })
        }
    }

    override fun createObserver() {
        // Bound to the view's lifecycle, so the observer goes away with the view and is added
        // again on the next createObserver.
        requestVisitViewModel.visitListData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                loadsir.showSuccess()
                // A refresh replaces the list and shows the empty state when no items came back;
                // load-more appends, and an empty page marks that there is no more data.
                if (isRefresh) {
                    isRefresh = true
                    mOnlineVisitAdapter.setList(data)
                    smartRefresh.finishRefresh()
                    if (data.size == 0) {
                        showEmpty(loadsir = loadsir)
                    }
                } else {
                    isRefresh = false
                    if (data.isEmpty()) smartRefresh.finishLoadMoreWithNoMoreData()
                    mOnlineVisitAdapter.addData(data)
                    smartRefresh.finishLoadMore()
                }
            }, {
                // Error code 10001 changes the page to the not-logged-in state; other errors end
                // any refresh or load-more and show the list.
                if (it.errCode == 10001) {
                    showNoLogin(loadsir)
                } else {
                    loadsir.showSuccess()
                    smartRefresh.finishRefresh(false)
                    smartRefresh.finishLoadMore(false)
                }
            })
        }
    }


    /**
     * Delivered on the main thread, so the refresh layout can be driven directly; autoRefresh runs
     * the refresh listener above, resetting to page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(messageEvent: MessageEvent) {
        if (messageEvent.message == 1) {
            smartRefresh.autoRefresh()

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun layoutId() = R.layout.fragment_visit
}
