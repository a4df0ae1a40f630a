/*
 * Base fragment built on BaseVmDbFragment that routes loading display to the showLoadingExt and
 * dismissLoadingExt extensions. initData, createObserver and lazyLoadData are empty, and the
 * lazy-load time is fixed at 300 unless overridden. It also builds MagicIndicator tab navigators
 * from a list of titles. getCommonNavigator styles white titles and switches a ViewPager2 looked
 * up in the fragment's own view. getHomeNavigator uses grey and dark titles and switches the
 * ViewPager it is given. Both return the navigator without attaching it; the caller places it on
 * an indicator view.
 */
package cn.zensara.puwaike.app.base

import android.content.Context
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.ext.dismissLoadingExt
import cn.zensara.puwaike.app.ext.showLoadingExt
import com.zensara.jetpackarch.base.fragment.BaseVmDbFragment
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.luck.picture.lib.tools.ScreenUtils
import java.util.ArrayList
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM,DB>()  {

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun initData() {
    }
    override fun createObserver() {
    }
    override fun lazyLoadData() {
    }
    override fun lazyLoadTime(): Long {
        // Every subclass gets this same value unless it overrides lazyLoadTime.
        return 300
    }
    override fun onPause() {
        super.onPause()

    }
    /**
     * 初始化mTab
     */
    fun getCommonNavigator(mDataList: ArrayList<String>): CommonNavigator {
        // Uses the host activity as context, so call this only while the fragment is attached.
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count is the list size, read each time the adapter is asked; for
                // example, three titles give three tabs.
                return if (mDataList == null) 0 else mDataList!!.size
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                // i runs from 0 up to getCount() - 1, so each tab shows the title at the same
                // index.
                simplePagerTitleView.text = mDataList[i]
                simplePagerTitleView.selectedColor = Color.parseColor("#ffffff")
                // The normal color is white with alpha 0x66 (102 of 255, about 40%), so unselected
                // tabs look dimmed against the opaque white selected tab.
                simplePagerTitleView.normalColor = Color.parseColor("#66ffffff")
                simplePagerTitleView.textSize = 20f
                simplePagerTitleView.paint.isFakeBoldText = true
                // The ViewPager2 is looked up on every click, so the fragment's layout must
                // contain one with id view_pager, and its view must still exist.
                simplePagerTitleView.setOnClickListener { requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = i }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // 3dp is converted to pixels for the current screen; at density 3.0 that is about
                // 9px.
                indicator.yOffset = ScreenUtils.dip2px(context, 3f).toFloat()
                indicator.setColors(resources.getColor(R.color.white))
                return indicator
            }
        }
        return commonNavigator
    }
    /**
     * 初始化mTab 首页
     */
    fun getHomeNavigator(mDataList: ArrayList<String>, vp: ViewPager): CommonNavigator {
        // Same structure as getCommonNavigator, but clicks drive the ViewPager passed in instead
        // of a ViewPager2 found by id.
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mDataList == null) 0 else mDataList!!.size
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = mDataList[i]
                simplePagerTitleView.normalColor = Color.parseColor("#b3b3b3")
                // Unselected tabs are light grey, and the selected tab uses the dark color
                // resource.
                simplePagerTitleView.selectedColor = resources.getColor(R.color.color_1A1A1A)
                simplePagerTitleView.textSize = 20f
                simplePagerTitleView.paint.isFakeBoldText = true
                // vp is captured by the click listener, so it must stay the pager these tabs
                // control.
                simplePagerTitleView.setOnClickListener { vp.currentItem = i }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.yOffset = ScreenUtils.dip2px(context, 3f).toFloat()
                // The indicator line uses the same color as the selected title, so the two stay
                // matched.
                indicator.setColors(resources.getColor(R.color.color_1A1A1A))
                return indicator
            }
        }
        return commonNavigator
    }
}
