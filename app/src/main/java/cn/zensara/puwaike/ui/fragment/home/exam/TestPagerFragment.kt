/*
 * Shows one exam category's papers as a paged list, with the category and list kind taken from the
 * fragment arguments. Every load goes through RequestExamViewModel.getPaperList, and
 * createObserver renders the result into the adapter, the refresh layout and the load-state
 * layout. The page field links the two sides: the trigger sets it before a request, and the
 * observer reads it to decide whether to replace the list or append to it. An ExamMessageEvent
 * carrying message 1 starts a refresh from outside.
 */
package cn.zensara.puwaike.ui.fragment.home.exam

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
import cn.zensara.puwaike.databinding.FragmentExaminationBinding
import cn.zensara.puwaike.event.ExamMessageEvent
import cn.zensara.puwaike.ui.adapter.ExamPagerAdapter
import cn.zensara.puwaike.viewmodel.request.RequestExamViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.fragment_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 试卷列表：模拟试卷 / 历年真题
 */
class TestPagerFragment : BaseFragment<HomeViewModel, FragmentExaminationBinding>() {

    /**
     * Starts with no items; only setList and addData in the observer fill it.
     */
    private val mExamPagerAdapter: ExamPagerAdapter by lazy { ExamPagerAdapter(null) }
    lateinit var loadsir: LoadService<Any>

    /**
     * Page 1 means a fresh list; any higher number means an appended page.
     */
    private var page = 1
    private var examTypeId = 0
    private var paperType = 0
    private val requestExamViewModel: RequestExamViewModel by viewModels()
    override fun layoutId(): Int = R.layout.fragment_list

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(toolbar)
            statusBarDarkFont(true, 0.2f)
            init()
        }
        imgBack.setOnClickListener {
            // 500ms 内的重复点击忽略
            val currentTime = System.currentTimeMillis()
            // lastTime is also updated for ignored taps, so a tap 400 ms after the previous one is
            // dropped and starts the 500 ms window again.
            if (currentTime - lastTime > 500) {
                nav().navigateUp()
            }
            lastTime = currentTime
        }

        // The load service's retry callback shows loading and requests page 1 again.
        loadsir = smartRefresh.loadServiceInit {
            loadsir.showLoading()
            page = 1
            requestExamViewModel.getPaperList(page, examTypeId,paperType)
        }
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mExamPagerAdapter
        mExamPagerAdapter.setOnItemClickListener { adapter, view, position ->
            nav().navigateAction(R.id.action_to_AnswerFragment, Bundle().apply {
                // All three values are read from the item at the tapped position.
                putInt("EXAM_TYPE_ID", mExamPagerAdapter.getItem(position).exam_type_id)
                putInt("id", mExamPagerAdapter.getItem(position).id)
                putString("table_name", mExamPagerAdapter.getItem(position).paper_name)
            })
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // This uses loadsir, so initView must already have assigned it.
        loadsir.showLoading()
        page = 1
        requestExamViewModel.getPaperList(page, examTypeId,paperType)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {
        super.initData()
        // Registration happens here and unregistration only in onDestroy, so events also arrive
        // while the view is gone; handleEvent touches smartRefresh, which needs a live view.
        // This runs again with each view made on return from the back stack: a second register
        // would throw.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // The "id" argument is the exam type; a missing key gives 0.
        examTypeId = requireArguments().getInt("id")
        paperType = requireArguments().getInt("listType")

        // Only paperType 1 is titled as mock papers; any other value, including 0, gets the
        // past-papers title.
        if (paperType==1){
            tvTitle.text="模拟试卷"
        }else{
           tvTitle.text="历年真题"
        }

        smartRefresh.run {
            setRefreshHeader(ClassicsHeader(smartRefresh.context))
            setOnRefreshListener {
                page = 1
                requestExamViewModel.getPaperList(page, examTypeId,paperType)

            }
            setOnLoadMoreListener {
                // The pre-increment raises page before the request goes out, so the observer sees
                // page 2 or more and appends the result.
                requestExamViewModel.getPaperList(++page, examTypeId,paperType)
            }

        }
    }

    override fun createObserver() {
        requestExamViewModel.run {
            mPaperListData.observe(viewLifecycleOwner, Observer { resultState ->
                parseState(resultState, { data ->
                    loadsir.showSuccess()
                    // On page 1, an empty result still calls setList, which clears old rows, and
                    // showEmpty overrides the showSuccess above.
                    if (page == 1) {
                        if (data.isEmpty()) loadsir.showEmpty()
                        mExamPagerAdapter.setList(data)
                        smartRefresh.finishRefresh()
                    } else {
                        // An empty later page stops further load-more; appending an empty list
                        // adds nothing.
                        if (data.isEmpty()) {
                            smartRefresh.finishLoadMoreWithNoMoreData()
                        }
                        mExamPagerAdapter.addData(data)
                        smartRefresh.finishLoadMore()

                    }
                }, {
                    // Only a first-page failure replaces the content with the error layout; a
                    // later failure just fails the footer and keeps the loaded rows.
                    if (page == 1) {
                        loadsir.showError(it.errorMsg)
                        smartRefresh.finishRefresh(false)
                    } else {
                        smartRefresh.finishLoadMore(false)
                    }
                })
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(messageEvent: ExamMessageEvent) {
        when (messageEvent.message) {
            1 -> {
                // The safe call covers events that arrive while there is no view; autoRefresh goes
                // through the refresh listener, which resets page to 1.
                smartRefresh?.autoRefresh()
            }
        }
    }
}
