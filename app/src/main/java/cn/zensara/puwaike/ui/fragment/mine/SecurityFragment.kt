/*
 * Shows a page with a back button and two rows, each of which navigates through a fixed navigation
 * action. All three clicks share one 500 ms debounce on the imported lastTime. A tap on one of
 * them therefore also suppresses a tap on another within that window.
 */
package cn.zensara.puwaike.ui.fragment.mine

import android.os.Bundle
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentSecurityBinding
import cn.zensara.puwaike.viewmodel.state.MineViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.util.lastTime
import kotlinx.android.synthetic.main.fragment_security.*

class SecurityFragment : BaseFragment<MineViewModel, FragmentSecurityBinding>() {
    companion object {
        fun getInstance(): SecurityFragment {
            return SecurityFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // titleBar offsets rl_back by the status bar height so the header is not drawn under it;
        // 0.2f is the dimming applied where dark status-bar icons are unsupported.
        ImmersionBar.with(this)
            .titleBar(rl_back)
            .statusBarDarkFont(true, 0.2f)
            .init()
        imgBack.setOnClickListener {
            // ignore clicks within 500 ms of the previous one
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500L) nav().navigateUp()
            // Updated even on ignored clicks, so steady tapping at intervals under 500 ms never
            // navigates back.
            lastTime = currentTime
        }
        rl_cz.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500L) nav().navigateAction(R.id.action_mainfragment_to_BackPasswordFragment)
            lastTime = currentTime
        }
        rl_zx.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500L) nav().navigateAction(R.id.action_mainfragment_to_CancellationFragment)
            lastTime = currentTime
        }
    }


    override fun layoutId(): Int = R.layout.fragment_security
}
