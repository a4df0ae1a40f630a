/*
 * Shows the recommendation feed: a vertical article list whose headers are a three-page carousel
 * of recommended group cards and a title row that switches between list and grid display. initView
 * builds both headers, filling views and mRecGroupAdapters in page order, and lazyLoadData
 * requests the index. The indexData observer then fills the article list and splits
 * recommend_group into three cards per page. A change of login state requests the index again, and
 * an index error with code 10001 clears the cached session. A version result with is_newest 0
 * opens a dialog that checks install permission, downloads the APK with a progress bar and
 * installs it.
 */
package cn.zensara.puwaike.ui.fragment.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.RecommendGroup
import cn.zensara.puwaike.databinding.LayoutRecyclerviewNomarginBinding
import cn.zensara.puwaike.ui.adapter.ArticleTypeAdapter
import cn.zensara.puwaike.ui.adapter.RecGroupAdapter
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestClassifyViewModel
import cn.zensara.puwaike.viewmodel.request.RequestHomeViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import cn.zensara.puwaike.weight.MyDialog

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.daimajia.numberprogressbar.NumberProgressBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.maning.updatelibrary.InstallUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zhpan.indicator.IndicatorView

import kotlinx.android.synthetic.main.layout_recyclerview_nomargin.*

import java.util.ArrayList

/**
 * describe 推荐页
 */

class RecommendFragment : BaseFragment<HomeViewModel, LayoutRecyclerviewNomarginBinding>() {
    // 当前RecyclerView的列表布局方式：是否是多列，即网格列表
    var isGridMode = false
    private var mPosition = 0
    private val requestClassifyViewModel: RequestClassifyViewModel by viewModels()
    /**
     * One adapter instance is kept across layout switches so its headers and data survive;
     * showType 1 is used with the linear layout and 0 with the two-column grid.
     */
    internal val mArticleTypeAdapter: ArticleTypeAdapter by lazy { ArticleTypeAdapter(null) }
    /**
     * Carousel pages, index-aligned with mRecGroupAdapters: page o shows views[o] and is filled
     * through mRecGroupAdapters[o]. Both lists are filled by getRecommendGroupView, which must run
     * before the index data arrives.
     */
    var views: ArrayList<View> = arrayListOf()
    var mRecGroupAdapters: ArrayList<RecGroupAdapter> = arrayListOf()
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()


    companion object {
        fun getInstance(): RecommendFragment{
            return RecommendFragment()
        }
    }


    override fun layoutId(): Int {
        return R.layout.layout_recyclerview_nomargin
    }

    /**
     * Headers are added in order, so the group carousel sits above the title row with the layout
     * toggle.
     */
    override fun initView(savedInstanceState: Bundle?) {
        with(mRecyclerView) {
            layoutManager = LinearLayoutManager(activity)
            adapter = mArticleTypeAdapter
            mArticleTypeAdapter.showType = 1
            mArticleTypeAdapter.addHeaderView(getRecommendGroupView())
            mArticleTypeAdapter.addHeaderView(getHeaderView())
        }
        // Pull-to-refresh and load-more are both turned off, so gestures never reload the list;
        // new data comes from getIndex calls.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableLoadMore(false)
    }


    override fun lazyLoadData() {
        requestHomeViewModel.getIndex()
    }

    override fun createObserver() {

        // Success replaces the articles and refills every carousel page; failure only acts on the
        // session-expired code.
        requestHomeViewModel.indexData.observe(viewLifecycleOwner) { resultState ->

            parseState(resultState, { data ->
                /*返回推荐列表数据*/
                var article_list = data.article_list
                val slide_list = data.slide_list
                val headerBanners = ArrayList<Any>()

                headerBanners.addAll(slide_list)
                // setList replaces the article data; the two header views stay in place.
                mArticleTypeAdapter.setList(article_list)
                // The index o picks both the slice of groups and the matching adapter.
                for ((o:Int, view:View) in views.withIndex()) {
                    val mGroups: ArrayList<RecommendGroup> = arrayListOf()
                    for (i in 0..2) {
                        // Page o gets groups o*3 to o*3+2; with 7 groups page 0 gets 0–2, page 1
                        // gets 3–5 and page 2 gets only 6. getOrNull skips missing indexes, so
                        // short data leaves pages shorter or empty, and groups past index 8 are
                        // not shown.
                        data.recommend_group.getOrNull(o * 3 + i)?.let { mGroups.add(it) }
                    }
                    mRecGroupAdapters[o].setList(mGroups)
                }

            },{
                /*数据请求失败*/
                if (it.errCode == 10001){/*未登录，或者登录信息失效*/
                    // Clears the stored user and token; assigning null to userInfo then notifies
                    // its observers, including the one below that requests the index again.
                    CacheUtil.setUser(null)
                    CacheUtil.setToken(null)
                    appViewModel.userInfo.value = null
                }
            }
            )
        }

        requestHomeViewModel.versionInfoData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                /*返回最新版本信息*/
                if (data.is_newest == 0 && data.url.length > 0) {//is_newest传0表示有最新app
                    showUpdateDialog("有新的APP版本可以更新", data.url)
                }
            },{
                ToastUtils.showShort(it.errorMsg)
            })
        }

        //登录状态变化时重新请求首页数据
        appViewModel.userInfo.observeInFragment(this) {
            requestHomeViewModel.getIndex()
        }


        /*关注圈子*/
        requestClassifyViewModel.mFollowData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Only success gives feedback; the follow state was already flipped locally when
                // tv_focus was tapped.
                ToastUtils.showShort("关注成功")
            })
        }
    }

    /*设置RecyclerView布局切换按钮*/
    private fun getHeaderView(): View {
        // Inflated against the RecyclerView without attaching, so it gets matching layout params
        // while the adapter adds it as a header.
        val headerView =
            layoutInflater.inflate(R.layout.item_title, mRecyclerView, false)
        val tvMore = headerView.findViewById<TextView>(R.id.tv_more)
        tvMore.setOnClickListener{
            nav().navigateAction(R.id.action_mainfragment_to_moreFragment)
        }
        val ivChangeListDisplay = headerView.findViewById<ImageView>(R.id.iv_change_list_display)
        ivChangeListDisplay.setOnClickListener{
            setRecyclerViewLayoutManager(ivChangeListDisplay)
        }
        return headerView
    }

    /*使用什么方式展示RecyclerView的数据*/
    private fun setRecyclerViewLayoutManager(ivChangeListDisplay: ImageView) {
        /*第一个完整可见item的位置*/
        val firstVisibleItemPosition: Int = if (mRecyclerView.layoutManager != null && isGridMode) {
            (mRecyclerView.layoutManager as GridLayoutManager?)!!.findFirstCompletelyVisibleItemPosition()
        } else {
            (mRecyclerView.layoutManager as LinearLayoutManager?)!!.findFirstCompletelyVisibleItemPosition()
        }
        // Toggles the mode: grid switches to one column with showType 1, and list switches to two
        // columns with showType 0, also swapping the toggle icon.
        if (isGridMode) {
            mRecyclerView.layoutManager = LinearLayoutManager(activity)
            isGridMode = false
            mArticleTypeAdapter.showType = 1
            ivChangeListDisplay.setImageResource(R.drawable.ic_list_icon)
        } else {
            mRecyclerView.layoutManager = GridLayoutManager(activity, 2)
            isGridMode = true
            mArticleTypeAdapter.showType = 0
            ivChangeListDisplay.setImageResource(R.drawable.more_information)
        }
        // Setting the adapter again rebinds every item, so the new showType takes effect.
        mRecyclerView.adapter = mArticleTypeAdapter
        // With no fully visible item the position is -1, and Math.abs turns it into 1. The
        // following scrollBy moves up 200 px so the restored item is not flush with the top edge.
        mRecyclerView.scrollToPosition(Math.abs(firstVisibleItemPosition))
        mRecyclerView.scrollBy(0, -200)
    }

    /*获取推荐圈子列表的view*/
    private fun getRecommendGroupView(): View {
        val recommendGroupView = layoutInflater.inflate(
            R.layout.item_rec_group_rv,
            mRecyclerView,
            false
        )
        val viewPager = recommendGroupView.findViewById<ViewPager>(R.id.group_view_pager)
        val inflater = layoutInflater
        // Builds three pages, each a vertical RecyclerView with its own RecGroupAdapter.
        for (i in 0..2) {
            val adapter = RecGroupAdapter(null)
            val recGroupView = inflater.inflate(R.layout.fragment_recommendgroup, null)
            val mRvGroup = recGroupView.findViewById<RecyclerView>(R.id.mRvGroup)
            mRvGroup.layoutManager = LinearLayoutManager(activity).apply{orientation = LinearLayoutManager.VERTICAL}
            mRvGroup.adapter = adapter
            adapter.addChildClickViewIds(R.id.tv_focus, R.id.ly_rec_group)
            adapter.setOnItemChildClickListener { _, view, position
                ->
                when(view.id){
                    R.id.ly_rec_group -> {//点击item
                        nav().navigateAction(R.id.action_mainfragment_to_GroupDetailsFragment, Bundle().apply {
                            // Item clicks open group details, passing the group id under the key
                            // "id".
                            putInt("id", adapter.data[position].id)
                        })
                    }
                    R.id.tv_focus -> {//关注/取关圈子
                        mPosition = position
                        // Sends the follow request and flips is_collect between 1 and 0 at once,
                        // then redraws only that row; the result observer does not revert it.
                        requestClassifyViewModel.getFocusGroup(adapter.data[position].id)
                        if (adapter.data[position].is_collect == 1) {
                            adapter.data[position].is_collect = 0
                        } else {
                            adapter.data[position].is_collect = 1
                        }
                        adapter.notifyItemChanged(position)
                    }
                }
            }
            mRecGroupAdapters.add(adapter)
            views.add(recGroupView)
        }
        // Pages are the prebuilt views: instantiateItem attaches a view and returns it as its key,
        // and isViewFromObject matches by identity.
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return views.size
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(views[position])
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(views[position])
                return views[position]
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view === obj
            }
        }
        // The limit equals the page count (3), so the pager keeps every page attached instead of
        // destroying and recreating it.
        viewPager.offscreenPageLimit = views.size

        val indicatorView = recommendGroupView.findViewById<IndicatorView>(R.id.indicator_view)
        indicatorView.setSliderColor(Color.parseColor("#E6E6E6"), Color.parseColor("#808080"))
        indicatorView.setSliderWidth(indicatorView.resources.getDimension(R.dimen.dp_10))
        indicatorView.setSliderHeight(indicatorView.resources.getDimension(R.dimen.dp_5))
        indicatorView.setSlideMode(3)
        indicatorView.setIndicatorStyle(0)
        indicatorView.setupWithViewPager(viewPager)

        val tvMore = recommendGroupView.findViewById<TextView>(R.id.tv_more)
        tvMore.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // Debounce through the shared lastTime: taps at 1000 and 1300 ms ignore the second
                // (300 ≤ 500), and lastTime becomes 1300. A tap at 1900 is 600 ms later and
                // navigates. Every tap, even an ignored one, resets the window.
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTime > 500L) {
                    nav().navigateAction(R.id.action_mainfragment_to_ClassifyListFragment)
                }
                lastTime = currentTimeMillis
            }
        })
        return recommendGroupView
    }

    /**
     * 显示更新对话框
     */
    internal fun showUpdateDialog(content: String, url: String) {
        // Yes starts the permission check and download into the dialog's own progress bar; No just
        // dismisses.
        val downloadDialog = MyDialog(mActivity, R.style.MyDialog)
        downloadDialog.setYesOnclickListener{
            // 点击了下载按钮
            val progressBar: NumberProgressBar = downloadDialog.tips_progress
            requestPermission(url, progressBar, downloadDialog)
        }
        downloadDialog.setNoOnclickListener{
            downloadDialog.dismiss()
        }
        downloadDialog.show()

    }

    /*权限处理*/
    private fun requestPermission(
        url: String,
        progressBar: NumberProgressBar,
        downloadDialog: MyDialog
    ) {
        InstallUtils.checkInstallPermission(
            activity,
            object : InstallUtils.InstallPermissionCallBack {
                // Only after install permission is granted does the progress bar appear and the
                // download begin.
                override fun onGranted() {
                    progressBar.visibility = View.VISIBLE
                    downloadApk(url, progressBar, downloadDialog)
                }

                override fun onDenied() {
                    ToastUtils.showShort("无法获取到安装权限")
                }
            })
    }

    /*安装包下载*/
    internal fun downloadApk(
        url: String,
        progressBar: NumberProgressBar,
        downloadDialog: MyDialog
    ) {
        InstallUtils.with(activity)
            .setApkUrl(url)
            .setCallBack(object : InstallUtils.DownloadCallBack {
            // Both buttons stay disabled for the whole download, so the dialog cannot be dismissed
            // or restarted midway.
            override fun onStart() {
                this@RecommendFragment.setDialogEnable(downloadDialog, false)
            }

            // After a download finishes the installer is launched, then the dialog closes and its
            // buttons are enabled again for any later use.
            override fun onComplete(path: String) {
                this@RecommendFragment.installApk(path)
                downloadDialog.dismiss()
                this@RecommendFragment.setDialogEnable(downloadDialog, true)
            }

            override fun onLoading(total: Long, current: Long) {
                // Percentage from bytes: 512 of 1024 gives 0.5, then 50.
                val total1 = current.toDouble() / total

                var progress = total1 * 100
                // The progress view is updated on the main thread, whatever thread the callback
                // arrives on.
                ThreadUtils.runOnUiThread {
                    progressBar.progress = progress.toInt()
                }
            }

            // A failed download closes the dialog and re-enables its buttons, as completion does.
            override fun onFail(e: Exception) {
                ToastUtils.showShort("下载出错")
                downloadDialog.dismiss()
                this@RecommendFragment.setDialogEnable(downloadDialog, true)
            }

            override fun cancle() {

            }


        })
            .startDownload()
    }

    /*设置对话框按钮是否可点*/
    private fun setDialogEnable(downloadDialog: MyDialog, b: Boolean) {
        // Both the yes and no buttons are always switched together.
        downloadDialog.no.isEnabled = b
        downloadDialog.yes.isEnabled = b
    }

    /*安装apk*/
    private fun installApk(path: String) {
        // Only a successful start of installation shows a toast; failure is not reported.
        InstallUtils.installAPK(activity, path, object : InstallUtils.InstallCallBack {
            override fun onSuccess() {
                ToastUtils.showShort("正在安装程序")
            }

            override fun onFail(e: Exception) {

            }
        })
    }
}
