/*
 * Drives a login screen where a phone number and a four-digit picture captcha are checked locally
 * before an SMS code is requested through RequestLoginViewModel. The captcha image is redrawn on
 * every resume and on tap, so the typed code must match the latest image. Click listeners share
 * the library-level lastTime stamp as a 500 ms guard against double taps. A successful request
 * result moves on to the code-entry screen with the phone number. An EventBus message can also pop
 * this screen.
 */
package cn.zensara.puwaike.ui.fragment.login

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentLoginBinding
import cn.zensara.puwaike.event.MessageEvent
import cn.zensara.puwaike.ui.activity.PrivacyActivity
import cn.zensara.puwaike.utils.RxCaptcha
import cn.zensara.puwaike.viewmodel.request.RequestLoginViewModel
import cn.zensara.puwaike.viewmodel.state.LoginViewModel
import cn.zensara.puwaike.weight.loginphone.LoginPhoneEdtView

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.view.clickNoRepeat
import com.zensara.jetpackarch.util.LogUtils
import com.zensara.jetpackarch.util.VerificationCountDownTimer
import com.zensara.jetpackarch.util.isNull
import com.zensara.jetpackarch.util.isPhone
import com.zensara.jetpackarch.util.lastTime

import kotlinx.android.synthetic.main.fragment_login.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements LoginPhoneEdtView.ViewEnable so the phone field can switch the send button and clear
 * icon as its content changes.
 */
class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>() ,LoginPhoneEdtView.ViewEnable {
    /**
     * Stays null until setCountDownTimer builds one.
     */
    private var verificationCountDownTimer: VerificationCountDownTimer? = null
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    private var isCodeLogin = true


    override fun layoutId(): Int = R.layout.fragment_login

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        RxCaptcha.build()
            .backColor(0xffffff)
            .codeLength(4)
            .fontSize(60)
            .lineNumber(2)
            .size(200, 70)
            .type(RxCaptcha.TYPE.NUMBER)
            .into(iv_code)
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Registration is guarded because initView runs each time the view is rebuilt, while
        // unregistering waits for onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        ImmersionBar.with(this)
            .titleBar(toolbars)
            .statusBarDarkFont(false, 0.2f)
            .init()
        // lastTime is written after every tap, even an ignored one. Taps less than 500 ms apart
        // therefore keep pushing the window forward, across all guarded buttons.
        iv_code.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                RxCaptcha.build()
                    .backColor(0xffffff)
                    .codeLength(4)
                    .fontSize(60)
                    .lineNumber(2)
                    .size(200, 70)
                    .type(RxCaptcha.TYPE.NUMBER)
                    .into(iv_code)
            }
            lastTime = currentTimeMillis
        }
        imgBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                nav().navigateUp()
            }
            lastTime = currentTimeMillis
        }
        tvSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_316D4B))
        tv_pwd_Login.clickNoRepeat {
            // Hands over the raw phoneText so the password screen can prefill it. clickNoRepeat
            // does its own debouncing instead of using lastTime.
            nav().navigateAction(R.id.action_mainfragment_to_PassWordFragment, Bundle().apply {
                putString("phone", edt_loginphone.phoneText)
            })
        }

    }

    override fun initData() {
        // Hooks this fragment into the phone field so setEnablevisi is called back.
        edt_loginphone.setEnable(this)
        tv_login_code.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Checks run in a fixed order, and the first failure shows a toast and stops the
            // click. The order is: phone not blank, agreement box ticked, captcha matches, then
            // phone format. Only when all four pass is an SMS code requested.
            if (currentTimeMillis - lastTime > 500) {
                val phone = edt_loginphone.text.toString() //手机号码
                if (isNull(phone.trim())) {
                    ToastUtils.showShort("手机号不能为空")
                } else {
                    if (!chLogin.isChecked) {
                        ToastUtils.showShort("请阅读并勾选同意隐私政策和用户协议")
                    } else {
                        // Compares the typed text exactly against RxCaptcha's current code.
                        // Leading or trailing spaces make the check fail.
                        val cap = RxCaptcha.build().code
                        if (cap != edt_code.text.toString()) {
                            ToastUtils.showShort("验证码错误")
                        } else {
                            LogUtils.debugInfo(edt_loginphone.phoneText)
                            // The format check uses phoneText, while the blank check above uses
                            // the field's raw text.
                            if (isPhone(edt_loginphone.phoneText)) {
                                requestLoginViewModel.getCode(edt_loginphone.phoneText)
                            } else {
                                ToastUtils.showShort("请输入正确的手机号")
                            }
                        }
                    }
                }
            }
            lastTime = currentTimeMillis
        }
        tvLoginXy.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                startActivity(Intent(activity, PrivacyActivity::class.java).putExtra("web_url", "用户协议"))
            }
            lastTime = currentTimeMillis
        }
        tvLoginZC.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                startActivity(Intent(activity, PrivacyActivity::class.java).putExtra("web_url", "隐私政策"))
            }
            lastTime = currentTimeMillis
        }


        iv_clear_phone.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                edt_loginphone.setText("")
            }
            lastTime = currentTimeMillis
        }

    }

    private fun initCountDownTimer() {
        if (VerificationCountDownTimer.FLAG_FIRST_IN
            || VerificationCountDownTimer.curMillis + 6000 <= System.currentTimeMillis()
        ) {
            setCountDownTimer(60000)
        } else {
            setCountDownTimer(VerificationCountDownTimer.curMillis + 6000 - System.currentTimeMillis())
            verificationCountDownTimer?.timerStart(false)
        }
    }

    /**
     * Each call swaps in a new timer object without starting it.
     */
    fun setCountDownTimer(countDownTimer: Long) {
        verificationCountDownTimer =
            object : VerificationCountDownTimer(countDownTimer, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        tv_login_code.isEnabled = false
                        // Integer division shows whole seconds. For example, 59999 ms left
                        // displays as 59s.
                        tv_login_code.text = "${millisUntilFinished / 1000}s"
                    } catch (ex: Exception) {
                    }

                }

                override fun onFinish() {
                    try {
                        tv_login_code.isEnabled = true
                        tv_login_code.text = "重新获取"
                        // When a shortened timer ends, for example one built with 2500 ms left, a
                        // full 60000 ms timer replaces it so the next countdown starts at a full
                        // minute.
                        if (countDownTimer != 60000L) {
                            setCountDownTimer(60000)
                        }
                    } catch (ex: Exception) {
                    }
                }
            }
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner means results arriving while the view is destroyed do
        // not touch its views. On success the app moves to the code-entry screen and passes along
        // the phone. The view made again on coming back from it is not handed the last answer.
        requestLoginViewModel.mCode.observeInFragment(this) {
            // On success the app shows a toast and goes to the verification screen with the same
            // phoneText. On failure it shows the server's errorMsg and stays here.
            parseState(
                it,
                {
                    ToastUtils.showShort("短信验证码已发送至您的手机,请查收")
                    nav().navigateAction(R.id.action_mainfragment_to_LoginVerifiFragmentNew, Bundle().apply {
                        putString("phone", edt_loginphone.phoneText)
                    })
                },
                {
                    ToastUtils.showShort(it.errorMsg)
                }

            )
        }

    }


    /**
     * Runs on the main thread because it navigates. Only message value 7 is handled, and it pops
     * this screen. Every other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(messageEvent: MessageEvent) {
        if (messageEvent.message == 7) {
            nav().navigateUp()
        }
    }

    override fun setEnablevisi(enableView: Boolean, phone: String?) {
        // Switches between the enabled and disabled button backgrounds, and shows or hides the
        // clear icon along with it. The phone argument is not read.
        if (enableView) {
            tv_login_code.setBackgroundResource(R.drawable.bg_mine_login)
            iv_clear_phone.setVisibility(View.VISIBLE)
        } else if (!enableView) {
            tv_login_code.setBackgroundResource(R.drawable.bg_mine_nopresslogin)
            iv_clear_phone.setVisibility(View.GONE)
        }
    }
}
