/*
 * Drives the home screen: it inflates a banner, a document-shortcut block and an exam-shortcut
 * block into fixed containers, and shows a horizontal list of recommended departments. On lazy
 * load it requests the home index and the app version; their LiveData replies fill the banner and
 * the department list, or open an update dialog. Taps on rows, shortcuts and search navigate
 * through the nav controller, and every handler shares the imported `lastTime` stamp as a
 * half-second gate. A follow tap stores its row in `focusRow`, and the follow reply writes the
 * server's status back into it. An update runs permission check, download, then install.
 */
package cn.zensara.puwaike.ui.fragment.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.RecommendGroup
import cn.zensara.puwaike.data.entity.Slide
import cn.zensara.puwaike.databinding.FragmentHomeBinding
import cn.zensara.puwaike.ui.adapter.RecDepartmentAdapter
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.utils.PixelTool
import cn.zensara.puwaike.viewmodel.request.RequestClassifyViewModel
import cn.zensara.puwaike.viewmodel.request.RequestHomeViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import cn.zensara.puwaike.weight.MyDialog
import cn.zensara.puwaike.weight.banner.HomeBannerAdapter

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.daimajia.numberprogressbar.NumberProgressBar
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.maning.updatelibrary.InstallUtils
import com.zhpan.bannerview.BannerViewPager

import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    companion object {
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_home
    // Assigned only in getBannerView during initView; the indexData success branch calls
    // refreshData on it, so that reply must arrive after initView.
    lateinit var mBanner: BannerViewPager<Slide>//轮播图


    // Serves both the index request and the version request; createObserver turns their results
    // into UI.
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    private val mRecDepartmentAdapter: RecDepartmentAdapter by lazy { RecDepartmentAdapter(null) }

    // The department strip's row last followed or unfollowed.
    private var focusRow: RecommendGroup? = null
    // Sends the follow request for a department row; its reply arrives through mFollowData.
    private val requestClassifyViewModel: RequestClassifyViewModel by viewModels()

    // The three header blocks are built here and not in initData, because the banner must exist
    // before any index reply can reach it.
    override fun initView(savedInstanceState: Bundle?) {

        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.titleBar(mll_main).statusBarDarkFont(true, 0.2f).init()
        banner_box.addView(getBannerView())
        header_view.addView(getDocumentView())
        exam_box.addView(getExaminationView())
        mActivity.setSupportActionBar(toolbar)
        recyclerView.layoutManager =
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = mRecDepartmentAdapter

        tv_more.setOnClickListener { //跳转

            val currentTimeMillis = System.currentTimeMillis()
            // Passes only when more than 500 ms have gone by since the last tap. Example:
            // `lastTime` is 1000 and a tap comes at 1300, so 300 fails the test and nothing
            // happens, yet `lastTime` becomes 1300 and the next tap must come after 1800.
            val isFastClick = currentTimeMillis - lastTime > 500
            if (isFastClick) {
                nav().navigateAction(
                    R.id.action_mainfragment_to_ClassifyListFragment,
                    null
                )
            }
            // Written on every tap, passed or not, so a run of quick taps keeps the gate closed.
            // Any handler that shares this stamp also blocks the others.
            lastTime = currentTimeMillis

        }
        mRecDepartmentAdapter.apply {
            // Only views registered here reach setOnItemChildClickListener; taps on other parts of
            // a row are not dispatched.
            addChildClickViewIds(cn.zensara.douxiaoyi.R.id.tv_focus, R.id.ly_rec_dep)
            setOnItemChildClickListener { _, view, position ->

                when (view.id) {
                    R.id.ly_rec_dep -> {
                        // The detail screen gets the row's id under the key "id".
                        nav().navigateAction(
                            R.id.action_mainfragment_to_GroupDetailsFragment,
                            bundleOf("id" to mRecDepartmentAdapter.data.get(position).id)
                        )
                    }
                    cn.zensara.douxiaoyi.R.id.tv_focus -> {
                        // the row shows what the server answers (mFollowData below)
                        focusRow = mRecDepartmentAdapter.data.get(position)
                        // If two rows are tapped before a reply comes back, focusRow holds only
                        // the second, so the first reply is written into the second row.
                        requestClassifyViewModel.getFocusGroup(mRecDepartmentAdapter.data.get(position).id)
                    }
                }
            }
        }

        // Uses the same 500 ms gate and the same shared `lastTime` as the other handlers.
        lySearch.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val isFastClick = currentTimeMillis - lastTime > 500
            if (isFastClick) {


                nav().navigateAction(
                    R.id.action_mainfragment_to_searchFragment,
                    null
                )
            }
            lastTime = currentTimeMillis
        }
    }

    /**设置适应内容变化的高度**/
    private fun updatePagerHeightForChild(view: View?, pager: ViewPager2) {
        // With no view there is nothing to measure, so the pager keeps its current height.
        if (view == null) return
        // Posting defers the work until the view is laid out, so view.width is its real width and
        // not 0.
        view.post {
            val wMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            // The width is fixed and the height is unconstrained, so measuredHeight is the
            // content's natural height at that width.
            view.measure(wMeasureSpec, hMeasureSpec)
            // Layout params are reassigned only on a change, which avoids a relayout when the
            // height already matches.
            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams = pager.layoutParams.also { lp ->
                    lp.height = view.measuredHeight
                }
            }
        }
    }

    override fun initData() {

    }

    /**
     * 懒加载：请求首页数据和版本信息
     */
    override fun lazyLoadData() {
        // Only the index reply calls dismissLoading, in both its branches; the version reply never
        // does.
        showLoading()
        requestHomeViewModel.getIndex()
        requestHomeViewModel.getVersionInfo(2)

    }

    /**
     * 获取BannerView
     */
    private fun getBannerView(): View {
        // The parent is passed only for layout params with attachToRoot false; containers in
        // initView attach the view. If the lookup gives null, the root's layout params are
        // dropped.
        val view: View =
            layoutInflater.inflate(
                R.layout.item_banner,
                this.view?.findViewById<ViewGroup>(R.id.mRecyclerView),
                false
            )
        mBanner = view.findViewById(R.id.mBanner)
        // Each setter configures the banner, and create() must come last, after setAdapter, to
        // build it with these settings.
        mBanner
            //设置banner滑动Duration时间
            .setScrollDuration(800)
            .setLifecycleRegistry(lifecycle)
            .setIndicatorVisibility(View.VISIBLE)
            .setIndicatorStyle(0)
            //设置指示器宽度（未滑动时的宽度，也就是小圆点的宽度）
            .setIndicatorSliderWidth(PixelTool.dp2px(context, 7f).toInt())
            .setIndicatorSlideMode(2)
            //设置指示器颜色
            .setIndicatorSliderColor(
                Color.parseColor("#E6E6E6"),
                Color.parseColor("#808080")
            )
            //设置指示器的高度
            .setIndicatorHeight(PixelTool.dp2px(context, 7f).toInt())
            .setIndicatorSliderGap(PixelTool.dp2px(context, 5f).toInt())
            .setAdapter(HomeBannerAdapter())
            .create()
        return view
    }

    /**
     * 获取首页文档布局
     */
    private fun getDocumentView(): View {
        val view: View =
            layoutInflater.inflate(
                R.layout.item_home_action,
                this.view?.findViewById<ViewGroup>(R.id.mRecyclerView),
                false
            )
        // The guidelines entry opens MoreActionFragment with type 2 for logged-in users; otherwise
        // it only shows a login toast.
        view.findViewById<RelativeLayout>(R.id.rl_action_guidelines).apply {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val isFastClick = currentTimeMillis - lastTime > 500
                if (isFastClick) {
                    if (CacheUtil.isLogin()) {
                        nav().navigateAction(
                            R.id.action_mainfragment_to_MoreActionFragment,
                            bundleOf(
                                "type" to 2
                            )
                        )
                    } else {
                        ToastUtils.showShort("请登录后查看")
                    }

                }
                lastTime = currentTimeMillis
            }
        }
        // The clinical-pathway entry opens a different destination with type 1, behind the same
        // login check.
        view.findViewById<RelativeLayout>(R.id.rl_action_clinical_pathway).apply {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val isFastClick = currentTimeMillis - lastTime > 500
                if (isFastClick) {
                    if (CacheUtil.isLogin()) {
                        nav().navigateAction(
                            R.id.action_mainfragment_to_moreFragment,
                            bundleOf(
                                "type" to 1
                            )
                        )
                    } else {
                        ToastUtils.showShort("请登录后查看")
                    }
                }
                lastTime = currentTimeMillis
            }
        }
        return view
    }

    /**
     * 获取首页考试专题布局
     */
    private fun getExaminationView(): View {
        val view: View =
            layoutInflater.inflate(
                R.layout.item_home_examination_topics,
                this.view?.findViewById<ViewGroup>(R.id.mRecyclerView),
                false
            )
        // Exams open without arguments and only for logged-in users.
        view.findViewById<RelativeLayout>(R.id.rl_examination).apply {
            setOnClickListener {

                val currentTimeMillis = System.currentTimeMillis()
                val isFastClick = currentTimeMillis - lastTime > 500
                if (isFastClick) {
                    if (CacheUtil.isLogin()) {
                        nav().navigateAction(
                            R.id.action_to_ExaminationFragment,
                            null
                        )
                    } else {
                        ToastUtils.showShort("请登录后查看")
                    }
                }

                lastTime = currentTimeMillis
            }
        }
        // Topics open with type 2 and need a login.
        view.findViewById<RelativeLayout>(R.id.rl_topics).apply {
            setOnClickListener {

                val currentTimeMillis = System.currentTimeMillis()
                val isFastClick = currentTimeMillis - lastTime > 500
                if (isFastClick) {
                    if (CacheUtil.isLogin()) {
                        nav().navigateAction(
                            R.id.action_to_HealthTopicFragment,
                            bundleOf(
                                "type" to 2
                            )
                        )
                    } else {
                        ToastUtils.showShort("请登录后查看")
                    }
                }

                lastTime = currentTimeMillis

            }
        }
        return view
    }


    override fun createObserver() {

        // Bound to viewLifecycleOwner, so replies stop once the view is destroyed, even while the
        // fragment lives.
        requestHomeViewModel.indexData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                dismissLoading()
                val mBannerList = ArrayList<Slide>()
                // The slides are copied into a fresh list before refreshData, so the banner does
                // not share the response's list.
                mBannerList.addAll(it.slide_list)
                mRecDepartmentAdapter.setList(it.recommend_group)
                mBanner.refreshData(mBannerList);
            }, {
                dismissLoading()
                // With error code 10001 the cached user and token are cleared and userInfo is set
                // to null. That change fires the userInfo observer, which requests the index again
                // without a user.
                if (it.errCode==10001){
                    CacheUtil.setUser(null)
                    CacheUtil.setToken(null)
                    appViewModel.userInfo.value = null
                }
            })
        }

        // Every userInfo change reloads the index, including the null set by the 10001 branch.
        appViewModel.userInfo.observeInFragment(this, Observer {
            requestHomeViewModel.getIndex()
        })


        requestClassifyViewModel.mFollowData.observeInFragment(this) { resultState ->
            parseState(resultState, {
                ToastUtils.showShort("关注成功")
                // With no stored row, the safe call skips the write, though the toast still shows.
                // notifyDataSetChanged rebinds every row, because the row's position is not kept.
                focusRow?.is_collect = it.hand_status
                mRecDepartmentAdapter.notifyDataSetChanged()

            }, {
                ToastUtils.showShort(it.errorMsg)
            })

        }

        //更新
        requestHomeViewModel.versionInfoData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // The dialog opens only when is_newest is 0 and a download URL is present; any
                // other value does nothing.
                if (it.is_newest == 0){
                    if (it.url.isNotEmpty()) showUpdateDialog(
                        "有新的APP版本可以更新",
                        it.url
                    )
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })

        }

    }

    /*版本更新*/
/**
 * 显示更新dialog
 */
    private fun showUpdateDialog(updateMessage: String, downloadUrl: String) {

        val downloadDialog = MyDialog(mActivity, R.style.MyDialog)

        downloadDialog.setYesOnclickListener {//升级
            // The download does not start on the yes tap itself, but only once install permission
            // is granted.
            requestPermission(downloadUrl, downloadDialog.tips_progress, downloadDialog)
        }

        downloadDialog.setNoOnclickListener {

            downloadDialog.dismiss()

        }
        downloadDialog.show()


    }

    /**
     * 请求安装权限
     */
    private fun requestPermission(
        downloadUrl: String,
        tipsProgress: NumberProgressBar,
        downloadDialog: MyDialog
    ) {
        // The permission result comes back through the callback; on denial the dialog stays open
        // with its buttons enabled.
        InstallUtils.checkInstallPermission(activity,
            object : InstallUtils.InstallPermissionCallBack {
                override fun onGranted() {
                    //去下载
                    tipsProgress.visibility = View.VISIBLE
                    downloadApk(downloadUrl, tipsProgress, downloadDialog)
                }

                override fun onDenied() {
                    //授权失败
                    ToastUtils.showShort("无法获取到安装权限")
                }
            })
    }


    /**
     * 下载APK文件
     */
    private fun downloadApk(
        downloadUrl: String,
        tipsProgress: NumberProgressBar,
        downloadDialog: MyDialog
    ) {

        InstallUtils.with(activity)
            .setApkUrl(downloadUrl)
            .setCallBack(object : InstallUtils.DownloadCallBack {
                override fun onStart() {
                    // Both buttons are disabled while downloading, so the dialog cannot be
                    // dismissed or a second download started.
                    setDialogEnable(downloadDialog, false)

                }

                override fun onComplete(path: String) {
                    // Installation is started before the dialog closes and the buttons are
                    // re-enabled for reuse.
                    installApk(path)

                    downloadDialog.dismiss()
                    setDialogEnable(downloadDialog, true)

                }

                override fun onFail(e: Exception?) {
                    ToastUtils.showShort("下载出错")
                    downloadDialog.dismiss()
                    setDialogEnable(downloadDialog, true)
                }

                override fun cancle() {

                }

                override fun onLoading(total: Long, current: Long) {
                    // Example: 2,500,000 of 10,000,000 bytes gives 25.0, shown as 25 after toInt
                    // truncates.
                    val progress: Double = (current.toDouble() / total) * 100
                    // The progress bar is updated through runOnUiThread, so the view is always
                    // touched on the main thread whatever thread the callback runs on.
                    ThreadUtils.runOnUiThread {
                        tipsProgress.progress = progress.toInt()
                    }

                }

            }).startDownload()
    }

    /**
     * 更新时设置Dialog是否可用
     */
    private fun setDialogEnable(dialog: MyDialog, isEnable: Boolean) {
        // The `no` and `yes` buttons are toggled together, so the dialog is either fully usable or
        // fully locked.
        dialog.no.isEnabled = isEnable
        dialog.yes.isEnabled = isEnable

    }

    /**
     * 安装APK文件
     */
    private fun installApk(path: String) {
        // On success only a toast is shown; a failed install produces no message.
        InstallUtils.installAPK(activity, path, object : InstallUtils.InstallCallBack {
            override fun onSuccess() {
                ToastUtils.showShort("正在安装程序")

            }

            override fun onFail(e: Exception?) {

            }
        })
    }

}
