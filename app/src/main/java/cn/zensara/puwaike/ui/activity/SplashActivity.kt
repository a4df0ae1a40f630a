/*
 * Decides what happens at app start: on first launch it shows a privacy consent dialog, otherwise
 * it requests splash data, shows any start pages in a banner and counts down to MainActivity.
 * initView starts the requests and wires the skip button. The splash observer sets up the banner
 * and then calls startMain. startMain either opens the dialog or posts a one-second countdown on
 * the handler, which onDestroy clears.
 */
package cn.zensara.puwaike.ui.activity

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseActivity
import cn.zensara.puwaike.databinding.ActivitySplashBinding
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestLoginViewModel
import cn.zensara.puwaike.weight.banner.SplashBannerAdapter
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.parseState
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>() {

    // Assigned in initView; the splash observer's success branch uses it, so it has to be set by
    // then or the lateinit access throws.
    lateinit var mBanner: BannerViewPager<String>
    private var mHomeBannerAdapter: SplashBannerAdapter? = null

    override fun layoutId(): Int = R.layout.activity_splash
    // Set only by the skip button, so the countdown's last tick does not start a second
    // MainActivity after the user has skipped.
    var isSkip = false
    override fun initView(savedInstanceState: Bundle?) {
        // On first launch no splash request is made here, and startMain goes straight to the
        // privacy dialog.
        if (CacheUtil.isFirst)
            startMain()
        else requestLoginViewModel.getSplash()

        btn_skip.setOnClickListener {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            isSkip = true
            finish()
        }
        mBanner = splashBanner as BannerViewPager<String>
        mHomeBannerAdapter = SplashBannerAdapter()
        mBanner.adapter = mHomeBannerAdapter
        requestLoginViewModel.getSplashBanner()
    }

    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    override fun createObserver() {
        super.createObserver()
        // Both branches end in startMain, so a failed request still leads to the countdown instead
        // of leaving the user on this screen.
        requestLoginViewModel.splashPageListData.observe(this, Observer { resultState ->
            parseState(resultState, { data ->
                iv_splash.visibility = if (data.start_page.isEmpty()) View.VISIBLE else View.GONE
                // The static image shows only when there are no start pages. Each page gets an
                // equal share of the countdown, using integer division: with codeLen 6 and 3 pages
                // the interval is 2000 ms, and with 4 pages 6/4 is 1, so 1000 ms.
                if (!data.start_page.isEmpty()) {
                    mBanner.setIndicatorSliderGap(BannerUtils.dp2px(6f))
                        .setLifecycleRegistry(lifecycle)
                        .setIndicatorVisibility(View.INVISIBLE)
                        .setInterval(if (!data.start_page.isEmpty()) (codeLen / data.start_page.size) * 1000 else 1)
                        .create(data.start_page)
                }

                startMain()
            }, {
                startMain()
            })
        })
    }

    // Seconds left on the skip button; the countdown decrements it, and the banner interval uses
    // its value when data arrives.
    var codeLen = 6
    // Starting from codeLen 6, the ticks at 1 to 5 seconds lower it to 5, 4, 3, 2, 1 and update
    // the button text. The tick at 6 seconds sees 1 and opens MainActivity unless the user
    // skipped.
    fun startMain() {
        if (CacheUtil.isFirst) {
            privacyDialog()
        } else {
            handler.postDelayed(object : Runnable {
                //延迟1秒后再次执行
                override fun run() {
                    if (codeLen > 1) {
                        btn_skip.text = "跳过" + --codeLen + " S"
                        handler.postDelayed(this, 1000)
                    } else if (codeLen == 1 && !isSkip) {
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        finish()
                    }
                }
            }, 1000)
        }
    }

    private fun privacyDialog() {
        var dialog: AlertDialog = AlertDialog.Builder(this@SplashActivity).create()
        dialog?.run {
            show()
            // The dialog ignores the back key and touches outside it, so the user has to tap agree
            // or refuse.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // The content is put into the window after show(), and the views below are looked up
            // in that window, not in the activity layout.
            window?.setContentView(R.layout.item_pop_privacy)
            // 设置弹窗的内容
            val tContent = window?.findViewById<View>(R.id.tvAgreed) as TextView
            val tAgreement = window!!.findViewById<TextView>(R.id.tv_agreement)
            val tPrivacy = window!!.findViewById<TextView>(R.id.tv_privacy)
            val tSdk = window!!.findViewById<TextView>(R.id.tv_sdk)
            val tCancel = window!!.findViewById<TextView>(R.id.tvRefused)

            // 设置用户协议部分的点击事件
            tAgreement.setOnClickListener {
                startActivity(Intent(this@SplashActivity, PrivacyActivity::class.java).putExtra("web_url", "用户协议"))
            }
            // 设置隐私条约部分的点击事件
            tPrivacy.setOnClickListener {
                startActivity(Intent(this@SplashActivity, PrivacyActivity::class.java).putExtra("web_url", "隐私协议"))
            }
            // 设置第三方SDK部分的点击事件
            tSdk.setOnClickListener {
                startActivity(Intent(this@SplashActivity, WebActivity::class.java).putExtra("web_url", "http://talent.example/portal/Index/third_party_sdk"))
            }
            // 设置同意按钮的点击事件
            tContent.setOnClickListener {
                dialog.dismiss()
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
                // Clearing isFirst makes the next launch take the countdown path instead of this
                // dialog.
                CacheUtil.isFirst = false
            }
            tCancel.setOnClickListener {
                // Refusing leaves isFirst set, so the dialog appears again on the next launch.
                dialog.dismiss()
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Without this, a pending countdown tick could change btn_skip or start MainActivity after
        // the activity is gone.
        super.onDestroy()
        //将所有的message和runnable从Message Queue当中移除
        handler.removeCallbacksAndMessages(null)
    }

    private val handler = Handler()

    override fun onPause() {
        super.onPause()
        // 以下为窗口移除的监测方式
        val am: android.app.ActivityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningTask: MutableList<android.app.ActivityManager.RunningTaskInfo> =
            am.getRunningTasks(1)
        val runningTopActivity: ComponentName = runningTask[0].topActivity!!
        val pageName: String = runningTopActivity.getPackageName()
        if (pageName == "自身应用包名") {
            AlertDialog.Builder(this@SplashActivity)
                .setTitle("警告")
                .setPositiveButton("检测到窗口被劫持", null)
                .show()
        }
    }

}
