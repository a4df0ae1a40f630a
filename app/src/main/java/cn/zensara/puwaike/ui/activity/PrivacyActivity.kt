/*
 * Shows a rich-text document chosen by the "web_url" intent extra. When the extra is "上传协议", it
 * loads the upload agreement. Otherwise it loads privacy settings and renders agreement_settings
 * for "用户协议" or privacy_content for any other non-empty label. The same label picks the request on
 * first load, on LoadSir retry and on pull-to-refresh, and it also becomes the title. Two observed
 * results from RequestMineViewModel deliver the content. Each success or error updates the
 * LoadService state and ends any refresh.
 */
package cn.zensara.puwaike.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseActivity
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.databinding.FragmentWebBinding
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zzhoujay.richtext.RichText

class PrivacyActivity: BaseActivity<BaseViewModel, FragmentWebBinding>() {

    /**
     * Because this is lateinit, it throws if an observer or the retry callback runs before
     * initView assigns it.
     */
    lateinit var loadsir: LoadService<Any>
    /**
     * Label from the intent. Null when the extra is absent, in which case the privacy-settings
     * request is used.
     */
    var lable: String ? = null

    private val requestMineViewModel: RequestMineViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        //状态栏
        ImmersionBar.with(this).apply {
            titleBar(findViewById<Toolbar>(R.id.toolbar))
            statusBarDarkFont(true, 0.2f)
            init()
        }

        // Clicks within 500 ms of the previously recorded click are ignored. lastTime is updated
        // on every click, so rapid taps keep extending the block.
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - lastTime > 500) {
                finish()
            }
            lastTime = time
        }

        // Retry handler. It reads lable when clicked, so it sees the value assigned below even
        // though it is defined first.
        loadsir = findViewById<SmartRefreshLayout>(R.id.loading).loadServiceInit {
            //点击重试
            loadsir.showLoading()
            if(lable == "上传协议"){
                requestMineViewModel.getUploadAgreement()
            }else{
                requestMineViewModel.getPrivacySettings()
            }
        }

        lable = intent.getStringExtra("web_url")
        // Shows the loading view 10 ms later through a posted callback instead of immediately.
        Handler().postDelayed({loadsir.showLoading()}, 10)
        if(lable == "上传协议"){
            requestMineViewModel.getUploadAgreement()
        }else{
            requestMineViewModel.getPrivacySettings()
        }

        // The layout's default title is kept when the label is null or empty.
        if(!lable.isNullOrEmpty()){
            findViewById<TextView>(R.id.tvTitle).text = lable
        }

        // Load-more is disabled. Pull-to-refresh resends the same request without switching
        // LoadSir to its loading view.
        findViewById<SmartRefreshLayout>(R.id.loading).apply {
            setEnableLoadMore(false)
            setOnRefreshListener{
                if(lable == "上传协议"){
                    requestMineViewModel.getUploadAgreement()
                }else{
                    requestMineViewModel.getPrivacySettings()
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // With a null or empty label nothing is rendered, but success is still shown and the
        // refresh ends.
        requestMineViewModel.privacyData.observe(this, {resultState ->
            parseState(resultState, {
                if(!lable.isNullOrEmpty()) {
                    if (lable == "用户协议") {
                        RichText.fromHtml(it.agreement_settings).into(findViewById(R.id.tv_mine_privacy))
                    } else {
                        RichText.fromHtml(it.privacy_content).into(findViewById(R.id.tv_mine_privacy))
                    }
                }
                loadsir.showSuccess()
                findViewById<SmartRefreshLayout>(R.id.loading).finishRefresh()
            },{
                // Shows the error state with a retry prompt. Tapping it runs the retry handler set
                // in initView.
                loadsir.showError("网络连接超时，点击重试")
                findViewById<SmartRefreshLayout>(R.id.loading).finishRefresh()
            })

        })

        // The upload-agreement result is an HTML value rendered directly into the same text view.
        requestMineViewModel.uploadAgreementData.observe(this, {resultState ->
            parseState(resultState, {
                RichText.fromHtml(it).into(findViewById(R.id.tv_mine_privacy))
                loadsir.showSuccess()
                findViewById<SmartRefreshLayout>(R.id.loading).finishRefresh()
            },{
                loadsir.showError("网络连接超时，点击重试")
                findViewById<SmartRefreshLayout>(R.id.loading).finishRefresh()
            })
        })

    }

    override fun layoutId(): Int = R.layout.fragment_web
}
