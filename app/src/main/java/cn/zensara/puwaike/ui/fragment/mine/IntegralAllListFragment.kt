/*
 * Shows a paged list of upload records from RequestMineViewModel, filtered by type, status and a
 * start/end date range. Each filter is picked in a popup shown under the filter bar. A confirmed
 * choice sets page back to 1 and requests again with the current typeId, statusId, startDateId and
 * endDateId together. The observer in createObserver replaces the adapter's list for page 1 and
 * appends for later pages, then stops the matching refresh or load-more spinner. Type choices
 * arrive from getUploadType into typeDataList, while status choices are fixed in code, and an
 * EventBus message of 1 starts a pull-to-refresh.
 */
package cn.zensara.puwaike.ui.fragment.mine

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
import cn.zensara.puwaike.data.entity.DepartmentData
import cn.zensara.puwaike.databinding.FragmentIntegralalllistBinding
import cn.zensara.puwaike.databinding.TopPopDateBinding
import cn.zensara.puwaike.databinding.ViewPopDateBinding
import cn.zensara.puwaike.event.MessageEvent
import cn.zensara.puwaike.ui.adapter.IntegralGVTagAdapter
import cn.zensara.puwaike.ui.adapter.IntegralListAdapter
import cn.zensara.puwaike.utils.MyCustomPopWindow
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.MineViewModel
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhouwei.library.CustomPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.setSingleClick
import com.loper7.date_time_picker.DateTimePicker
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IntegralAllListFragment : BaseFragment<MineViewModel, FragmentIntegralalllistBinding>() {

    /**
     * Sizes both filter popups: full screen width and one third of the screen height.
     */
    private lateinit var display: Display
    /**
     * Replaced by a new adapter each time a type or status menu opens.
     */
    private var mPathWayGVTagAdapter: IntegralGVTagAdapter? = null
    /**
     * Inflated once per view creation and shared by the type and status menus, so its grid gets a
     * new adapter and click listener on every opening.
     */
    private lateinit var popView: View
    private var popWindow: CustomPopWindow? = null
    /**
     * statusId and typeId go into every getUploadList call; a chosen status is one of the ids 2 to
     * 5 set in initView.
     */
    var statusId = 0
    var typeId = 0

    private val requestMineViewModel: RequestMineViewModel by viewModels()

    /**
     * IntegralListAdapter is created on first use, which is the RecyclerView setup in initView.
     */
    private val integralListAdapter by lazy {
       IntegralListAdapter(null)
    }

    /**
     * Page number sent with the next request; the list observer also reads it to choose between
     * replacing and appending.
     */
    private var page = 1

    var typeDataList: ArrayList<DepartmentData> = arrayListOf()
    var statusDataList: ArrayList<DepartmentData> = arrayListOf()
    /**
     * startDateId and endDateId hold Unix time in seconds as text, or an empty string while no
     * date is chosen.
     */
    var startDateId: String = ""
    var endDateId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(requireView().findViewById<View>(R.id.toolbar))
            init()
        }

        requireView().findViewById<View>(R.id.imgBack).setSingleClick {
            nav().navigateUp()
        }

        requireView().findViewById<TextView>(R.id.tvTitle).setText("全部明细")
        // the view is made again on coming back to this screen and shows no filter: none is applied
        typeId = 0
        statusId = 0
        startDateId = ""
        endDateId = ""
        page = 1

        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = integralListAdapter
        }

        //获取屏幕宽高
        display = mActivity.getWindowManager().getDefaultDisplay()
        popView = layoutInflater.inflate(R.layout.topdialog_exam_wrongpager, null)
        // The date filter view is built once per view creation and reused each time fl_date is
        // tapped, so the dates shown in it stay until cleared.
        val binding2: TopPopDateBinding = TopPopDateBinding.inflate(layoutInflater)
        binding2.setVm(this.mViewModel)

        requireView().findViewById<LinearLayout>(R.id.fl_type).setOnClickListener {
            initPoPMenu( 0, typeDataList)
            requireView().findViewById<ImageView>(R.id.iv_year_arrow).setImageResource(R.drawable.pathway_hide)
        }

        requireView().findViewById<LinearLayout>(R.id.fl_status).setOnClickListener {
            // The list is cleared before it is filled so repeated taps do not add the four
            // statuses again.
            statusDataList.clear()
            statusDataList.add(DepartmentData(2,"已驳回"))
            statusDataList.add(DepartmentData(3,"待确认"))
            statusDataList.add(DepartmentData(4,"已确认"))
            statusDataList.add(DepartmentData(5,"已取消"))

            initPoPMenu(1, statusDataList)
            requireView().findViewById<ImageView>(R.id.iv_department_arrow).setImageResource(R.drawable.pathway_hide)
        }

        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        requireView().findViewById<LinearLayout>(R.id.fl_date).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.iv_scope_arrow).setImageResource(R.drawable.pathway_hide)
            // The date range popup drops down under ll_filtrate with the same size as the type and
            // status menus; dismissing any of the popups resets all three arrows.
            val datePopup =
                CustomPopWindow.PopupWindowBuilder(context).setView(binding2.root)
                    .size(display.getWidth(), display.getHeight() / 3).setOutsideTouchable(true)
                    .enableBackgroundDark(true)
                    .setOnDissmissListener {
                        requireView().findViewById<ImageView>(R.id.iv_year_arrow).setImageResource(R.drawable.pathway_pop_up)
                        requireView().findViewById<ImageView>(R.id.iv_department_arrow).setImageResource(R.drawable.pathway_pop_up)
                        requireView().findViewById<ImageView>(R.id.iv_scope_arrow).setImageResource(R.drawable.pathway_pop_up)
                    }.create().showAsDropDown(requireView().findViewById<View>(R.id.ll_filtrate), 0, 0)

            binding2.llStarttime.setSingleClick { initPoPDate( binding2.tvStartTime,binding2.ivStarttimeIcon,binding2.llStarttime) }
            binding2.llEndtime.setSingleClick { initPoPDate(binding2.tvEndTime,binding2.ivEndtimeIcon,binding2.llEndtime) }

            // Clearing only acts once a start date is set, and it puts back the unset border and
            // the add icon.
            binding2.ivStarttimeIcon.setSingleClick {
                if (startDateId.length > 0){
                    startDateId = ""
                    binding2.tvStartTime.text = ""
                    binding2.llStarttime.background = resources.getDrawable(R.drawable.shape_stroke_f0f0f0_10r)
                    binding2.ivStarttimeIcon.setImageResource(R.mipmap.img_pop_date_add)
                }
            }

            binding2.ivEndtimeIcon.setSingleClick {
                if (endDateId.length > 0){
                    endDateId = ""
                    binding2.tvEndTime.text = ""
                    binding2.llEndtime.background = resources.getDrawable(R.drawable.shape_stroke_f0f0f0_10r)
                    binding2.ivEndtimeIcon.setImageResource(R.mipmap.img_pop_date_add)
                }
            }

            // A date search needs both ends; with only a start date chosen, the toast asks for an
            // end date and the popup stays open.
            binding2.tvConfirm.setSingleClick {
                if (startDateId.length == 0){
                    ToastUtils.showShort("请选择开始时间")
                }else if(endDateId.isEmpty()){
                    ToastUtils.showShort("请选择结束时间")
                }else{
                    datePopup.dissmiss()
                    // Page 1 makes the observer replace the list rather than append to it.
                    page = 1
                    requestMineViewModel.getUploadList(typeId,page,statusId,startDateId,endDateId,0)
                }
            }
        }


    }

    /**
     * Opens a year-month-day picker under fl_date. On confirm, the id of the passed TextView
     * decides whether the value goes into startDateId or endDateId. The three views passed in are
     * then styled as set.
     */
    private fun initPoPDate( textView: TextView,  imageView: ImageView,  viewGroup:LinearLayout) {
        val binding3: ViewPopDateBinding = ViewPopDateBinding.inflate(layoutInflater)
        val datePopup =  MyCustomPopWindow.instance.showCustomPop(mActivity, binding3.root, requireView().findViewById<View>(R.id.fl_date))
        binding3.root.findViewById<DateTimePicker>(R.id.dateTimePicker).setDisplayType(intArrayOf(DateTimePicker.YEAR, DateTimePicker.MONTH, DateTimePicker.DAY))
        binding3.root.findViewById<DateTimePicker>(R.id.dateTimePicker).setLabelText("", "", "")

        binding3.root.findViewById<TextView>(R.id.tv_cancel).setSingleClick { datePopup!!.dissmiss() }
        binding3.root.findViewById<TextView>(R.id.tv_confirm).setSingleClick {

            // The label text keeps only the date, without time of day.
            val selcTime =
                TimeUtils.millis2String(binding3.root.findViewById<DateTimePicker>(R.id.dateTimePicker).getMillisecond(), "yyyy年MM月dd日")
            if (textView.getId() === R.id.tv_start_time) {
                // The start value is parsed back from the date-only text, so it is the start of
                // the chosen day in seconds.
                startDateId = (TimeUtils.string2Millis(selcTime, "yyyy年MM月dd日") / 1000).toString()
            } else {
                // The end value keeps the picker's full millisecond reading divided by 1000, so a
                // reading of 86,400,500 ms becomes "86400".
                endDateId = (binding3.root.findViewById<DateTimePicker>(R.id.dateTimePicker).getMillisecond() / 1000).toString()
                // A rejected end date is cleared and the return skips the dismiss, so the picker
                // stays open for another choice.
                if (endDateId.compareTo(startDateId) < 0) {
                    ToastUtils.showShort("结束时间不能小余开始时间")
                    endDateId = ""
                    return@setSingleClick
                }
            }

            // Gold text, border and clear icon mark the field as set; the clear icon in the date
            // popup uses this state.
            textView.setTextColor(resources.getColor(R.color.color_9E703C))
            viewGroup.background = resources.getDrawable(R.drawable.shape_stroke_9e703c_10r)
            imageView.setImageResource(R.mipmap.img_pop_date_clear)
            textView.text = selcTime
            datePopup.dissmiss()

        }
    }

    /**
     * 下拉筛选PopWindow
     */
    private fun initPoPMenu(type: Int, mSelectionData: ArrayList<DepartmentData>) {
        val gridView: GridView = popView.findViewById(R.id.gv_tag)
        popWindow = CustomPopWindow.PopupWindowBuilder(context)
            .setView(popView)
            .size(display.getWidth(), display.getHeight() / 3) //设置显示的大小，不设置就默认包裹内容
            .setOutsideTouchable(true)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setOnDissmissListener {
                requireView().findViewById<ImageView>(R.id.iv_year_arrow).setImageResource(R.drawable.pathway_pop_up)
                requireView().findViewById<ImageView>(R.id.iv_department_arrow).setImageResource(R.drawable.pathway_pop_up)
                requireView().findViewById<ImageView>(R.id.iv_scope_arrow).setImageResource(R.drawable.pathway_pop_up)
            }
            .create()
            .showAsDropDown(requireView().findViewById<View>(R.id.ll_filtrate), 0, 0)

        // type tells the adapter which menu it is filling: 0 for type, 1 for status.
        mPathWayGVTagAdapter = IntegralGVTagAdapter(gridView.context, mSelectionData,type)
        gridView.setAdapter(mPathWayGVTagAdapter)

        // A tap closes the menu and stores the chosen name and id for the menu's type. It then
        // reloads page 1 with the other filters unchanged.
        gridView.setOnItemClickListener { parent, view, position, id ->
            popWindow!!.dissmiss()
            if (type === 0) {
                requireView().findViewById<TextView>(R.id.tv_type).setTextColor(gridView.getResources().getColor(R.color.color_9E703C))
                requireView().findViewById<TextView>(R.id.tv_type).text = mSelectionData.get(position).name
                typeId = mSelectionData.get(position).id
            } else if (type === 1) {
                requireView().findViewById<TextView>(R.id.tv_status).setTextColor(gridView.getResources().getColor(R.color.color_9E703C))
                requireView().findViewById<TextView>(R.id.tv_status).text = mSelectionData.get(position).name
                statusId = mSelectionData.get(position).id
            }
            page = 1
            requestMineViewModel.getUploadList(typeId,page,statusId,startDateId,
                endDateId,
                0
            )
        }

    }

    /**
     * 处理事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(messageEvent: MessageEvent) {
        // Only message 1 is handled. autoRefresh runs the refresh listener set in lazyLoadData,
        // which reloads page 1.
        when (messageEvent.message) {
            1 -> {
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefresh()
            }
        }
    }


    /**
     * Requests the type choices and the first page, then sets the pull listeners. Both listeners
     * read the filter fields when they run, so the current filters are sent.
     */
    override fun lazyLoadData() {
        //初始化分类
        requestMineViewModel.getUploadType()

        requestMineViewModel.getUploadList(typeId,page,statusId,startDateId,endDateId,0)

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).apply {
            //刷新监听
            setOnRefreshListener {
                // A pull-to-refresh starts again from page 1 with the current filters.
                page = 1
                requestMineViewModel.getUploadList(typeId,page,statusId,startDateId,endDateId,0)
            }
            //加载更多监听
            setOnLoadMoreListener {
                // The prefix increment changes page before the call, so from page 1 the request
                // asks for page 2.
                requestMineViewModel.getUploadList(typeId,++page,statusId,startDateId,endDateId,0)
            }
        }

    }



    companion object {
        /**
         * Returns a new fragment on every call, with no arguments.
         */
        fun getInstance(): IntegralAllListFragment {
            return IntegralAllListFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_integralalllist
    }

    override fun createObserver() {

        // Results for page 1 replace the list; any other page is appended.
        requestMineViewModel.uploadFileListData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                if (page == 1) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                    integralListAdapter.setList(data)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                    integralListAdapter.addData(data)
                }
            }, {
                // On failure the observer cannot tell which gesture started the request, so it
                // stops both spinners.
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            })
        })

        // typeDataList is rebuilt from each result as id and name pairs. Until a result arrives
        // the type menu opens empty.
        requestMineViewModel.uploadTypeData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                typeDataList.clear()
                for (dataBean in data) {
                    val hour = DepartmentData(dataBean.id,dataBean.name)
                    typeDataList.add(hour)
                }
            })
        })
    }

    /**
     * Unregisters with the view, since initView registers again when the view is made again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //反注册事件
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        //反注册事件
        EventBus.getDefault().unregister(this);
    }

}
