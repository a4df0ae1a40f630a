/*
 * Shows a group's details screen: a collapsing header with the group's name, cover, description,
 * counts and two follow buttons, above four tabs in a ViewPager2 with a MagicIndicator tab strip.
 * initView sets up the status bar, back button, title fade on the app bar and the tabs.
 * lazyLoadData asks RequestGroupDetailsViewModel for the details, and the observer added in
 * createObserver fills the header when the result arrives. Both follow buttons call focusGroup,
 * whose result comes back through RequestClassifyViewModel and switches both buttons together.
 * Each request and each tab reads the group id from the "id" argument, and the back and follow
 * clicks share one lastTime throttle.
 */
package cn.zensara.puwaike.ui.fragment.group

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.bindViewPager2
import cn.zensara.puwaike.app.ext.init
import cn.zensara.puwaike.databinding.FragmentSearchListBinding
import cn.zensara.puwaike.listener.AppBarStateChangeListener
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.utils.GlideUtils
import cn.zensara.puwaike.viewmodel.request.RequestClassifyViewModel
import cn.zensara.puwaike.viewmodel.request.RequestGroupDetailsViewModel
import cn.zensara.puwaike.viewmodel.state.GroupDetailsViewModel

import com.blankj.utilcode.util.ToastUtils
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.luck.picture.lib.tools.ScreenUtils

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 圈子详情
 */
class GroupDetailsFragment : BaseFragment<GroupDetailsViewModel, FragmentSearchListBinding>() {
    /**
     * Kept in step with mDataList by index, so the fragment at index i is the page for title i;
     * both lists are cleared and refilled in initViewpager.
     */
    var fragments: ArrayList<Fragment> = ArrayList()
    var mDataList: ArrayList<String> = ArrayList()

    /**
     * Both request view models are scoped to this fragment by viewModels(), so their LiveData is
     * observed in createObserver with viewLifecycleOwner.
     */
    private val requestGroupDetailsViewModel: RequestGroupDetailsViewModel by viewModels()
    private val requestClassifyViewModel: RequestClassifyViewModel by viewModels()

    var isFirst = true

    companion object {
        /**
         * Returns a fragment with no arguments set, while each tab and request here calls
         * requireArguments().getInt("id"), so a bundle holding "id" has to be supplied before the
         * view is created.
         */
        fun getInstance(): GroupDetailsFragment {
            return GroupDetailsFragment()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_group_details

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the toolbar below the status bar and asks for dark status bar icons so they read
        // against the header.
        ImmersionBar.with(this)
            .titleBar(view?.findViewById<View>(R.id.toolbar))
            .statusBarDarkFont(true, 0.2f)
            .init()

        //返回
        requireView().findViewById<View>(R.id.img_back).setOnClickListener {
            // Click throttle: the tap only acts when more than 500 ms have passed since the last
            // recorded tap, and lastTime is updated even for ignored taps, so taps at 0, 300 and
            // 600 ms act only on the first, because each gap is 300 ms.
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500L) {
                nav().navigateUp()
            }
            lastTime = currentTimeMillis
        }

        // Installs the toolbar as the host activity's action bar.
        mActivity.setSupportActionBar(view?.findViewById<Toolbar>(R.id.toolbar))
        requireView().findViewById<AppBarLayout>(R.id.appbarlayout)
            .addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                    when (state) {
                        State.EXPANDED -> {
                            //展开状态
                        }
                        State.COLLAPSED -> {
                            // When collapsed, both title views become fully visible, then fade in
                            // from 0.1 to 1 over one second; the same AlphaAnimation instance is
                            // started on both views.
                            requireView().findViewById<TextView>(R.id.tv_title).alpha = 1f
                            requireView().findViewById<TextView>(R.id.tv_title_focus).alpha = 1f
                            val animation =
                                AlphaAnimation(0.1f, 1.0f)
                            animation.duration = 1000
                            //折叠状态
                            requireView().findViewById<TextView>(R.id.tv_title)
                                .startAnimation(animation)
                            requireView().findViewById<TextView>(R.id.tv_title_focus)
                                .startAnimation(animation)
                        }

                        else -> {
                            // Any state other than expanded or collapsed hides both title views;
                            // the expanded branch changes nothing, so the titles keep whatever
                            // alpha was last set.
                            requireView().findViewById<TextView>(R.id.tv_title).alpha = 0f
                            requireView().findViewById<TextView>(R.id.tv_title_focus).alpha = 0f
                        }
                    }
                }
            }
            )

        initViewpager()
    }

    private fun initViewpager() {
        // the view is made again on coming back to this screen: the tabs start over
        mDataList.clear()
        fragments.clear()
        mDataList.add("产品")
        mDataList.add("文章")
        mDataList.add("病例")
        mDataList.add("视频")

        // Each tab gets the group id as its second argument; the first argument is 4 for the
        // product tab and 1, 2 and 3 for the three GroupDetailsResultFragment tabs, in the same
        // order as the titles above.
        fragments.add(GroupProductFragment.getInstance(4, requireArguments().getInt("id")))
        fragments.add(GroupDetailsResultFragment.getInstance(1, requireArguments().getInt("id")))
        fragments.add(GroupDetailsResultFragment.getInstance(2, requireArguments().getInt("id")))
        fragments.add(GroupDetailsResultFragment.getInstance(3, requireArguments().getInt("id")))

        object : FragmentPagerAdapter(requireFragmentManager()) {
            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }
        // With a limit equal to the tab count (4), ViewPager2 keeps every tab's page alive once
        // created, so switching tabs does not rebuild them.
        requireView().findViewById<ViewPager2>(R.id.viewpager).offscreenPageLimit = fragments.size
        requireView().findViewById<ViewPager2>(R.id.viewpager).init(
            this, fragments, false
        )
        requireView().findViewById<MagicIndicator>(R.id.indicator).bindViewPager2(
            requireView().findViewById(R.id.viewpager),
            mDataList
        )
        // Replaces the indicator's navigator with the one built by getmHomeNavigator, then
        // refreshes it so the four titles are drawn.
        requireView().findViewById<MagicIndicator>(R.id.indicator).navigator =
            getmHomeNavigator(mDataList)
        requireView().findViewById<MagicIndicator>(R.id.indicator).navigator.notifyDataSetChanged()
        // Opens on index 1, the "文章" tab, without a scroll animation; the onPageScrolled call
        // after it moves the indicator line to that tab at once.
        requireView().findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(1, false)
        requireView().findViewById<MagicIndicator>(R.id.indicator).onPageScrolled(1, 0f, 0)
    }

    /**
     * The count and titles come from the list passed in, which shadows the field of the same name.
     */
    fun getmHomeNavigator(mDataList: ArrayList<String>): CommonNavigator {
        val mainTypeCommonNavigator = CommonNavigator(activity)
        mainTypeCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mDataList.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = mDataList[index]
                // Selected titles are opaque white; unselected ones use ARGB #66ffffff, white at
                // alpha 0x66 (102 of 255, about 40%).
                titleView.setSelectedColor(Color.parseColor("#ffffff"))
                titleView.normalColor = Color.parseColor("#66ffffff")
                titleView.textSize = 20f
                titleView.paint.isFakeBoldText = true
                titleView.setOnClickListener {
                    // Uses the default smooth scroll, unlike the initial jump in initViewpager.
                    requireView().findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(index)
                }
                return titleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY gives the underline a fixed width rather than the title's width;
                // yOffset lifts it 3 dp, converted to pixels for this screen.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.yOffset = ScreenUtils.dip2px(context, 3f).toFloat()
                indicator.setColors(resources.getColor(R.color.white))
                return indicator
            }
        }
        return mainTypeCommonNavigator
    }

    /**
     * Only starts the fetch; the result is handled by the mGroupDetailData observer in
     * createObserver.
     */
    override fun lazyLoadData() {
        //设置界面 懒加载 界面加载完成后再记载页面显示数据
        requestGroupDetailsViewModel.getGroupDetail(requireArguments().getInt("id"))
    }

    /**
     * Both follow buttons share the same 500 ms lastTime throttle as the back button, so a tap on
     * one can cause a quick tap on another to be ignored.
     */
    override fun initData() {
        //点击回调
        requireView().findViewById<View>(R.id.tv_focus).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500L) {
                focusGroup()
            }
            lastTime = currentTimeMillis
        }
        //点击回调
        requireView().findViewById<View>(R.id.tv_title_focus).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500L) {
                focusGroup()
            }
            lastTime = currentTimeMillis
        }
    }

    /**
     * The follow request is sent only for a logged-in user; otherwise a short toast asks the user
     * to log in and nothing is requested.
     */
    private fun focusGroup() {
        //请求关注
        if (CacheUtil.isLogin()) {
            //通过viewmodel请求关注
            requestClassifyViewModel.getFocusGroup(requireArguments().getInt("id"))
        } else {
            ToastUtils.showShort("请登录后操作")
        }
    }

    private fun setDrawalbes(tvFocus: TextView) {
        //更新图标状态
        val drawable = appContext.resources.getDrawable(R.drawable.focus)
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(
            0, 0, drawable.minimumWidth,
            drawable.minimumHeight
        )
        tvFocus.setCompoundDrawables(drawable, null, null, null)
    }

    override fun createObserver() {
        //圈子详情
        requestGroupDetailsViewModel.mGroupDetailData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // The name fills the header, the fading title view and the collapsing toolbar
                // title.
                requireView().findViewById<TextView>(R.id.tv_group_name).text = it.name
                requireView().findViewById<TextView>(R.id.tv_title).text = it.name
                //标题栏显示
                requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).title =
                    it.name
                requireView().findViewById<ExpandableTextView>(R.id.tv_group_desc)
                    .setContent(it.post_content)
                GlideUtils.loadImageCircleStroke(
                    appContext,
                    it.cover,
                    requireView().findViewById<ImageView>(R.id.img_group_cover)
                )
                // Counts are shown as their plain string form, for example 12 becomes "12".
                requireView().findViewById<TextView>(R.id.tv_article_count).text =
                    "${it.article}"
                requireView().findViewById<TextView>(R.id.tv_video_count).text =
                    "${it.video}"
                requireView().findViewById<TextView>(R.id.tv_cases_count).text =
                    "${it.case}"

                //设置关注状态
                if (it.is_collect == 0) {
                    //未关注
                    setUnFocus(requireView().findViewById<TextView>(R.id.tv_focus))
                    setUnFocus(requireView().findViewById<TextView>(R.id.tv_title_focus))
                } else {
                    //已经关注
                    setFocused(requireView().findViewById<TextView>(R.id.tv_focus))
                    setFocused(requireView().findViewById<TextView>(R.id.tv_title_focus))
                }
            })
        }

        //关注结果
        requestClassifyViewModel.mFollowData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Both views are updated from the same result so the header button and the title
                // bar button always show the same follow state.
                val tv = requireView().findViewById<TextView>(R.id.tv_focus)
                val titleTv = requireView().findViewById<TextView>(R.id.tv_title_focus)
                // Only 0 means not followed. This result updates both tv_focus and tv_title_focus.
                if (it.hand_status == 0) {
                    //未关注
                    setUnFocus(tv)
                    setUnFocus(titleTv)
                } else {
                    setFocused(tv)
                    setFocused(titleTv)
                }
            })
        }
    }

    /**
     * The followed state is shown dimmed at alpha 0.3; for tv_title_focus the app bar listener
     * also sets alpha to 0 or 1, so whichever runs later decides its final opacity.
     */
    fun setFocused(textView: TextView) {
        textView.text = "已关注"
        textView.alpha = 0.3f
    }

    /**
     * Restores full opacity along with the "关注" label, undoing setFocused.
     */
    fun setUnFocus(textView: TextView) {
        textView.text = "关注"
        textView.alpha = 1f
    }
}
