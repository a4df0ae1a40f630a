/*
 * Shows a screen with its back icon hidden and a home button that logs the user out and returns to
 * mainFragment. Leaving the screen in any way that destroys its view also clears the token, the
 * cached user, the login flag and appViewModel.userInfo.
 */
package cn.zensara.puwaike.ui.fragment.login

import android.os.Bundle
import android.view.View
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentSetQualificationsBinding
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.state.LoginViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.util.lastTime
import kotlinx.android.synthetic.main.fragment_set_qualifications_wait.*

class SetQualificationsWaitFragment : BaseFragment<LoginViewModel, FragmentSetQualificationsBinding>() {

    override fun layoutId() = R.layout.fragment_set_qualifications_wait

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(toolbars).statusBarDarkFont(true, 0.2f).init()
        // Hiding the back icon leaves the home button or system back as the only ways out, and
        // both end in a logout.
        ll_imgBack.visibility = View.GONE
        btn_home.setOnClickListener {
            val time = System.currentTimeMillis()
            // Debounces taps using the shared lastTime. lastTime is updated even for ignored taps,
            // so taps at 1000 ms and then 1300 ms leave the second one ignored, and a third tap at
            // 1900 ms is accepted.
            if (time - lastTime > 500) {
                CacheUtil.setToken(null)
                CacheUtil.user = null
                CacheUtil.setIsLogin(false)
                appViewModel.userInfo.value = null
                nav().popBackStack(R.id.mainFragment, false)
            }
            lastTime = time
        }
    }

    override fun createObserver() {

    }

    // Repeats the logout on view destruction, so leaving through system back also clears the
    // session.
    override fun onDestroyView() {
        super.onDestroyView()
        CacheUtil.setToken(null)
        CacheUtil.user = null
        CacheUtil.setIsLogin(false)
        appViewModel.userInfo.value = null
    }
}
