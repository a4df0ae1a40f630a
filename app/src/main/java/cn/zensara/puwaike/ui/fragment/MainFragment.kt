/*
 * Hosts a bottom navigation bar and swaps child fragments in one container, childFragmentManager's
 * R.id.mainViewpager. Each selectable child is created lazily on the first selection of its tab
 * and added with a tag; later selections only show that same instance again. Every switch goes
 * through showFragment, which first hides every existing child in the same transaction, so at most
 * one child is visible. mIndex holds the current tab number and starts at 1, so initView opens the
 * home tab.
 */
package cn.zensara.puwaike.ui.fragment

import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.FragmentTransaction

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentMineBinding
import cn.zensara.puwaike.ui.fragment.home.HomeFragment
import cn.zensara.puwaike.ui.fragment.know.KnowFragment
import cn.zensara.puwaike.ui.fragment.live.LiveFragment
import cn.zensara.puwaike.ui.fragment.mine.MineFragment
import cn.zensara.puwaike.ui.fragment.shortvideo.ShortVideoFragment
import cn.zensara.puwaike.viewmodel.state.MainViewModel

import com.google.android.material.bottomnavigation.BottomNavigationView

class MainFragment : BaseFragment<MainViewModel,FragmentMineBinding>() {


    /**
     * Tab numbers that the listener passes to showFragment; no value 3 is defined, and only
     * equality with the branches in showFragment matters.
     */
    private val FRAGMENT_HOME = 1
    private val FRAGMENT_KNOW = 2
    private val FRAGMENT_NEWS = 4
    private val FRAGMENT_MINE = 5

    /**
     * Each stays null until its tab is first chosen, then the same instance is kept and reused
     * rather than created again.
     */
    private var mHomeFragment: HomeFragment? = null
    private var mKnowFragment: ShortVideoFragment? = null
    private var mLiveFragment: LiveFragment? = null
    private var mNewsFragment: KnowFragment? = null
    private var mMineFragment: MineFragment? = null
    private var mIndex = 1


    override fun layoutId(): Int = R.layout.fragment_main

    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws NullPointerException if the fragment has no view yet or the layout lacks
        // bottom_navigation.
        val navigation: BottomNavigationView = view?.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        navigation.labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED
        // A null tint list makes the icons draw in their own colours instead of a uniform tint.
        navigation.itemIconTintList = null
        navigation.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
        showFragment(mIndex)
    }


    /**
     * Builds one transaction: hide all, then add or show the target, then commit. Example: home
     * showing, mine chosen for the first time: home is hidden, a MineFragment is added under tag
     * "mine", and mIndex becomes 5. An index matching no branch hides everything and shows
     * nothing, though mIndex is still updated.
     */
    private fun showFragment(index: Int) {
        val ft = childFragmentManager.beginTransaction()
        hideFragments(ft)
        mIndex = index
        if (index == FRAGMENT_HOME) {
            if (mHomeFragment == null) {
                mHomeFragment = HomeFragment.getInstance()
                ft.add(R.id.mainViewpager, mHomeFragment!!, "home")
            } else {
                ft.show(mHomeFragment!!)
            }
        } else if (index == FRAGMENT_KNOW) {
            if (mKnowFragment == null) {
                mKnowFragment = ShortVideoFragment.getInstance()
                ft.add(R.id.mainViewpager, mKnowFragment!!, "video")
            } else {
                ft.show(mKnowFragment!!)
            }
        } else if (index == FRAGMENT_NEWS) {

            if (mNewsFragment == null) {
                mNewsFragment = KnowFragment.getInstance()
                ft.add(R.id.mainViewpager, mNewsFragment!!, "know")
            } else {
                ft.show(mNewsFragment!!)

            }

        } else if (index == FRAGMENT_MINE) {
            if (mMineFragment == null) {
                mMineFragment = MineFragment.getInstance()
                ft.add(R.id.mainViewpager, mMineFragment!!, "mine")
            } else {
                ft.show(mMineFragment!!)
            }
        }
        //不允许添加多个同一tag的碎片
        ft.commit()
    }


    /**
     * Hiding a child that is already hidden has no visible effect, so every non-null child is
     * hidden without checking which one is current.
     */
    private fun hideFragments(ft: FragmentTransaction) {
        if (mHomeFragment != null) ft.hide(mHomeFragment!!)
        if (mKnowFragment != null) ft.hide(mKnowFragment!!)
        if (mNewsFragment != null) ft.hide(mNewsFragment!!)
        if (mMineFragment != null) ft.hide(mMineFragment!!)
        if (mLiveFragment != null) ft.hide(mLiveFragment!!)
    }

    /**
     * Returning true marks the tapped item as selected; any other item id returns false, and the
     * bar keeps its previous selection.
     */
    private val onNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item: MenuItem ->
        when (item.itemId) {
            R.id.action_home -> {
                showFragment(FRAGMENT_HOME)
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_know -> {
                showFragment(FRAGMENT_KNOW)
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_news -> {
                showFragment(FRAGMENT_NEWS)
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_mine -> {
                showFragment(FRAGMENT_MINE)
                return@OnNavigationItemSelectedListener true
            }
        }
        false
    }


}
