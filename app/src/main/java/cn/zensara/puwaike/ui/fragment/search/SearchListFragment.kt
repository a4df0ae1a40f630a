/*
 * Shows search results for one keyword as three tabs: 文章, 病例 and 视频. Each tab hosts a
 * SearchResultFragment given the keyword and a type of 1, 2 or 3. The ViewPager2 and the
 * MagicIndicator are wired to the two lists before those lists are filled. The navigator is then
 * told to refresh.
 */
package cn.zensara.puwaike.ui.fragment.search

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
import cn.zensara.puwaike.viewmodel.state.SearchViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.util.lastTime
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 描述　:搜索全局列表界面
 */
class SearchListFragment : BaseFragment<SearchViewModel, FragmentSearchListBinding>() {

    /**
     * The instance has no arguments set, so the keyword must be added by whoever shows it.
     */
    companion object {
        fun getInstance() = SearchListFragment()
    }
    /**
     * Parallel to mDataList: the fragment at index i is the page for the title at index i.
     */
    var fragments = ArrayList<Fragment>()
    var mDataList = ArrayList<String>()

    override fun layoutId(): Int = R.layout.fragment_search_list


    override fun initView(savedInstanceState: Bundle?) {
        //状态栏工具类
        ImmersionBar.with(this)
            .titleBar(mainView<View>(R.id.toolbar))
            .statusBarDarkFont(true, 0.2f) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
            .init()

        mainView<TextView>(R.id.tvTitle).text = "搜索结果"
        mainView<View>(R.id.imgBack).setOnClickListener {
            //防止重复点击
            val currentTime = System.currentTimeMillis()
            // Every tap updates lastTime, so bursts of taps under 500 ms apart navigate at most
            // once.
            if (currentTime - lastTime > 500L) {
                nav().navigateUp()
            }
            lastTime = currentTime
        }

        // The pager and indicator receive these list objects while they are still empty, which is
        // why notifyDataSetChanged is called once they are filled.
        mainView<ViewPager2>(R.id.view_pager).init(this, fragments)
        mainView<MagicIndicator>(R.id.magic_indicator).bindViewPager2(mainView<ViewPager2>(R.id.view_pager), mDataList)
        mainView<MagicIndicator>(R.id.magic_indicator).navigator = getCommonNavigator(mDataList)

        // Tab titles must stay in the same order as the fragments added below, whose type values
        // 1, 2 and 3 match them.
        // the view is made again on coming back to this screen: the tabs start over
        mDataList.clear()
        fragments.clear()
        mDataList.add("文章")
        mDataList.add("病例")
        mDataList.add("视频")

        // With no arguments or no "keyword", the nullable toString() gives the text "null", and
        // that text is sent as the keyword.
        fragments.add(SearchResultFragment.getInstance(arguments?.getString("keyword").toString(),1))
        fragments.add(SearchResultFragment.getInstance(arguments?.getString("keyword").toString(),2))
        fragments.add(SearchResultFragment.getInstance(arguments?.getString("keyword").toString(),3))

        mainView<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
        // With a limit equal to the page count (3), all result pages stay alive while tabs are
        // switched.
        mainView<ViewPager2>(R.id.view_pager).offscreenPageLimit = fragments.size
    }
}
