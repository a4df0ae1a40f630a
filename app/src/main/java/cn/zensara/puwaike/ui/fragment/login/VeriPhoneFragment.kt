/*
 * Runs the phone-number step of verification-code login: the user types a number, and a valid one
 * triggers a code request through requestLoginRegisterViewModel. On success, createObserver shows
 * a toast and navigates to the code screen, passing the phone and type 1. The input view calls
 * setEnablevisi to update the button and copy the phone into mViewModel.phone, and onStop clears
 * both. EventBus is registered in initView and unregistered in onDestroy, so message 7 can close
 * this page.
 */
package cn.zensara.puwaike.ui.fragment.login

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentVerphoneBinding
import cn.zensara.puwaike.event.MessageEvent
import cn.zensara.puwaike.viewmodel.request.RequestLoginViewModel
import cn.zensara.puwaike.viewmodel.state.LoginViewModel
import cn.zensara.puwaike.weight.loginphone.LoginPhoneEdtView
import com.blankj.utilcode.util.ToastUtils
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.isNull
import com.zensara.jetpackarch.util.isPhone
import kotlinx.android.synthetic.main.fragment_verphone.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@description:验证码登录
 */
class VeriPhoneFragment : BaseFragment<LoginViewModel, FragmentVerphoneBinding>(),
    LoginPhoneEdtView.ViewEnable {
    //注册界面的请求发起者
    private val requestLoginRegisterViewModel: RequestLoginViewModel by viewModels()

    override fun layoutId() = R.layout.fragment_verphone

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The isRegistered guard matters because initView can run again while this instance is
        // alive, and EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        // Registers this fragment as the ViewEnable callback, so every input change reaches
        // setEnablevisi.
        edt_loginphone.setEnable(this)
        initToolTitle()
    }


    fun initToolTitle() {
        ll_imgBack.setOnClickListener {
            nav().navigateUp()//返回
        }
    }


    override fun createObserver() {
        //验证码的结果
        requestLoginRegisterViewModel.mCode.observe(viewLifecycleOwner) {
            //请求成功跳转
            parseState(it, {
                ToastUtils.showShort("短信验证码已发送至您的手机,请查收")
                btnLogin.setTextColor(Color.parseColor("#DBDBDB"))
                // The next screen reads "phone" and "type" from these arguments.
                nav().navigateAction(R.id.action_mainfragment_to_LoginVerifiFragmentNew, Bundle().apply {
                    putString("phone", edt_loginphone.getPhoneText())
                    putInt("type", 1)
                })
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    /**
     * 接收EventBus消息，消息为7时返回上一页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(messageEvent: MessageEvent) {
        when (messageEvent.message) {
            // Other message values are ignored here.
            7 -> {
                nav().navigateUp()//自动关闭
            }
        }
    }


    override fun setEnablevisi(enableView: Boolean, phone: String) {
        // Only the background changes here; the phone is synced to the view model whatever
        // enableView is.
        if (enableView) {
            btnLogin.setBackgroundResource(R.drawable.bg_mine_login)
        } else if (!enableView) {
            btnLogin.setBackgroundResource(R.drawable.bg_mine_nopresslogin)
        }
        mViewModel.phone.set(edt_loginphone.getPhoneText())
    }

    override fun onStop() {
        super.onStop()
        //清空输入的手机号
        edt_loginphone.setText("")
        mViewModel.phone.set("")
    }

    inner class ProxyClick {
        fun goValidation() {
            val phone = edt_loginphone.getPhoneText().toString()
            // The empty check runs first, so blank input gets its own message; only a number
            // passing isPhone sends a request.
            when {
                isNull(phone.trim()) -> {
                    ToastUtils.showShort("手机号不能为空")
                }
                isPhone(edt_loginphone.getPhoneText().toString().trim()) -> {
                    requestLoginRegisterViewModel.getNoCode(
                        edt_loginphone.getPhoneText().toString()
                    )
                }
                else -> {
                    ToastUtils.showShort("请输入正确的手机号")
                }
            }
        }

        fun clearPhone() {
            // Resets the view and the view model together, like onStop, so the two never disagree.
            edt_loginphone.setText("")
            mViewModel.phone.set("")
        }
    }
}
