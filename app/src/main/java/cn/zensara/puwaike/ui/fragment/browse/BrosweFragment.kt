/*
 * Shows the browsing-history screen: a toolbar with a title and a back button, and a ViewPager2 of
 * three list pages under a MagicIndicator tab strip. fragments and mDataList are parallel lists,
 * where entry i of each describes page i. The pager and indicator are bound to these lists first.
 * The lists are then cleared and refilled, the navigator is notified, and finally a new navigator
 * built from mDataList is set.
 */
package cn.zensara.puwaike.ui.fragment.browse

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.bindViewPager2
import cn.zensara.puwaike.app.ext.init
import cn.zensara.puwaike.databinding.FragmentSearchListBinding
import cn.zensara.puwaike.viewmodel.state.CollectViewModel

import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.util.lastTime

import net.lucode.hackware.magicindicator.MagicIndicator

class BrosweFragment :BaseFragment<CollectViewModel,FragmentSearchListBinding>() {

    /**
     * Page list handed to the pager's init; it must keep the same length and order as mDataList.
     */
    var fragments = arrayListOf<Fragment>()
    var mDataList: ArrayList<String> = arrayListOf()



    companion object {

        fun getInstance():BrosweFragment{
            return BrosweFragment()
        }

    }


    override fun layoutId(): Int = R.layout.fragment_search_list

    override fun initView(savedInstanceState: Bundle?) {


        // Pads the toolbar below the status bar and asks for dark status-bar icons.
        ImmersionBar.with(this).run {
            titleBar(view?.findViewById<View>(R.id.toolbar))
            statusBarDarkFont(true, 0.2f)
            init()
        }

        view?.findViewById<TextView>(R.id.tvTitle)!!.setText("浏览记录")

        view?.findViewById<View>(R.id.imgBack)!!.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                // Debounce: navigateUp runs only when more than 500 ms have passed since the
                // previous tap. lastTime is updated on every tap, including ignored ones. Example:
                // taps at t, t+300 and t+700 each follow the previous one by 400 ms or less, so
                // only the first navigates.
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastTime > 500) {
                    nav().navigateUp()
                }
                lastTime = currentTime
            }

        })

        // Bound while fragments is still empty; it is filled a few lines below.
        view?.findViewById<ViewPager2>(R.id.view_pager)!!
            .init(this,fragments)

        view?.findViewById<MagicIndicator>(R.id.magic_indicator)!!
            .bindViewPager2(view?.findViewById<ViewPager2>(R.id.view_pager)!!,mDataList)


        // Titles go in the same order as the fragments below; index i of mDataList labels page i.
        // the view is made again on coming back to this screen: the tabs start over
        mDataList.clear()
        fragments.clear()
        mDataList.add("文章")
        mDataList.add("案例")
        mDataList.add("视频")

        fragments.add(BrowseArticleListFragment.getInstance())
        fragments.add(BrowseCasesListFragment.getInstance())
        fragments.add(BrowseVideoListFragment.getInstance())

        // Tells the current navigator that the titles in mDataList have changed.
        view?.findViewById<MagicIndicator>(R.id.magic_indicator)!!.navigator.notifyDataSetChanged()

        // The limit equals the page count (3), so every page can stay alive once created.
        view?.findViewById<ViewPager2>(R.id.view_pager)!!
            .setOffscreenPageLimit(fragments.size)

        // Replaces the navigator notified above with one built from the now-filled titles.
        view?.findViewById<MagicIndicator>(R.id.magic_indicator)!!.setNavigator(getCommonNavigator(
            mDataList
        ))


    }


}
