/*
 * Builds a titled screen of four tabs, each a CollectListFragment for one content kind, shown in a
 * ViewPager2 and linked to a MagicIndicator tab bar. The listType argument picks the title for
 * values 1 and 2 and is passed on to every tab. The pager and indicator receive the fragments and
 * mDataList objects first. The lists are filled afterwards, and then the navigator is told to
 * redraw.
 */
package cn.zensara.puwaike.ui.fragment.collect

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

class CollectFragment : BaseFragment<CollectViewModel, FragmentSearchListBinding>() {
    override fun layoutId(): Int = R.layout.fragment_search_list

    companion object {
        fun getInstance() = CollectFragment()
    }

    var fragments: ArrayList<Fragment> = arrayListOf()
    var mDataList: ArrayList<String> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(requireView().findViewById<View>(R.id.toolbar))
            .statusBarDarkFont(true, 0.2f)
            .init()
        // getInt returns 0 when listType is missing, and any value other than 1 or 2 leaves the
        // layout's own title in place.
        if (requireArguments().getInt("listType") == 1)
            requireView().findViewById<TextView>(R.id.tvTitle).text = "我的收藏"
        else if (requireArguments().getInt("listType") == 2)
            requireView().findViewById<TextView>(R.id.tvTitle).text = "我的点赞"

        // ignore repeated taps within 500 ms
        requireView().findViewById<View>(R.id.imgBack).setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // lastTime is updated even when a tap is ignored, so tapping repeatedly at intervals
            // under 500 ms never navigates.
            if (currentTime - lastTime > 500L) {
                nav().navigateUp()
            }
            lastTime = currentTime
        }
        requireView().findViewById<ViewPager2>(R.id.view_pager).init(this, fragments)
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).bindViewPager2(requireView().findViewById<ViewPager2>(R.id.view_pager), mDataList)
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator = getCommonNavigator(mDataList)
        // the view is made again on coming back to this screen: the tabs start over
        mDataList.clear()
        fragments.clear()
        mDataList.add("文章")
        mDataList.add("案例")
        mDataList.add("视频")
        mDataList.add("资讯")
        // Each tab gets a content key plus the screen's listType, in the same order as the four
        // titles, so tab i matches title i.
        fragments.add(CollectListFragment.getInstance("portal_post", requireArguments().getInt("listType")))
        fragments.add(CollectListFragment.getInstance("cases", requireArguments().getInt("listType")))
        fragments.add(CollectListFragment.getInstance("video_manage", requireArguments().getInt("listType")))
        fragments.add(CollectListFragment.getInstance("short_video", requireArguments().getInt("listType")))
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
        // With the limit equal to the tab count, all four pages stay alive once created.
        requireView().findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = fragments.size
    }
}
