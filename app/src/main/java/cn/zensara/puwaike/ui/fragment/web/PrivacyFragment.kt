/*
 * Shows the privacy text inside the shared web layout: initView styles the status bar, wires the
 * back button and starts the privacy request, and createObserver renders the returned HTML once
 * privacyData delivers a success state.
 */
package cn.zensara.puwaike.ui.fragment.web

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentWebBinding
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.WebViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.zzhoujay.richtext.RichText

class PrivacyFragment : BaseFragment<WebViewModel, FragmentWebBinding>() {

    private val requestMineViewModel: RequestMineViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_web
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(view?.findViewById(R.id.toolbar))
            .statusBarDarkFont(true, 0.2f)
            .init()
        view?.findViewById<View>(R.id.imgBack)?.setOnClickListener {
            // 防止 500ms 内重复点击
            val currentTime = System.currentTimeMillis()
            // lastTime is written on every tap, even rejected ones, so taps at 1000 ms and 1300 ms
            // drop the second, and 1300 becomes the new base.
            if (currentTime - lastTime > 500L) {
                nav().navigateUp()
            }
            lastTime = currentTime
        }
        requestMineViewModel.getPrivacySettings()
        // requireArguments() throws if the fragment was opened without arguments; the title shows
        // the string stored under web_url.
        view?.findViewById<TextView>(R.id.tvTitle)?.text = requireArguments().getString("web_url")
    }

    override fun createObserver() {
        super.createObserver()
        // Observed with viewLifecycleOwner so updates stop once the views are destroyed; only the
        // success branch of parseState is handled.
        requestMineViewModel.privacyData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                RichText.fromHtml(data.privacy_content).into(view?.findViewById<TextView>(R.id.tv_mine_privacy))
            })
        }
    }
}
