/*
 * Shows a paged list of exam papers filtered by exam type, chosen from a horizontal tab row or a
 * dropdown grid popup. lazyLoadData asks for the type list. Its observer fills both menus, selects
 * the tab at checkIndex and requests page 1 of papers. The paper observer then replaces or appends
 * rows depending on page. checkIndex, examTypeId and page are shared by the menus, the popup,
 * pull-to-refresh and retry, so every path sets them before it requests papers.
 */
package cn.zensara.puwaike.ui.fragment.home.exam

import android.os.Bundle
import android.view.Display
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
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
import cn.zensara.puwaike.data.entity.ExamTypeData
import cn.zensara.puwaike.databinding.FragmentExaminationBinding
import cn.zensara.puwaike.ui.adapter.ExamAllPaperPagerAdapter
import cn.zensara.puwaike.ui.adapter.ExamHoriMenuAdapter
import cn.zensara.puwaike.ui.adapter.ExamWrongPagerGVTagAdapter
import cn.zensara.puwaike.viewmodel.request.RequestExamViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel

import com.example.zhouwei.library.CustomPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class AllAnswerPagerFragment : BaseFragment<HomeViewModel, FragmentExaminationBinding>() {
    override fun layoutId() = R.layout.fragment_exam_menu_pager_list

    private val mAllPaperPagerAdapter: ExamAllPaperPagerAdapter by lazy { ExamAllPaperPagerAdapter(null) }
    private val mExamHoriMenuAdapter: ExamHoriMenuAdapter by lazy { ExamHoriMenuAdapter(null) }

    /**
     * Position of the selected type, used as an index into both the tab row and the grid popup. It
     * is kept across type-list reloads.
     */
    @JvmField
    var checkIndex = 0
    private val requestExamViewModel: RequestExamViewModel by viewModels()
    lateinit var loadsir: LoadService<Any>
    private lateinit var popView: View
    /**
     * Assigned only when the type list arrives. The dropdown stays disabled until then, so
     * initPoPMenu never reads it uninitialized.
     */
    lateinit var mExamGVTagAdapter: ExamWrongPagerGVTagAdapter
    private var popWindow: CustomPopWindow? = null
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Page of the paper list currently requested. 1 makes the observer replace the list, and any
     * higher value makes it append.
     */
    var page = 1
    /**
     * Type id sent with every paper request. It stays 0 until a type is selected.
     */
    private var examTypeId = 0
    private lateinit var display: Display

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(view?.findViewById<View>(R.id.title))
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()

        // The back tap is debounced through the shared lastTime, so a tap within 500 ms of the
        // previous one is ignored. lastTime is updated on every tap, so a run of rapid taps keeps
        // being ignored.
        requireView().findViewById<View>(R.id.imgBack).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                nav().navigateUp()
            }
            lastTime = currentTimeMillis
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = "答题汇总"

        popView = layoutInflater.inflate(R.layout.topdialog_exam_wrongpager, null)
        display = mActivity.windowManager.defaultDisplay

        val smartRefresh = requireView().findViewById<View>(R.id.smartRefresh)
        // Retry re-requests page 1 of papers for the current examTypeId. It does not reload the
        // type list.
        loadsir = smartRefresh.loadServiceInit {
            //点击重试时触发的操作
            showLoading(loadsir)
            page = 1
            requestExamViewModel.getAllPaperList(examTypeId, page)
        }

        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mAllPaperPagerAdapter
        //条目点击
        mAllPaperPagerAdapter.setOnItemClickListener { adapter, view, position ->
            nav().navigateAction(R.id.action_to_AnswerSheetFragment, Bundle().apply {
                putInt("id", mAllPaperPagerAdapter.data[position].id)
                putString("table_name", mAllPaperPagerAdapter.data[position].paper_name)
                putInt("listType", 1)
                putInt("EXAM_TYPE_ID", examTypeId)
                putInt("NOTE_TYPE_ID", 0)
            })
        }

        // Kept disabled until the type list observer builds mExamGVTagAdapter, which the popup
        // needs.
        requireView().findViewById<ImageView>(R.id.iv_dropdown).isEnabled = false
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Papers are requested only after the type list comes back, because the request needs
        // examTypeId.
        showLoading(loadsir)
        requestExamViewModel.getExamTypeList()
    }

    override fun initData() {
        super.initData()
        val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        smartRefreshLayout.setRefreshHeader(ClassicsHeader(smartRefreshLayout.context))

        //刷新监听
        smartRefreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the paper observer replace the list instead of appending to it.
            page = 1
            requestExamViewModel.getAllPaperList(examTypeId, page)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Incremented before the request, so the observer sees page > 1 and appends the
            // results.
            page++
            requestExamViewModel.getAllPaperList(examTypeId, page)
        }

        requireView().findViewById<View>(R.id.iv_dropdown).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                // The shadow's visibility serves as the popup-open flag. When it is visible, this
                // dismisses the popup and the dismiss listener restores the views. Otherwise it
                // opens the popup and swaps the tab row for the selected-tag label.
                if (requireView().findViewById<View>(R.id.shadow).visibility == View.VISIBLE) {
                    popWindow!!.dissmiss()
                } else {
                    initPoPMenu()
                    requireView().findViewById<View>(R.id.shadow).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.shadow).alpha = 0.3f
                    requireView().findViewById<TextView>(R.id.tv_selected_tag).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.horizontalRecyclerView).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_dropdown).setImageResource(R.drawable.pop_down)
                }
            }
            lastTime = currentTimeMillis
        }

        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.horizontalRecyclerView)
        mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.adapter = mExamHoriMenuAdapter
        //条目点击
        mExamHoriMenuAdapter.setOnItemClickListener { adapter, view, position ->
            checkIndex = position
            // checkIndex is set first because initMenuData reads it to mark the checked tab and
            // pick examTypeId.
            initMenuData(mExamHoriMenuAdapter.data[position])
        }
    }

    /**
     * Builds the popup once, on first open, and shows the same window again on later calls. The
     * size is full display width by one third of its height, for example 1080x2340 gives 1080x780.
     */
    private fun initPoPMenu() {
        if (null == popWindow) {
            val mGridTag = popView.findViewById<GridView>(R.id.gv_tag)
            popWindow = CustomPopWindow.PopupWindowBuilder(context)
                .setView(popView)
                .size(display.width, display.height / 3)
                .setOutsideTouchable(true)
                .setOnDissmissListener {
                    // Undoes the open state set by the dropdown click: hides the shadow and label,
                    // shows the tab row again and restores the arrow icon.
                    requireView().findViewById<View>(R.id.shadow).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_selected_tag).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.horizontalRecyclerView).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_dropdown).setImageResource(R.drawable.pop_up)
                }
                .create()
                .showAsDropDown(view?.findViewById<View>(R.id.horizontalRecyclerView), 0, 0)
            mGridTag.adapter = mExamGVTagAdapter
            mGridTag.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(p0: AdapterView<*>?, p1: View?, position: Int, id: Long) {
                    // Dismissing first brings the tab row back, so the scroll below applies to a
                    // visible list.
                    popWindow!!.dissmiss()
                    checkIndex = position
                    initMenuData(mExamGVTagAdapter.getmVals()[position])
                    //滚动到指定位置
                    requireView().findViewById<RecyclerView>(R.id.horizontalRecyclerView).smoothScrollToPosition(checkIndex)
                }
            }
        } else {
            popWindow!!.showAsDropDown(view?.findViewById<View>(R.id.horizontalRecyclerView), 0, 0)
        }
    }

    private fun initMenuData(mExamTypeData: ExamTypeData) {
        // This value is overwritten inside the loop by the menu item at checkIndex. It only
        // survives when the menu is empty, because then 0..-1 runs no iterations.
        examTypeId = mExamTypeData.id
        for (index in 0..mExamHoriMenuAdapter.data.size - 1) {
            if (index == checkIndex) {
                examTypeId = mExamHoriMenuAdapter.data[checkIndex].id
                mExamHoriMenuAdapter.data[checkIndex].isCheck = true
            } else
                mExamHoriMenuAdapter.data[index].isCheck = false
        }

        //赋值
        requireView().findViewById<TextView>(R.id.tv_selected_tag).text = mExamTypeData.name

        //刷新菜单
        mExamHoriMenuAdapter.notifyDataSetChanged()

        //刷新列表
        page = 1
        // A type change always restarts from page 1, so the old type's rows are replaced.
        requestExamViewModel.getAllPaperList(examTypeId, page)
    }

    override fun createObserver() {
        requestExamViewModel.mExamTypeData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                mExamGVTagAdapter = ExamWrongPagerGVTagAdapter(mActivity, data)
                requireView().findViewById<ImageView>(R.id.iv_dropdown).isEnabled = true
                mExamHoriMenuAdapter.setList(data)
                //刷新列表
                page = 1

                // checkIndex starts at 0 and keeps the last chosen tab, so a reload of the type
                // list reselects it; a shorter list falls back to the first tab and an empty one
                // shows the empty state.
                if (checkIndex >= data.size) checkIndex = 0
                // Here checkIndex is already within range, so an empty list is the only case that
                // cannot index data.
                if (data.isEmpty()) {
                    showEmpty(loadsir)
                    return@parseState
                }
                // Unlike initMenuData, this sets isCheck only on the chosen item and does not
                // clear the others.
                examTypeId = data[checkIndex].id
                data[checkIndex].isCheck = true
                requireView().findViewById<TextView>(R.id.tv_selected_tag).text = data[checkIndex].name
                requestExamViewModel.getAllPaperList(examTypeId, page)
            }, {
                showError(loadsir, it.errorMsg)
            })
        }
        requestExamViewModel.mAllPaperData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                loadsir.showSuccess()
                // On page 1, an empty result shows the empty state and non-empty data replaces the
                // list. On later pages, the data is appended even when empty, and load-more is
                // finished.
                if (page == 1) {
                    if (data.isEmpty()) showEmpty(loadsir)
                    else {
                        mAllPaperPagerAdapter.setList(data)
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                    }
                } else {
                    mAllPaperPagerAdapter.addData(data)
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                }
            }, {
                // Both requests put up the same error view. Its retry handler reloads papers only.
                showError(loadsir, it.errorMsg)
            })
        }
    }
}
