/*
 * Shows an exam practice screen where the user picks a department category from a pop-up grid and
 * sees question counts and accuracy for it, above a slide banner. initView builds the banner and
 * the pop-up, initData registers for events, starts the category and banner requests and wires the
 * buttons, and createObserver turns the results into views. The first category in a loaded list
 * becomes selectItemData, which starts the stats request. Every navigation button needs
 * selectItemData to be set, and each click handler shares one lastTime to drop rapid repeat taps.
 */
package cn.zensara.puwaike.ui.fragment.home.exam

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import android.widget.GridView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.ExamTypeData
import cn.zensara.puwaike.data.entity.Slide
import cn.zensara.puwaike.databinding.FragmentExaminationBinding
import cn.zensara.puwaike.event.ExamMessageEvent
import cn.zensara.puwaike.viewmodel.request.RequestExamViewModel
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import cn.zensara.puwaike.weight.CircularProgressView
import cn.zensara.puwaike.weight.banner.MineBannerAdapter
import cn.zensara.puwaike.ui.adapter.ExamGVTagAdapter
import com.blankj.utilcode.util.ToastUtils
import com.example.zhouwei.library.CustomPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExaminationFragment : BaseFragment<HomeViewModel, FragmentExaminationBinding>() {
    lateinit var gvTag: GridView
    lateinit var mBanner: BannerViewPager<Slide>
    lateinit var popWindow: CustomPopWindow
    /**
     * Latest category list, the same list handed to the grid adapter, so a grid position indexes
     * straight into it.
     */
    var data: ArrayList<ExamTypeData>? = null
    override fun layoutId(): Int {
        return R.layout.fragment_examination
    }

    private var mHomeBannerAdapter: MineBannerAdapter? = null

    lateinit var tvPopDepartment: TextView

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the toolbar below the status bar and asks for dark status bar text.
        ImmersionBar.with(this).titleBar(view?.findViewById<View>(R.id.toolbar))
            .statusBarDarkFont(true, 0.2f).init()
        // Debounce: lastTime is updated even when a tap is ignored, so taps must pause for 500 ms
        // to pass. With lastTime 0, taps at 600 and 900 give: 600 passes, 900 is ignored. A tap at
        // 1300 is only 400 after 900, so it is also ignored.
        requireView().findViewById<View>(R.id.imgBack).setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500L) {
                nav().navigateUp()
            }
            lastTime = currentTime
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = "执业考试"

        mBanner = requireView().findViewById(R.id.mine_Banner)
        mHomeBannerAdapter = MineBannerAdapter()
        // The adapter must be set before create(), which applies the chained settings below.
        mBanner.setAdapter(mHomeBannerAdapter)

        // Tying the banner to the fragment lifecycle lets it pause and resume auto-scroll. The
        // indicator is styled but kept invisible.
        mBanner.setIndicatorSliderGap(BannerUtils.dp2px(6f)).setScrollDuration(800)
            .setLifecycleRegistry(lifecycle)
            .setIndicatorVisibility(View.INVISIBLE)
            .setIndicatorStyle(4)
            .setIndicatorSliderGap(BannerUtils.dp2px(4f))
            .setIndicatorSlideMode(2)
            .setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_4))
            .setIndicatorSliderRadius(10, 4).setIndicatorSliderColor(
                Color.parseColor("#ffffff"),
                Color.parseColor("#ffffff")
            ).create()
        // Must run after the view exists, since the pop-up setup calls requireView().
        initPoPMenu()
    }


    private fun initPoPMenu() {
        // The pop-up content is inflated once and reused by every pop-up built below, so its label
        // and grid keep their state between openings.
        val popView: View = layoutInflater.inflate(R.layout.topdialog_exam, null)
        tvPopDepartment = popView.findViewById(cn.zensara.douxiaoyi.R.id.tv_department)
        gvTag = popView.findViewById(R.id.gv_tag)
        // Screen size sets the pop-up at full width and one third height; a 1080x2400 display
        // gives 1080x800.
        val display = mActivity.windowManager.defaultDisplay //为获取屏幕宽、高
        // Each accepted tap builds a new pop-up around the same popView, replaces popWindow and
        // shows it at the top of the screen.
        requireView().findViewById<View>(R.id.tv_department).setOnClickListener { view: View? ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500L) {
                //创建并显示popWindow
                popWindow = CustomPopWindow.PopupWindowBuilder(context)
                    .setView(popView)
                    .size(display.width, display.height / 3) //显示大小
                    .setAnimationStyle(R.style.CustomPopWindowStyle)
                    .setOutsideTouchable(true)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .create()
                    .showAtLocation(this.view?.findViewById<View>(R.id.tv_department), Gravity.TOP, 0, 0)
            }
            lastTime = currentTime
        }
        // The department label inside the pop-up closes it.
        tvPopDepartment.setOnClickListener { view: View? ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500L) {
                if (popWindow != null) {
                    popWindow.dissmiss()
                }
            }
            lastTime = currentTime
        }
        // A tap is ignored until a non-empty list has loaded. Otherwise it selects that category,
        // updates both department labels, reloads its stats and closes the pop-up.
        gvTag.onItemClickListener = OnItemClickListener { _, _, position, id ->
            if (data != null && data!!.isNotEmpty()) {
                selectItemData = data!![position]
                requireView().findViewById<TextView>(R.id.tv_department).text =
                    selectItemData!!.name
                tvPopDepartment.text = selectItemData!!.name
                requestExamViewModel.getTestCenter(selectItemData!!.id)
                if (popWindow != null) {
                    popWindow.dissmiss()
                }
            }
        }
    }


    /**
     * Fragment-scoped view models, created on first access and kept across view recreation while
     * the fragment lives.
     */
    private val requestExamViewModel: RequestExamViewModel by viewModels()
    private val requestMineViewModel: RequestMineViewModel by viewModels()

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {
        super.initData()
        // Registered here and unregistered in onDestroy, so events keep arriving after the view is
        // gone until the fragment itself is destroyed.
        // This runs again with each view made on return from the back stack: a second register
        // would throw.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // The results arrive through the mExamTypeData and slideData observers in createObserver.
        requestExamViewModel.getExamTypeList()
        requestMineViewModel.getBanner(4)

        // A second back control with the same debounced navigate-up as imgBack.
        requireView().findViewById<View>(R.id.iv_back).setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500L) {
                nav().navigateUp()
            }
            lastTime = currentTime
        }
        // tv_testpager and tv_topic open the same test-paper screen, differing only in listType 1
        // or 2.
        requireView().findViewById<View>(R.id.tv_testpager).setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500L) {
                start2TestPaperFragment(1)
            }
            lastTime = currentTime
        }
        requireView().findViewById<View>(R.id.tv_topic).setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500L) {
                start2TestPaperFragment(2)
            }
            lastTime = currentTime
        }
        // Wrong-question and collect share one destination, again split by listType 1 or 2.
        requireView().findViewById<View>(R.id.tv_wrong_question).setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500L) {
                start2WrongPagerFragment(1)
            }
            lastTime = currentTime

        }
        requireView().findViewById<View>(R.id.tv_collect).setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500L) {
                start2WrongPagerFragment(2)
            }
            lastTime = currentTime
        }
        // The summary screen receives only the category id, with no listType.
        requireView().findViewById<View>(R.id.tv_summary).setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500L) {
                if (selectItemData != null) {
                    nav().navigateAction(R.id.action_to_AllAnswerPagerFragment, bundleOf("id" to selectItemData!!.id))
                } else {
                    ToastUtils.showShort("未获取到科室类别")
                }
            }
            lastTime = currentTime
        }
    }

    /**
     * Null until a non-empty category list loads; after that it is set by the first-item default
     * or by a grid tap.
     */
    var selectItemData: ExamTypeData? = null

    /**
     * With no category selected, shows a toast instead of navigating.
     */
    private fun start2TestPaperFragment(type: Int) {
        if (selectItemData != null) {
            nav().navigateAction(R.id.action_to_TestPagerFragment, bundleOf("listType" to type, "id" to selectItemData!!.id))
        } else {
            ToastUtils.showShort("未获取到科室类别")
        }
    }

    private fun start2WrongPagerFragment(type: Int) {
        if (selectItemData != null) {
            nav().navigateAction(R.id.action_to_WrongPagerFragment, bundleOf("listType" to type, "id" to selectItemData!!.id))
        } else {
            ToastUtils.showShort("未获取到科室类别")
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Each new list replaces data and rebuilds the grid adapter. A non-empty list resets the
        // selection to its first item, even after the user picked another. An empty list leaves
        // the old selection and labels, and the grid then ignores taps.
        requestExamViewModel.mExamTypeData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                data = it
                gvTag.adapter = ExamGVTagAdapter(mActivity, it)
                if (it.isNotEmpty()) {
                    selectItemData = it[0]
                    //初始化科室选择按钮及数据
                    requireView().findViewById<TextView>(R.id.tv_department).text =
                        selectItemData!!.name
                    tvPopDepartment.text = selectItemData!!.name
                    requestExamViewModel.getTestCenter(selectItemData!!.id)
                }
            })
        }
        requestExamViewModel.mTestCenterData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Fills the counters from the stats response; an accuracy of 85 shows "85%" and
                // sets the ring progress to 85.
                requireView().findViewById<TextView>(R.id.tv_total_questions_number).text =
                    it.topic_num.toString()
                requireView().findViewById<TextView>(R.id.tv_questions_done).text =
                    it.answer_num.toString()
                requireView().findViewById<TextView>(R.id.tv_questions_number).text =
                    it.error_num.toString()
                requireView().findViewById<TextView>(R.id.tv_accuracy).text =
                    "${it.accuracy}%"
                requireView().findViewById<CircularProgressView>(R.id.mCircularProgressView)
                    .setProgress(it.accuracy)
            })
        }
        requestMineViewModel.slideData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // The slides are copied into a new list before being passed to the banner.
                val homeBannerData: MutableList<Slide> = ArrayList()
                homeBannerData.addAll(it)
                mBanner.refreshData(homeBannerData)
            })
        }
    }

    /**
     * Delivered on the main thread. Message 1 reloads the category list, which through the
     * observer resets the selection to the first category and reloads its stats. Other values are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(messageEvent: ExamMessageEvent) {
        if (messageEvent.message == 1) {
            //刷新数据
            requestExamViewModel.getExamTypeList()
        }

    }

}
