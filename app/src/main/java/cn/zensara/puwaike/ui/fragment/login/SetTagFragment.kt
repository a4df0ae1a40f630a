/*
 * Shows a two-level department picker: first-level departments in a ListView, and the second-level
 * departments of the chosen parent in a RecyclerView. The department request in initView fills
 * departmentDatas, auto-selects the first entry and requests its children, and the child observer
 * refills the child adapter and sets whether confirm is enabled. On confirm, a zero pid saves the
 * profile through requestMineViewModel, and its result updates the cache and chooses the next
 * screen. Any other pid posts a TagSelectEvent with the chosen entity and goes back. All click
 * handlers share lastTime for a 500 ms debounce.
 */
package cn.zensara.puwaike.ui.fragment.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.DepartmentListData
import cn.zensara.puwaike.databinding.FragmentSetTagBinding
import cn.zensara.puwaike.event.MessageEvent
import cn.zensara.puwaike.event.TagSelectEvent
import cn.zensara.puwaike.ui.adapter.MyChildTagAdapter
import cn.zensara.puwaike.ui.adapter.MyTagAdapter
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestLoginViewModel
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.MineViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import org.greenrobot.eventbus.EventBus

/**
 * 设置标签界面
 */
class SetTagFragment : BaseFragment<MineViewModel, FragmentSetTagBinding>() {

    val requestLoginViewModel: RequestLoginViewModel by viewModels()
    private val requestMineViewModel: RequestMineViewModel by viewModels()
    lateinit var myTagAdapter: MyTagAdapter
    private val myChildTagAdapter by lazy { MyChildTagAdapter(null) }
    val departmentDatas = arrayListOf<DepartmentListData>()//一级科室
    /**
     * Index into departmentDatas, with -1 meaning none selected. The department observer sets it
     * to 0 once the list arrives.
     */
    var currentSelect = -1 //当前选中的一级科室
    /**
     * Index into myChildTagAdapter.data, with -1 meaning none. It is reset whenever a different
     * parent is tapped, because the old index would point into the previous child list.
     */
    private var childCurrentSelect = -1 //当前选中的二级科室
    /**
     * These defaults are replaced from appViewModel.userInfo when it holds a value. Apart from the
     * department fields, they go back to getSetUser unchanged.
     */
    private var nickname = ""
    private var departmentId = 0
    private var departmentTag = 0
    private var hospital = ""
    private var sexNum = 1
    private var avatar = 0
    private var professionalId = 0

    override fun layoutId(): Int = R.layout.fragment_set_tag

    override fun initView(savedInstanceState: Bundle?) {
        // titleBar pads the header below the status bar. statusBarDarkFont gives dark icons over
        // the light header.
        ImmersionBar.with(this).run {
            titleBar(requireView().findViewById(R.id.header))
            statusBarDarkFont(true, 0.2f)
            init()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = "个人标签"
        requestLoginViewModel.getDepartment()
        // A pid of 0 means save-profile mode. Any other value means pick-and-return mode, and the
        // pid is echoed back in TagSelectEvent.
        val pid = requireArguments().getInt("pid", 0)
        requireView().findViewById<ImageView>(R.id.imgBack).visibility = View.VISIBLE
        // The skip button is INVISIBLE, so it keeps its layout space and cannot be tapped, even
        // though it gets a listener below.
        requireView().findViewById<TextView>(R.id.tvSave).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.tvSave).text = "跳过"
        requireView().findViewById<TextView>(R.id.tvSave).setTextColor(resources.getColor(R.color.color_316D4B))
        //返回键
        requireView().findViewById<View>(R.id.imgBack).setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            // lastTime is updated even when a tap is ignored, so rapid tapping keeps extending the
            // window. For example, with lastTime at t, a tap at t+300 is ignored and sets lastTime
            // to t+300, and a tap at t+700 is then only 400 ms later and is ignored too.
            if (currentClickTime - lastTime > 500) {
                nav().navigateUp()
            }
            lastTime = currentClickTime
        }
        //跳过键
        requireView().findViewById<View>(R.id.tvSave).setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - lastTime > 500) {
                // Pops everything above mainFragment; the false argument keeps mainFragment on the
                // stack.
                nav().popBackStack(R.id.mainFragment, false)
            }
            lastTime = currentClickTime
        }
        //侧滑手势
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The system back gesture posts MessageEvent(7) before leaving, while the toolbar back
            // button only navigates up.
            override fun handleOnBackPressed() {
                EventBus.getDefault().post(MessageEvent(7))
                nav().navigateUp()
            }
        })

        appViewModel.userInfo.value?.let {
            nickname = it.user_nickname
            departmentId = it.department_id
            departmentTag = it.department_tag
            hospital = it.hospital
            sexNum = it.sex
            // The avatar is stored as a numeric string; an empty string becomes 0.
            avatar = if (it.avatar.isEmpty()) 0 else it.avatar.toInt()
            professionalId = it.professional_id
        }
        requireView().findViewById<View>(R.id.btn_sure).setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - lastTime > 500) {
                // With no child departments, the tag is the selected parent's id, or 0 if none is
                // selected. With children present, it is the selected child's id, or 0. For
                // example, if currentSelect is 3 and the child list is empty, departmentTag
                // becomes departmentDatas[3].id.
                departmentTag = if (myChildTagAdapter.data.isEmpty()) if (currentSelect != -1) departmentDatas[currentSelect].id else 0 else if (childCurrentSelect != -1) myChildTagAdapter.data[childCurrentSelect].id else 0
                if (pid == 0) {
                    if (departmentTag != 0) {
                        // An existing department id is kept, and only a zero id is filled from the
                        // tag.
                        departmentId = if (departmentId == 0) departmentTag else departmentId
                        requestMineViewModel.getSetUser(nickname, sexNum, avatar, departmentId, departmentTag, hospital, professionalId, "")
                    } else {
                        ToastUtils.showShort("未选择标签")
                    }
                } else {
                    // A parent counts as the answer only when it has no children. A child counts
                    // only when the child list is non-empty and one is selected.
                    if (currentSelect != -1 && myChildTagAdapter.data.isEmpty()) {
                        val select = departmentDatas[currentSelect]
                        EventBus.getDefault().post(TagSelectEvent(pid, select))
                        nav().navigateUp()
                    } else if (childCurrentSelect != -1 && !myChildTagAdapter.data.isEmpty()) {
                        val select = myChildTagAdapter.data[childCurrentSelect]
                        EventBus.getDefault().post(TagSelectEvent(pid, select))
                        nav().navigateUp()
                    } else {
                        ToastUtils.showShort("未选择标签")
                    }
                }
            }
            lastTime = currentClickTime
        }
        //一级科室
        myTagAdapter = MyTagAdapter(context, departmentDatas)
        //二级科室
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = myChildTagAdapter
        }
        // Tapping the selected child again clears the selection and disables confirm. Note that
        // changeState gets the item's id on select but -1 on clear, while the parent adapter gets
        // a position.
        myChildTagAdapter.setOnItemClickListener { adapter, view, position ->
            if (childCurrentSelect == position) {
                childCurrentSelect = -1
                myChildTagAdapter.changeState(childCurrentSelect)
                requireView().findViewById<Button>(R.id.btn_sure).isEnabled = false
            } else {
                childCurrentSelect = position
                myChildTagAdapter.changeState(myChildTagAdapter.data[childCurrentSelect].id)
                requireView().findViewById<Button>(R.id.btn_sure).isEnabled = true
            }
        }
        requireView().findViewById<ListView>(R.id.gridview).run {
            adapter = myTagAdapter
            // A transparent selector leaves the adapter's changeState highlight as the only
            // selection cue.
            selector = ColorDrawable(Color.TRANSPARENT)
            onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                requestLoginViewModel.getChildDepartment(departmentDatas[position].id)
                currentSelect = position
                myTagAdapter.changeState(currentSelect)
                childCurrentSelect = -1
                myChildTagAdapter.changeState(childCurrentSelect)
            }
        }
    }

    override fun createObserver() {
        requestLoginViewModel.apply {
            //一级科室
            departmentListData.observe(viewLifecycleOwner, { resultState ->
                parseState(resultState, {
                    departmentDatas.apply {
                        // Results replace the list, so a rebuilt view's redelivered state and its
                        // new request do not show the departments twice.
                        clear()
                        addAll(it)
                    }
                    myTagAdapter.notifyDataSetChanged()
                    // The first department is selected automatically and its children are loaded,
                    // so the screen never opens with nothing chosen.
                    currentSelect = 0
                    myTagAdapter.changeState(currentSelect)
                    requestLoginViewModel.getChildDepartment(it[0].id)
                }, {
                    ToastUtils.showShort(it.errorMsg)
                })
            })
            //二级科室
            childDepartmentListData.observe(viewLifecycleOwner, { resultState ->
                parseState(resultState, {
                    myChildTagAdapter.setList(it)
                    // Confirm is enabled when the list is empty, because the parent itself is then
                    // the answer. With children present, it stays disabled until one is tapped.
                    requireView().findViewById<Button>(R.id.btn_sure).isEnabled = it.isEmpty()
                    if (it.isEmpty()) {
                        requireView().findViewById<RelativeLayout>(R.id.ll_empty).visibility = View.VISIBLE
                    } else
                        requireView().findViewById<RelativeLayout>(R.id.ll_empty).visibility = View.GONE
                }, {
                    ToastUtils.showShort(it.errorMsg)
                })
            })
            //设置个人基本信息
            // The view made again on coming back from the qualifications is not handed the last
            // answer.
            requestMineViewModel.userInfo.observeInFragment(this@SetTagFragment, { resultState ->
                parseState(resultState, { userData ->
                    //保存个人基本信息到本地
                    CacheUtil.setUser(userData)
                    //显示——个人基本信息
                    appViewModel.userInfo.value = userData
                    // Any check_status other than 2 leads on to the qualifications screen. A
                    // status of 2 posts MessageEvent(7) and returns to the previous page.
                    if (userData.check_status != 2) {
                        //进入个人资质界面
                        nav().navigateAction(R.id.action_SetTagFragment_to_SetQualificationsFragment)
                    } else {
                        //利用EventBus通知刷新，并返回上一页
                        EventBus.getDefault().post(MessageEvent(7))
                        nav().navigateUp()
                    }
                }, {
                    ToastUtils.showShort(it.errorMsg)
                })
            })
        }
    }
}
