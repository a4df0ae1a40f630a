/*
 * Opens the address passed as the "web_url" extra in a web view under a toolbar, with a back image
 * that finishes the activity.
 */
package cn.zensara.puwaike.ui.activity

import android.os.Bundle
import android.view.View
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseActivity
import cn.zensara.puwaike.databinding.FragmentWebviewBinding
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.util.lastTime
import kotlinx.android.synthetic.main.fragment_webview.*

class WebActivity : BaseActivity<BaseViewModel, FragmentWebviewBinding>() {
    private var lable: String? = null

    override fun layoutId(): Int {
        return R.layout.fragment_webview
    }

    override fun initView(savedInstanceState: Bundle?) {
        //状态栏工具类
        ImmersionBar.with(this@WebActivity)
            .titleBar(toolbar)
            .statusBarDarkFont(true, 0.2f)
            .init()

        imgBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val curClickTime = System.currentTimeMillis()
                // lastTime is shared and updated on every click, even ignored ones. If it holds
                // 1000, clicks at 1300 and 1700 are ignored, since each is within 500 ms of the
                // one before, and a click at 2300 closes the activity.
                if (curClickTime - lastTime > 500L) {
                    finish()
                }
                lastTime = curClickTime
            }
        })
        lable = intent.getStringExtra("web_url")


        // A null or empty extra loads nothing, leaving the view blank.
        if (!lable.isNullOrEmpty()) {
            webview.loadUrl(lable!!)
        }

    }

}
