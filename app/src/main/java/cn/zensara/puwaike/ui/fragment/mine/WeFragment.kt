/*
 * Sets up a screen whose title bar sits below the status bar with dark status icons, whose back
 * icon pops the navigation stack through clickNoRepeat, and whose version label is filled from the
 * installed app.
 */
package cn.zensara.puwaike.ui.fragment.mine

import android.os.Bundle
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentWeBinding
import cn.zensara.puwaike.viewmodel.state.MineViewModel
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.util.clickNoRepeat
import kotlinx.android.synthetic.main.fragment_we.*

class WeFragment : BaseFragment<MineViewModel, FragmentWeBinding>() {

    companion object {
        fun getInstance(): WeFragment {
            return WeFragment()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_we

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).run {
            titleBar(rl_bar)
            statusBarDarkFont(true, 0.2f)
            init()
        }

        iv_back.clickNoRepeat {
            nav().navigateUp()
        }

        // The version name is read from the installed package when the view is set up, so a
        // versionName of 1.2.0 shows as v1.2.0.
        tv_version.text = "v" + AppUtils.getAppVersionName()
    }


}
