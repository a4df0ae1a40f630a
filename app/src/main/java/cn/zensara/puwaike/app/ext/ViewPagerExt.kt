/*
 * Wires ViewPager2 pages to a MagicIndicator tab strip. init gives the pager an adapter over a
 * fixed fragment list. bindViewPager2 builds a CommonNavigator whose titles and underline come
 * from the string list, and forwards every pager page event to the indicator so the tabs follow
 * swipes. Titles and pages are matched by index alone, so title i selects page i.
 */
package cn.zensara.puwaike.app.ext

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Pages the given fragments, owned by fragment.
 */
fun ViewPager2.init(fragment: Fragment, fragments: ArrayList<Fragment>, isUserInputEnabled: Boolean = true): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    adapter = object : FragmentStateAdapter(fragment) {
        // Both overrides read the list when they are called, so position p maps straight to
        // fragments[p].
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
    return this
}

/**
 * Shows one tab title per entry of mStringList over the pager: a tap selects the page, and a page
 * change moves the selected title and the line under it.
 */
fun MagicIndicator.bindViewPager2(viewPager: ViewPager2, mStringList: List<String> = arrayListOf()) {
    val commonNavigator = CommonNavigator(context)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int = mStringList.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return SimplePagerTitleView(context).apply {
                text = mStringList[index]
                textSize = 16f
                normalColor = Color.parseColor("#999999")
                selectedColor = Color.parseColor("#1A1A1A")
                // A tap only sets currentItem, which fires onPageSelected in the callback below,
                // and that call moves the highlight; the title does not select itself.
                setOnClickListener { viewPager.currentItem = index }
            }
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                // MODE_EXACTLY sizes the line by the indicator's own line width, not by the width
                // of the title.
                mode = LinePagerIndicator.MODE_EXACTLY
                setColors(Color.parseColor("#316D4B"))
            }
        }
    }
    this.navigator = commonNavigator
    // Each callback hands its arguments straight to the indicator. Without these forwards the
    // titles and line would stay put while pages change, even after a tap, because a tap only
    // moves the pager.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            this@bindViewPager2.onPageSelected(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager2.onPageScrollStateChanged(state)
        }
    })
}
