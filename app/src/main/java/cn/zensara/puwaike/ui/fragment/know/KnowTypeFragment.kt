package cn.zensara.puwaike.ui.fragment.know

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.bindViewPager2
import cn.zensara.puwaike.app.ext.init
import cn.zensara.puwaike.databinding.FragmentSearchListBinding
import cn.zensara.puwaike.viewmodel.state.KnowViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.util.lastTime
import kotlinx.android.synthetic.main.fragment_search_list.*

class KnowTypeFragment : BaseFragment<KnowViewModel, FragmentSearchListBinding>() {

    var fragments = ArrayList<Fragment>()
    var mDataList = ArrayList<String>()

    companion object{
        // Was copied from SearchListFragment and returned one; it returns this class (never called).
        fun getInstance(): KnowTypeFragment {
            return KnowTypeFragment()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_search_list

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(view?.findViewById<View>(R.id.toolbar))
            .statusBarDarkFont(true, 0.2f)
            .init()

        // Placeholder title, replaced below when listType is 1, 2 or 3; any other value keeps it.
        requireView().findViewById<TextView>(R.id.tvTitle).text = "搜索结果"
        requireView().findViewById<View>(R.id.imgBack).setOnClickListener {
            // 防止 500ms 内重复点击
            val time = System.currentTimeMillis()
            // Shares the global lastTime with the other debounced clicks, so a back tap right
            // after opening this screen can be ignored.
            if (time - lastTime > 500) {
                nav().navigateUp()
            }
            lastTime = time
        }
        // getInt returns 0 when the key is absent, which matches no branch.
        val listType =  requireArguments().getInt("listType")
        when(listType) {
            1 ->  requireView().findViewById<TextView>(R.id.tvTitle).text = "最新资讯"
            2 ->  requireView().findViewById<TextView>(R.id.tvTitle).text = "病案例库"
            3 ->  requireView().findViewById<TextView>(R.id.tvTitle).text = "精彩视频"
        }

        // The pager and indicator are bound to the still-empty lists; the lists are filled
        // afterwards and notifyDataSetChanged refreshes the indicator.
        view_pager.init(this, fragments,false)
        magic_indicator.bindViewPager2(view_pager,mDataList)
        magic_indicator.navigator = getCommonNavigator(mDataList)
        mDataList.add("精彩发现")
        mDataList.add("关注动态")

        fragments.add(KnowTypeResultFragment.getInstance(requireArguments().getInt("listType")))
        fragments.add(KnowTypeGroupFragment.getInstance(requireArguments().getInt("listType")))
        magic_indicator.navigator.notifyDataSetChanged()
        // Keeps both pages alive (limit 2) so switching tabs does not recreate them.
        view_pager.offscreenPageLimit = fragments.size
    }



}
