/*
 * Builds the all-categories screen: a toolbar with a title and back button, and a tab strip bound
 * to a ViewPager2 holding three ClassifyFragment pages, one per category type.
 */
package cn.zensara.puwaike.ui.fragment.classify

import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.bindViewPager2
import cn.zensara.puwaike.app.ext.init
import cn.zensara.puwaike.databinding.FragmentSearchListBinding
import cn.zensara.puwaike.viewmodel.state.ClassifyViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.util.lastTime
import kotlinx.android.synthetic.main.fragment_search_list.*

class ClassifyListFragment : BaseFragment<ClassifyViewModel, FragmentSearchListBinding>() {
    override fun layoutId(): Int = R.layout.fragment_search_list
    var mDataList = arrayListOf<String>()
    var fragments = arrayListOf<Fragment>()
    override fun initView(savedInstanceState: Bundle?) {

        // Places the toolbar below the status bar and uses dark status bar icons.
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true, 0.2f)
            .init()

        tvTitle.text = "全部分类"
        imgBack.setOnClickListener {
            // Debounces back. A tap navigates only if more than 500 ms have passed since the
            // previous tap, so of taps at t and t+300 ms only the first counts. lastTime is
            // updated on every tap, including ignored ones.
            lastTime.let {
                val nowTime = System.currentTimeMillis()
                if (nowTime - it > 500) nav().navigateUp()
                lastTime = nowTime
            }
        }
        // Tab titles must stay in the same order as the fragments added below: index 0 shows type
        // 1, and so on.
        // the view is made again on coming back to this screen: the tabs start over
        mDataList.clear()
        fragments.clear()
        mDataList.add("临床科室")
        mDataList.add("企业资讯")
        mDataList.add("医药前沿")
        // The indicator is bound to the pager first, then given a navigator built from the same
        // title list.
        magic_indicator.bindViewPager2(view_pager, mDataList)
        magic_indicator.navigator = getCommonNavigator(mDataList)

        // These numbers match the type1, type2 and type3 branches of ClassifyFragment.setData.
        fragments.add(ClassifyFragment.getInstance(1))
        fragments.add(ClassifyFragment.getInstance(2))
        fragments.add(ClassifyFragment.getInstance(3))
        view_pager.init(this, fragments)
    }
}
