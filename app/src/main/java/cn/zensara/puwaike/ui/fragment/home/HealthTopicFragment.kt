/*
 * Shows a health-topic screen: a looping banner of topics on top and a paged article list for the
 * selected topic below. lazyLoadData asks for the topic list, and its observer fills the banner.
 * Each banner page change recolours the header, stores the topic id, resets the page to 1 and asks
 * for that topic's articles. The article observer then replaces or extends the list. The topicId
 * and page fields are shared by the banner callback, the refresh listeners and the observers.
 * initView must run before loading starts, since it sets the lateinit fields.
 */
package cn.zensara.puwaike.ui.fragment.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.app.ext.showNoLogin
import cn.zensara.puwaike.data.entity.TopicListData
import cn.zensara.puwaike.databinding.FragmentVisitBinding
import cn.zensara.puwaike.ui.adapter.KnowTypeAdapter
import cn.zensara.puwaike.viewmodel.request.RequestVisitViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import cn.zensara.puwaike.weight.banner.TopicBannerAdapter

import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import com.zhpan.indicator.base.IIndicator

/**
 * 健康专栏
 */
class HealthTopicFragment : BaseFragment<HomeViewModel, FragmentVisitBinding>() {
    /**
     * Set in initView; lazyLoadData and both observers use it, so reaching them before initView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var loadsir : LoadService<Any>
    lateinit var mBanner: BannerViewPager<TopicListData>
    val healthTopicAdapter: KnowTypeAdapter by lazy { KnowTypeAdapter(null) }
    private val requestVisitViewModel: RequestVisitViewModel by viewModels()
    /**
     * Stays -1 until a banner page is selected, so a pull-to-refresh before that requests articles
     * with topic -1.
     */
    var topicId = -1
    /**
     * One-based article page: set to 1 by refresh and page change, raised by load-more and lowered
     * again when that load fails, so the next load-more retries the same page.
     */
    var page = 1

    override fun layoutId() = R.layout.fragment_healthtopic

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(requireView().findViewById(R.id.toolbar))
            statusBarDarkFont(true, 0.2f)
            init()
        }

        requireView().findViewById<TextView>(R.id.tvTitle).text = "健康专题"
        // 500ms 内的重复点击被忽略
        requireView().findViewById<View>(R.id.imgBack).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500L) {
                nav().navigateUp()
            }
            // lastTime is one shared timestamp, so the back and "all topics" buttons throttle each
            // other. It is updated even when a tap is ignored, so taps 400 ms apart keep being
            // dropped.
            lastTime = currentTimeMillis
        }
        requireView().findViewById<TextView>(R.id.tvSave).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvSave).text = "全部专题"
        requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
        requireView().findViewById<View>(R.id.tvSave).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500L) {
                nav().navigateAction(R.id.action_to_HealthTopicListFragment)
            }
            lastTime = currentTimeMillis
        }
        val smartRefresh = requireView().findViewById<View>(R.id.smartRefresh)
        // The retry callback refers to loadsir, which is assigned by this same statement; it runs
        // only when tapped, by which time the field is set.
        loadsir = smartRefresh.loadServiceInit {
            // 点击重试时触发的操作
            showLoading(loadsir)
            requestVisitViewModel.getTopicList()

        }
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = healthTopicAdapter
        }

        //初始化 智能刷新 控件
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).apply {
            // Load-more starts on; the article observer turns it off when the first page comes
            // back empty and on again when a first page has items.
            setEnableLoadMore(true)
            setEnableRefresh(true)

        }
        mBanner = requireView().findViewById(R.id.mBannerViewPager)
        mBanner
            .setIndicatorSliderGap(BannerUtils.dp2px(6f))
            .setLifecycleRegistry(lifecycle)
            .setAdapter(TopicBannerAdapter())
            .setPageStyle(8)
            .setRevealWidth(30, 30)
            .setIndicatorView(requireView().findViewById<View>(R.id.indicator_view) as IIndicator?)
            .setIndicatorSlideMode(2)
            .setIndicatorStyle(4)
            .setIndicatorSliderWidth(CommonUtil.dip2px(context, 13f))
            .setAutoPlay(false)
            .setCanLoop(true)
            .create()
        // Article requests come only from this callback and the refresh listeners, so the list
        // stays empty until a banner page is selected.
        mBanner.registerOnPageChangeCallback(mOnPageChangeCallback)

    }

    override fun lazyLoadData() {
        showLoading(loadsir)
        requestVisitViewModel.getTopicList()
    }

    override fun initData() {
        //初始化 智能刷新 控件
        val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        smartRefreshLayout.setRefreshHeader(ClassicsHeader(smartRefreshLayout.context))

        // Refresh reloads the first page of the current topic, and the observer replaces the list
        // because page is 1.
        smartRefreshLayout.setOnRefreshListener {
            page = 1
            requestVisitViewModel.getTopicArticle(page, topicId)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // The page is raised before the request. Example: from page 2, load-more asks for 3,
            // and a failure sets it back to 2.
            page++
            requestVisitViewModel.getTopicArticle(page, topicId)
        }

    }

    override fun createObserver() {
        requestVisitViewModel.topicListData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                loadsir.showSuccess()
                // Replaces the banner pages; the page-change callback reads this data by position.
                mBanner.refreshData(it);
            }, {
                // Error code 10001 switches the load state to the not-logged-in view; other errors
                // show the error view, whose retry asks for the topics again.
                if (it.errCode == 10001) {
                    loadsir.showNoLogin()
                } else {
                    loadsir.showError(it.errorMsg)
                }
            }

            )
        })
        requestVisitViewModel.articleData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Page 1 replaces the adapter contents and later pages append. Example: after two
                // load-mores the list holds pages 1 to 3, and a refresh resets it to page 1 only.
                if (page == 1) {
                    healthTopicAdapter.setList(it)
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                    // An empty first page shows the empty view and disables load-more, so no page
                    // 2 is asked for.
                    if (it.size == 0) {
                        requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableLoadMore(false)
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableLoadMore(true)
                    }
                } else {
                    // Appended pages never disable load-more, even when empty.
                    healthTopicAdapter.addData(it)
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                }
            }, {
                val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                // Failure only ends the matching animation as unsuccessful. On load-more it also
                // undoes the page increment.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh(false)
                } else {
                    page--
                    smartRefreshLayout.finishLoadMore(false)
                }
                // Only code 10001 changes the load state; other article errors leave the current
                // content on screen.
                if (it.errCode == 10001) {
                    loadsir.showNoLogin()
                }
            }
            )
        })

    }
    /**
     * Built when the fragment is constructed, so it already exists when initView registers it.
     */
    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The position indexes the data given to refreshData; the topic's color string goes to
            // Color.parseColor, which throws IllegalArgumentException on an unrecognised format.
            val topicListData = mBanner.data[position]
            requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.parseColor(topicListData.color));
            // Linear gradient from the topic color to a fixed resource color; GradientDrawable's
            // default orientation runs it top to bottom.
            val colors = intArrayOf(
                Color.parseColor(topicListData.color),
                getResources().getColor(R.color.picture_color_fa)
            ) //渐变背景颜色

            val gd = GradientDrawable() //创建drawable
            gd.setShape(GradientDrawable.RECTANGLE)
            gd.setColors(colors)
            gd.setSize(50, 50)
            gd.setGradientType(GradientDrawable.LINEAR_GRADIENT)
            requireView().findViewById<RelativeLayout>(R.id.fl_banner).setBackground(gd)

            // The indicator shows unselected slides in white and the selected one in the topic
            // color.
            mBanner.setIndicatorSliderColor(Color.WHITE, Color.parseColor(topicListData.color))
            topicId = topicListData.id
            // Resetting to page 1 makes the observer replace the previous topic's articles instead
            // of appending to them.
            page = 1
            requestVisitViewModel.getTopicArticle(page, topicId)
        }
    }
}
