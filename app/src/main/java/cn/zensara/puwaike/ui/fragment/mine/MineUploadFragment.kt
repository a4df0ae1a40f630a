/*
 * Hosts the "My uploads" screen: a title bar, a back button and a tabbed ViewPager2 holding four
 * upload lists. Each child list gets its own list type. The tab titles and child fragments are
 * added to the two lists after those lists have been handed to the pager and the indicator. The
 * navigator is then told to refresh, so titles and fragments must be added in the same order.
 */
package cn.zensara.puwaike.ui.fragment.mine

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
import cn.zensara.puwaike.viewmodel.state.MineViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.util.lastTime
import net.lucode.hackware.magicindicator.MagicIndicator

class MineUploadFragment: BaseFragment<MineViewModel, FragmentSearchListBinding>() {
    companion object {
        fun getInstance(): MineUploadFragment {
            val mineUploadFragment = MineUploadFragment()
            return mineUploadFragment
        }
    }

    /**
     * Both lists are passed by reference to the pager and the indicator in initView and are filled
     * only afterwards.
     */
    var fragments = arrayListOf<Fragment>()
    var mDataList = arrayListOf<String>()

    override fun layoutId(): Int = R.layout.fragment_search_list

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(requireView().findViewById(R.id.toolbar))
            .statusBarDarkFont(true, 0.2f)
            .init()

        requireView().findViewById<TextView>(R.id.tvTitle).text="我的上传"

        requireView().findViewById<View>(R.id.imgBack).setOnClickListener {

            // Back navigation fires only if more than 500 ms have passed since the last tap.
            // lastTime is shared state from the util package and is updated on every tap,
            // including ignored ones.
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                nav().navigateUp()
            }
            lastTime = currentTimeMillis

        }

        requireView().findViewById<ViewPager2>(R.id.view_pager).init(this, fragments)
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator)
            .bindViewPager2(requireView().findViewById<ViewPager2>(R.id.view_pager), mDataList)
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator = getCommonNavigator(mDataList)
        mDataList.add("手术视频")
        mDataList.add("学术视频")
        mDataList.add("定向病例")
        mDataList.add("非定向病例")

        // List types run from 69 to 72 in the same order as the titles, so tab i shows list type
        // 69 + i.
        fragments.add(MineUploadChildListFragment.getInstance(69))
        fragments.add(MineUploadChildListFragment.getInstance(70))
        fragments.add(MineUploadChildListFragment.getInstance(71))
        fragments.add(MineUploadChildListFragment.getInstance(72))

        // Redraws the indicator with the titles added after its navigator was set.
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
        // With a limit of 4, all four child pages stay alive, so switching tabs does not recreate
        // them and reload their lists.
        requireView().findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = fragments.size
    }
}
