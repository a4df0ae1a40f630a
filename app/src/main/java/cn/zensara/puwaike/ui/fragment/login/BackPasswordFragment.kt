/*
 * Handles a password reset: the user enters a phone number, requests an SMS code, then submits the
 * code with a new password. Button taps are validated and sent to RequestLoginViewModel, whose
 * mCode and mBackPassword results are observed to start the countdown or leave the screen. A
 * VerificationCountDownTimer locks the code button while counting, and its shared static fields
 * let a countdown from an earlier visit resume.
 */
package cn.zensara.puwaike.ui.fragment.login

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentBackPasswordBinding
import cn.zensara.puwaike.utils.AESUtils
import cn.zensara.puwaike.viewmodel.request.RequestLoginViewModel
import cn.zensara.puwaike.viewmodel.state.LoginViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.VerificationCountDownTimer
import com.zensara.jetpackarch.util.isNull
import com.zensara.jetpackarch.util.isPhone
import com.zensara.jetpackarch.util.singleClick
import kotlinx.android.synthetic.main.common_title.*
import kotlinx.android.synthetic.main.fragment_back_password.*

class BackPasswordFragment: BaseFragment<LoginViewModel, FragmentBackPasswordBinding>(){

    private val requestLoginViewModel : RequestLoginViewModel by viewModels()


    /** 短信验证倒计时工具类 */
    private var verificationCountDownTimer: VerificationCountDownTimer? = null


    override fun layoutId() = R.layout.fragment_back_password

    override fun initView(savedInstanceState: Bundle?)
    {
        // Pads the toolbar below the status bar and switches to dark status-bar icons.
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(true, 0.2f).init()

        tvTitle.text = "修改密码"

        imgBack.singleClick {
            nav().navigateUp()
        }

        initCountDownTimer()
    }




    override fun initData() {
        // A code is requested only for a non-empty phone number that passes isPhone; each failure
        // shows its own toast and sends nothing.
        mDataBind.tvCode.singleClick {
            if (isNull(et_phone.text.toString().trim())) {
                ToastUtils.showShort("手机号不能为空")
            } else {
                if (isPhone(et_phone.text.toString().trim())) {
                    requestLoginViewModel.getNoCode(et_phone.text.toString())
                } else {
                    ToastUtils.showShort("请输入正确的手机号")
                }
            }
        }

        mDataBind.btnSure.singleClick {
            userLogin()
        }

    }

    /**
     * 创建观察者
     */
    override fun createObserver()
    {
        // A successful reset pops back to the previous screen; a failure shows the server's error
        // message.
        requestLoginViewModel.mBackPassword.observe(viewLifecycleOwner) {
            parseState(it,
                {
                    nav().navigateUp()
                },
                {
                    ToastUtils.showShort(it.errorMsg)
                }
            )
        }

        requestLoginViewModel.mCode.observe(viewLifecycleOwner) {
            parseState(it,
                {
                    ToastUtils.showShort("短信验证码已发送至您的手机,请查收")
                    // The non-null assertion relies on initCountDownTimer having built a timer in
                    // initView; the grey text marks the button as waiting.
                    verificationCountDownTimer!!.timerStart(true)
                    mDataBind.tvCode.setTextColor(Color.parseColor("#DBDBDB"))
                },
                {
                    ToastUtils.showShort(it.errorMsg)
                }
            )
        }
    }
    /** 开始倒计时 */
    private fun initCountDownTimer() {
        val countDownTime: Long = 60000
        // Resumes an earlier countdown when this is not the first entry and the shared curMillis
        // plus 6000 ms is still ahead; for example, curMillis two seconds ago leaves 4000 ms,
        // started at once. Otherwise a 60-second timer is only prepared, to start when a code is
        // sent.
        if (!VerificationCountDownTimer.FLAG_FIRST_IN && VerificationCountDownTimer.curMillis + 6000 > System.currentTimeMillis()
        ) {
            setCountDownTimer(VerificationCountDownTimer.curMillis + 6000 - System.currentTimeMillis())
            verificationCountDownTimer?.timerStart(false)
        } else {
            setCountDownTimer(countDownTime)
        }
    }

    /**
     *  验证码倒计时
     * @param countDownTimer Long
     */
    fun setCountDownTimer(countDownTimer: Long) {
        // Ticks once per second; each callback swallows any exception thrown while updating the
        // button.
        verificationCountDownTimer = object : VerificationCountDownTimer(countDownTimer, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    mDataBind.tvCode.isEnabled = false
                    // Integer division shows whole seconds, so 59400 ms left reads "59s".
                    mDataBind.tvCode.text = (millisUntilFinished / 1000).toString() + "s"
                } catch (exception: Exception) {
                }
            }

            override fun onFinish() {
                try {
                    mDataBind.tvCode.isEnabled = true
                    mDataBind.tvCode.text = "重新获取"
                    mDataBind.tvCode.setTextColor(Color.parseColor("#DBDBDB"))
                    // A shortened resume timer is replaced by a fresh 60-second one, so the next
                    // request counts a full minute.
                    if (countDownTimer != 60000L) {
                        setCountDownTimer(60000)
                    }
                } catch (exception: Exception) {
                }
            }
        }
    }

    /**
     * 校验输入并提交重置密码
     */
    private fun userLogin() {
        // Checks run in the order phone present, phone format, code, password; the first failure
        // shows a toast and stops.
        if (isNull(et_phone.text.toString().trim())) {
            ToastUtils.showShort("手机号不能为空")
        }else{
            if (!isPhone(et_phone.text.toString().trim())) {
              ToastUtils.showShort("请输入正确的手机号码")
            }else{
                if (isNull(et_code.text.toString().trim())) {
                    ToastUtils.showShort("请输入验证码")
                }else{
                    //密码

                    if (isNull(et_password.text.toString().trim())) {
                        ToastUtils.showShort("请输入密码")
                    }else{

                        // Only the password is encrypted with AESUtils; the phone and code go to
                        // getResetPassword as typed.
                        var password = AESUtils().encrypt(et_password.text.toString())

                        requestLoginViewModel.getResetPassword(et_phone.text.toString(),password,et_code.text.toString())
                    }
                }

            }
        }
    }

}
