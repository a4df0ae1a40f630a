/*
 * Shows a paged, filterable list of documents whose kind comes from the "type" argument, opening a
 * PDF screen when an item is tapped and a search screen from the toolbar icon. lazyLoadData asks
 * the view model for the filter options, and the mDocumentSelectionData observer stores them,
 * picks the first year, department and scope as defaults, and requests page 1. The
 * mDocumentListData observer then replaces or appends adapter data depending on page. Tapping a
 * filter header opens a dropdown grid, and picking a tag changes one of yearId, departmentId or
 * scopeId and reloads page 1. Refresh, load-more and filter picks all share page and the three
 * ids, so each one sets page before calling getDocumentList.
 */
package cn.zensara.puwaike.ui.fragment.home

import android.os.Bundle
import android.view.Display
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.data.entity.Department
import cn.zensara.puwaike.data.entity.DocumentSelectionData
import cn.zensara.puwaike.databinding.FragmentMoreBinding
import cn.zensara.puwaike.ui.adapter.PathWayAdapter
import cn.zensara.puwaike.ui.adapter.PathWayGVTagAdapter
import cn.zensara.puwaike.viewmodel.request.RequestHomeViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import com.blankj.utilcode.util.ToastUtils
import com.example.zhouwei.library.CustomPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.Serializable

/**
 *临床路径、指南规范
 */
class ClinicalPathwayFragment : BaseFragment<HomeViewModel, FragmentMoreBinding>() {
    /**
     * The dropdown currently shown; initPoPMenu replaces it each time, and a grid tap dismisses
     * it.
     */
    private var popWindow: CustomPopWindow? = null
    private var mPathWayGVTagAdapter: PathWayGVTagAdapter? = null
    /**
     * Captured in initView and read with a non-null assertion in initPoPMenu to size the popup.
     */
    private var display: Display? = null
    /**
     * Set up in initView; lazyLoadData and both observers use it, so initView must run first.
     */
    lateinit var loadsir: LoadService<Any>
    /**
     * Inflated once and reused by every popup; only the grid's adapter and click listener are
     * replaced on each open.
     */
    private lateinit var popView: View
    /**
     * Stays null until the first selection response arrives, and until then the filter headers
     * ignore taps.
     */
    var mSelectionData: DocumentSelectionData? = null
    val mPathWayAdapter: PathWayAdapter by lazy { PathWayAdapter(null) }

    /**
     * Overwritten from the "type" argument. Only a value of 1 fills a default departmentId, and a
     * value of 2 hides the department filter and relabels the scope filter.
     */
    var mType: Int = 1

    companion object {
        fun getInstance(): ClinicalPathwayFragment {
            return ClinicalPathwayFragment()
        }
    }

    val requestHomeViewModel: RequestHomeViewModel by viewModels()

    /**
     * All three ids are sent to getDocumentList as they stand; if mType is not 1, departmentId
     * stays empty unless the visible department filter sets it.
     */
    var yearId: String = ""
    var departmentId: String = ""
    var scopeId: String = ""
    /**
     * One-based; the list observer reads it to choose between replacing and appending, so it must
     * be set before each request.
     */
    var page: Int = 1

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
            .titleBar(requireView().findViewById<View>(R.id.toolbar))
            .statusBarDarkFont(true, 0.2f)
            .init()

        // clicks within 500 ms of the previous one are ignored
        requireView().findViewById<View>(R.id.imgBack).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // lastTime is shared with the search icon handler and is updated even when a tap is
            // ignored. For example, taps at 0, 400 and 800 ms after a navigating tap are all
            // dropped, because each gap is 400 ms.
            if (currentTimeMillis - lastTime > 500) {
                nav().navigateUp()
            }
            lastTime = currentTimeMillis
        }
        // Bundle.getInt returns 0 when the key is missing, which selects the second title and
        // leaves the department filter visible.
        mType = requireArguments().getInt("type")
        requireView().findViewById<TextView>(R.id.tvTitle).text = if (mType == 1) "临床路径" else "指南规范"

        if (mType == 2) {
            requireView().findViewById<View>(R.id.fl_department).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_scope).text = "类别"
        }

        val smartRefresh = requireView().findViewById<View>(R.id.smartRefresh)
        // The retry callback shows loading and re-requests the filter options, which restarts the
        // whole load chain.
        loadsir = loadServiceInit(smartRefresh) {
            showLoading(loadsir)
            requestHomeViewModel.getDocumentSelection(mType)
        }

        // Inflated with no parent because CustomPopWindow hosts it.
        popView = layoutInflater.inflate(R.layout.topdialog_exam_wrongpager, null)
        display = mActivity.windowManager.defaultDisplay


        val recyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = mPathWayAdapter

        // The tapped item is passed whole to the PDF screen, so it must implement Serializable for
        // the cast to succeed.
        mPathWayAdapter.setOnItemClickListener { adapter, view, position ->
            nav().navigateAction(R.id.action_to_PDFViewFragment, Bundle().apply {
                putSerializable(
                    "DocumentData",
                    mPathWayAdapter.data[position] as Serializable
                )
            })
        }
        // The share icon slot is reused as a search button.
        requireView().findViewById<ImageView>(R.id.imgShare).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.imgShare)
            .setImageResource(R.drawable.pathway_search)
        requireView().findViewById<View>(R.id.imgShare).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                // The search screen receives mType under "type" so it can search the same kind of
                // document.
                nav().navigateAction(R.id.action_to_SearchDocumentFragment,
                    Bundle().apply {
                        putSerializable("type", mType as Serializable)
                    }
                )
            }
            lastTime = currentTimeMillis
        }
    }

    /**
     * Starts the load chain here; the list itself is requested only after the selection observer
     * has set the default ids.
     */
    override fun lazyLoadData() {
        showLoading(loadsir)
        requestHomeViewModel.getDocumentSelection(mType)

        val layout = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)

        // Resetting page to 1 makes the observer replace the list instead of appending to it.
        layout.setOnRefreshListener {
            //刷新
            page = 1
            requestHomeViewModel.getDocumentList(
                mType.toString(),
                "",
                yearId,
                departmentId,
                scopeId,
                page
            )
        }
        layout.setOnLoadMoreListener {
            // The page is advanced before the request so the observer treats the response as an
            // extra page.
            page += 1
            requestHomeViewModel.getDocumentList(
                mType.toString(),
                "",
                yearId,
                departmentId,
                scopeId,
                page
            )
            //加载更多
        }
    }

    override fun initData() {
        // Each header opens its own list, shows the shadow at 30% opacity and flips only its own
        // arrow.
        requireView().findViewById<LinearLayout>(R.id.fl_year).setOnClickListener {
            if (mSelectionData != null) {
                initPoPMenu(0, mSelectionData!!.year)
                requireView().findViewById<View>(R.id.shadow).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.shadow).alpha = 0.3f
                requireView().findViewById<ImageView>(R.id.iv_year_arrow)
                    .setImageResource(R.drawable.pathway_hide)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.fl_department).setOnClickListener {
            if (mSelectionData != null) {
                initPoPMenu(1, mSelectionData!!.department)
                requireView().findViewById<View>(R.id.shadow).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.shadow).alpha = 0.3f
                requireView().findViewById<ImageView>(R.id.iv_department_arrow)
                    .setImageResource(R.drawable.pathway_hide)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.fl_scope).setOnClickListener {
            if (mSelectionData != null) {
                initPoPMenu(2, mSelectionData!!.scope)
                requireView().findViewById<View>(R.id.shadow).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.shadow).alpha = 0.3f
                requireView().findViewById<ImageView>(R.id.iv_scope_arrow)
                    .setImageResource(R.drawable.pathway_hide)
            }
        }
    }

    /**
     * type picks the filter (0 year, 1 department, 2 scope); mSelectionDataDepartment is the
     * option list for that filter, whatever the name says.
     */
    private fun initPoPMenu(type: Int, mSelectionDataDepartment: List<Department>) {
        val gvTag = popView.findViewById(R.id.gv_tag) as GridView
        // A new popup is built on every open, anchored under ll_filtrate, full display width and a
        // third of its height; a 1080×2340 display gives 1080×780.
        popWindow =
            CustomPopWindow.PopupWindowBuilder(context).setView(popView)
                .size(display!!.width, display!!.height / 3)
                .setOutsideTouchable(true)
                .setOnDissmissListener {
                    requireView().findViewById<View>(R.id.shadow).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_year_arrow)
                        .setImageResource(R.drawable.pathway_pop_up)
                    requireView().findViewById<ImageView>(R.id.iv_department_arrow)
                        .setImageResource(R.drawable.pathway_pop_up)
                    requireView().findViewById<ImageView>(R.id.iv_scope_arrow)
                        .setImageResource(R.drawable.pathway_pop_up)
                }.create().showAsDropDown(requireView().findViewById(R.id.ll_filtrate), 0, 0)



        mPathWayGVTagAdapter = PathWayGVTagAdapter(gvTag.context, mSelectionDataDepartment)
        gvTag.adapter = mPathWayGVTagAdapter
        gvTag.setOnItemClickListener { parent, view, position, id ->

            popWindow!!.dissmiss()

            if (type == 0) {

                requireView().findViewById<TextView>(R.id.tv_year)
                    .setTextColor(gvTag.resources.getColor(R.color.color_316D4B))
                requireView().findViewById<TextView>(R.id.tv_year).text =
                    mSelectionDataDepartment[position].name
                // Only the id for this filter changes; the other two keep their earlier picks.
                yearId = mSelectionDataDepartment[position].id.toString()

            } else if (type == 1) {
                requireView().findViewById<TextView>(R.id.tv_department)
                    .setTextColor(gvTag.resources.getColor(R.color.color_316D4B))
                requireView().findViewById<TextView>(R.id.tv_department).text =
                    mSelectionDataDepartment[position].name
                departmentId = mSelectionDataDepartment[position].id.toString()

            } else if (type == 2) {
                requireView().findViewById<TextView>(R.id.tv_scope)
                    .setTextColor(gvTag.resources.getColor(R.color.color_316D4B))
                requireView().findViewById<TextView>(R.id.tv_scope).text =
                    mSelectionDataDepartment[position].name
                scopeId = mSelectionDataDepartment[position].id.toString()

            }
            // A changed filter starts over from page 1 so the old results are replaced.
            page = 1
            requestHomeViewModel.getDocumentList(
                mType.toString(),
                "",
                yearId,
                departmentId,
                scopeId,
                page
            )

        }

    }

    override fun createObserver() {
        requestHomeViewModel.run {
            mDocumentSelectionData.observe(viewLifecycleOwner, Observer { resultState ->
                parseState(resultState, {
                    mSelectionData = it
                    // Takes index 0 of each list as the default, so the response needs non-empty
                    // lists, and the department list is also needed when mType is 1.
                    yearId = mSelectionData!!.year[0].id.toString()
                    if (mType == 1) {
                        departmentId = mSelectionData!!.department[0].id.toString()
                    }
                    scopeId = mSelectionData!!.scope[0].id.toString()

                    page = 1
                    requestHomeViewModel.getDocumentList(
                        mType.toString(),
                        "",
                        yearId,
                        departmentId,
                        scopeId,
                        page
                    )

                }, {
                    // A failure shows both a toast and the load-service error page, whose retry
                    // reloads the filter options.
                    ToastUtils.showShort(it.errorMsg)
                    showError(loadsir, it.errorMsg)
                })
            })

            mDocumentListData.observe(viewLifecycleOwner, Observer { resultState ->
                parseState(resultState, {
                    // Success is shown first, so an empty first page can then switch to the empty
                    // state below.
                    loadsir.showSuccess()
                    val smartRefresh =
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                    // Page 1 replaces the list and ends the refresh animation. A later page that
                    // comes back empty marks the end of data, and a non-empty one is appended.
                    if (page == 1) {
                        mPathWayAdapter.setList(it)
                        smartRefresh.finishRefresh()
                        if (it.size == 0) {
                            showEmpty(loadsir)
                        }

                    } else {
                        if (it.isEmpty()) {
                            smartRefresh.finishLoadMoreWithNoMoreData()
                        } else {
                            mPathWayAdapter.addData(it)
                        }
                        smartRefresh.finishLoadMore()
                    }


                }, {
                    ToastUtils.showShort(it.errorMsg)
                    showError(loadsir, it.errorMsg)
                })
            })

        }
    }

    /**
     * The layout inflated for this fragment.
     */
    override fun layoutId(): Int = R.layout.fragment_clinicalpathway


}
