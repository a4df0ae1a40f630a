/*
 * Shows a paged list of papers from the user's notes, either wrong answers or favorites depending
 * on noteType, filtered by one exam type at a time. lazyLoadData reads the listType argument and
 * asks for exam types. The type observer then fills both the horizontal menu and the popup grid,
 * marks the entry at checkIndex, and requests page 1. Pull-to-refresh, load-more, retry and
 * category taps all set page and call getCollectionPaperList with the shared examTypeId, noteType
 * and page. The list observer uses page to decide whether to replace or append rows.
 */
package cn.zensara.puwaike.ui.fragment.home.exam

import android.os.Bundle
import android.view.Display
import android.view.View
import android.widget.GridView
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
import cn.zensara.puwaike.ui.adapter.ExamHoriMenuAdapter
import cn.zensara.puwaike.ui.adapter.ExamWrongCollectPagerAdapter
import cn.zensara.puwaike.ui.adapter.ExamWrongPagerGVTagAdapter
import cn.zensara.puwaike.viewmodel.request.RequestExamViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import cn.zensara.puwaike.weight.ExamTipDialog
import com.blankj.utilcode.util.ToastUtils
import com.example.zhouwei.library.CustomPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.fragment_exam_menu_pager_list.*

class WrongPagerFragment : BaseFragment<HomeViewModel, FragmentExaminationBinding>() {
    // Scoped to this fragment by viewModels(); createObserver observes its LiveData fields.
    private val requestExamViewModel: RequestExamViewModel by viewModels()
    // Wraps smartRefresh; its retry callback shows loading and reloads page 1 of the current
    // examTypeId.
    lateinit var loadsir: LoadService<Any>
    private lateinit var display: Display
    private var popWindow: CustomPopWindow? = null
    private lateinit var popView: View
    // Page 1 makes the list observer replace the adapter content; any higher page is appended.
    var page = 1
    // Built only when exam types arrive, and initPoPMenu reads it, so iv_dropdown stays disabled
    // until then.
    lateinit var mExamGVTagAdapter: ExamWrongPagerGVTagAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    // Sent with every list request; stays 0 until the type list loads.
    var examTypeId = 0
    var checkIndex = 0//选择的标签
    var noteType = 0//1-错题 2；收藏

    private val mExamWrongCollectPagerAdapter by lazy { ExamWrongCollectPagerAdapter(null) }
    private val mExamHoriMenuAdapter by lazy { ExamHoriMenuAdapter(null) }

    override fun layoutId(): Int {
        return R.layout.fragment_exam_menu_pager_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(title).statusBarDarkFont(true, 0.2f).init()
        // Debounce against lastTime imported from the jetpackarch util, which iv_dropdown also
        // writes. If the last tap was at 1000 ms and this one at 1300 ms, the difference of 300 is
        // ignored, but lastTime still moves to 1300.
        imgBack.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if (nowTime - lastTime > 500) {
                nav().navigateUp()
            }
            lastTime = nowTime
        }

        // Inflated once and reused by the single popup built in initPoPMenu.
        popView = layoutInflater.inflate(R.layout.topdialog_exam_wrongpager, null)
        //获取屏幕宽高
        display = mActivity.windowManager.defaultDisplay
        loadsir = smartRefresh.loadServiceInit {
            showLoading(loadsir)
            page = 1
            requestExamViewModel.getCollectionPaperList(examTypeId, noteType, page)
        }
        mRecyclerView.setLayoutManager(
            LinearLayoutManager(
                activity
            )
        )
        mRecyclerView.setAdapter(mExamWrongCollectPagerAdapter)

        mExamWrongCollectPagerAdapter.setOnCollectItemClickListener(object :
            ExamWrongCollectPagerAdapter.OnCollectItemClickListener {
            override fun onItemClick(position: Int) {
                val collectionPaperListData = mExamWrongCollectPagerAdapter.data[position]
                // listType is fixed at 2 here, while NOTE_TYPE_ID carries the fragment's actual
                // noteType.
                nav().navigateAction(R.id.action_to_AnswerSheetFragment, Bundle().apply {
                    putInt("id", collectionPaperListData.paper_id)
                    putString("table_name", collectionPaperListData.paper_name)
                    putInt("listType", 2)
                    putInt("EXAM_TYPE_ID", examTypeId)
                    putInt("NOTE_TYPE_ID", noteType)//1-错题 2-收藏
                })
            }
        })
        // Kept disabled because mExamGVTagAdapter is lateinit until the type observer runs.
        iv_dropdown.isEnabled = false
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // requireArguments throws when no arguments were passed. Any value other than 1 gets the
        // favorites title.
        noteType = requireArguments().getInt("listType")
        if (noteType == 1) {
            tvTitle.text = "我的错题"
        } else {
            tvTitle.text = "我的收藏"
        }
        mExamWrongCollectPagerAdapter.noteType = noteType
        showLoading(loadsir)

        // Only exam types are requested here; the first list request comes from the type observer.
        requestExamViewModel.getExamTypeList()
    }

    override fun createObserver() {
        requestExamViewModel.mExamTypeData.observe(viewLifecycleOwner) { response ->
            parseState(response, { data ->//成功

                /**
                 * =========考试分类==========
                 */
                mExamGVTagAdapter = ExamWrongPagerGVTagAdapter(mActivity, data)
                iv_dropdown.isEnabled = true
                mExamHoriMenuAdapter.setList(data)
                //默认初始化成功后请求列表
                page = 1
                // checkIndex survives reloads, so the response must contain more than checkIndex
                // entries.
                examTypeId = data[checkIndex].id
                data[checkIndex].isCheck = true
                tv_selected_tag.text = data[checkIndex].name
                requestExamViewModel.getCollectionPaperList(examTypeId, noteType, page)
                mExamWrongCollectPagerAdapter.examTypeName = data[checkIndex].name
            }, {
                // The retry button on this error reloads the list, not the type list.
                loadsir.showError(it.errorMsg)
            })
        }
        requestExamViewModel.mCollectionPaperListData
            .observe(viewLifecycleOwner, { resultState ->
                parseState(resultState, { data ->//成功
                    loadsir.showSuccess()
                    // On page 1, an empty result shows the empty state; otherwise the rows replace
                    // the list and the refresh ends.
                    if (page == 1) {
                        if (data.isEmpty()) {
                            loadsir.showEmpty()
                        } else {
                            mExamWrongCollectPagerAdapter.setList(data)
                            smartRefresh.finishRefresh()
                        }
                    } else {
                        mExamWrongCollectPagerAdapter.addData(data)
                        smartRefresh.finishLoadMore()
                    }
                }, { it ->
                    smartRefresh.finishRefresh()
                    smartRefresh.finishLoadMore()
                    loadsir.showError(it.errorMsg)
                })
            })
        /**
         * 取消收藏
         */
        requestExamViewModel.mabolishCollectionData
            .observe(viewLifecycleOwner, {
                // Only shows a toast, because the row was already removed in the dialog's yes
                // handler.
                parseState(it, {
                    ToastUtils.showShort("取消收藏成功")
                }, {
                    ToastUtils.showShort(it.errorMsg)
                })
            })
    }

    override fun initData() {
        super.initData()
        mExamWrongCollectPagerAdapter.setOnSlideMenuClckListener(object :
            ExamWrongCollectPagerAdapter.OnSlideMenuClckListener {
            override fun OnClick(paperID: Int, position: Int) {
                ExamTipDialog(requireContext(), R.style.MyDialog).apply {
                    setMessageStr("是否确定取消收藏该题？")
                    show()
                    setYesOnclickListener {
                        requestExamViewModel.abolishCollectionPaper(paperID, 0)
                        // Removes the row locally right after sending the request, without waiting
                        // for the result.
                        mExamWrongCollectPagerAdapter.removeAt(position)
                    }
                }
            }

        })

        //设置 Header 为经典样式
        smartRefresh.setRefreshHeader(ClassicsHeader(smartRefresh.context))
        smartRefresh.setOnRefreshListener {
            page = 1
            requestExamViewModel.getCollectionPaperList(examTypeId, noteType, page)
        }
        smartRefresh.setOnLoadMoreListener {
            // Increments before requesting, so page 2 becomes 3 and the result is appended.
            page += 1
            requestExamViewModel.getCollectionPaperList(examTypeId, noteType, page)
        }

        iv_dropdown.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if (nowTime - lastTime > 500) {
                // The shadow's visibility serves as the open flag: visible means the popup is
                // showing, so the tap closes it and the dismiss listener restores the views.
                if (shadow.visibility == View.VISIBLE) {
                    popWindow!!.dissmiss()
                } else {
                    initPoPMenu()
                    shadow.visibility = View.VISIBLE
                    shadow.alpha = 0.3f
                    tv_selected_tag.visibility = View.VISIBLE
                    // While the popup is open, the horizontal menu is hidden and only the selected
                    // tag name shows.
                    horizontalRecyclerView.visibility = View.GONE
                    iv_dropdown.setImageResource(R.drawable.pop_down)
                }
            }
            lastTime = nowTime
        }

        //横向
        mLayoutManager = LinearLayoutManager(activity)
        // Same exam types as the grid but laid out horizontally. A tap stores its position as
        // checkIndex before initMenuData reads it.
        mLayoutManager.orientation = RecyclerView.HORIZONTAL
        horizontalRecyclerView.setLayoutManager(mLayoutManager)
        horizontalRecyclerView.setAdapter(mExamHoriMenuAdapter)
        mExamHoriMenuAdapter.setOnItemClickListener { adapter, view, position ->
            checkIndex = position
            initMenuData(mExamHoriMenuAdapter.data[position])
        }
    }

    /**
     * 切换分类
     */
    private fun initPoPMenu() {
        // The popup is built on the first open only; later opens show the same window again. The
        // grid therefore keeps the adapter that existed at first open.
        if (popWindow == null) {
            var gv_tag: GridView = popView.findViewById(R.id.gv_tag)
            popWindow = CustomPopWindow.PopupWindowBuilder(context)
                .setView(popView)
                .size(
                    display.width,
                    display.height / 3
                ) //显示大小
                .setOutsideTouchable(true) //设置PopupWindow外部区域是否可触摸
                .setOnDissmissListener {
                    // Undoes the open-state changes made in the iv_dropdown handler, whether the
                    // popup closed by an outside touch or by a pick.
                    shadow.visibility = View.GONE
                    tv_selected_tag.visibility = View.GONE
                    horizontalRecyclerView.visibility = View.VISIBLE
                    iv_dropdown.setImageResource(R.drawable.pop_up)
                }
                .create() //创建PopupWindow
                .showAsDropDown(horizontalRecyclerView, 0, 0)
            gv_tag.setAdapter(mExamGVTagAdapter)
            gv_tag.setOnItemClickListener { p0, p1, p2, p3 ->
                popWindow!!.dissmiss()
                // The grid position is used as checkIndex, which relies on the grid and horizontal
                // lists both coming from the same data list in the type observer.
                checkIndex = p2
                var mExamTypeData = mExamGVTagAdapter.getmVals()[checkIndex]
                initMenuData(mExamTypeData)
                // Scrolls the horizontal menu so the pick from the grid is visible there.
                horizontalRecyclerView.smoothScrollToPosition(checkIndex)
            }
        } else {
            popWindow!!.showAsDropDown(horizontalRecyclerView, 0, 0)
        }
    }

    /**
     * 切换数据
     */
    private fun initMenuData(mExamTypeData: ExamTypeData) {
        // Set from the argument, then overwritten inside the loop by the horizontal entry at
        // checkIndex. Exactly one entry stays checked: with 4 types and checkIndex 2, entries 0, 1
        // and 3 become false and entry 2 becomes true.
        examTypeId = mExamTypeData.id
        for (i in 0..(mExamHoriMenuAdapter.data.size - 1)) {
            if (i == checkIndex) {
                examTypeId = mExamHoriMenuAdapter.data[checkIndex].id
                mExamHoriMenuAdapter.data[checkIndex].isCheck = true
            } else {
                mExamHoriMenuAdapter.data[i].isCheck = false
            }

        }
        tv_selected_tag.text = mExamTypeData.name
        mExamWrongCollectPagerAdapter.examTypeName = mExamTypeData.name
        // Redraws every row so the check marks follow the new selection.
        mExamHoriMenuAdapter.notifyDataSetChanged()
        // A new type always starts again from page 1, so the observer replaces the old rows.
        page = 1
        requestExamViewModel.getCollectionPaperList(examTypeId, noteType, page)
    }

}
