/*
 * Runs the screen where the user enters a verification code sent to a phone number. initView reads
 * the phone and a type flag from the arguments, starts the resend countdown and listens for the
 * code view to report a complete entry. On completion, type 1 forwards the phone and code to the
 * set-password screen, while any other type requests a code login. createObserver handles that
 * login result: it caches the token and then either opens set-password or stores the user and
 * returns to the main screen.
 */
package cn.zensara.puwaike.ui.fragment.login

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentLoginVerifiBinding
import cn.zensara.puwaike.event.MessageEvent
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestLoginViewModel
import cn.zensara.puwaike.viewmodel.state.LoginViewModel
import cn.zensara.puwaike.weight.CutDownView
import cn.zensara.puwaike.weight.loginphone.LoginSecurityCodeView

import com.blankj.utilcode.util.ToastUtils
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.ext.view.clickNoRepeat
import com.zensara.jetpackarch.util.lastTime

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginVerifiFragmentNew : BaseFragment<LoginViewModel, FragmentLoginVerifiBinding>(), LoginSecurityCodeView.InputCompleteListener {

    /**
     * Both delegates use viewModels() with the same class and owner, so they resolve to the same
     * fragment-scoped instance.
     */
    private val requestLoginRegisterViewModel: RequestLoginViewModel by viewModels()
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()


    var code: String = ""
    val MSG = 1
    var LoadSeconds = 2
    var isLoadTime = true
    /**
     * Counts LoadSeconds down once per second and posts each new value to handler. Starting from
     * 2, it posts 1, then 0, which cancels any toast, then -1, which ends the loop.
     */
    inner class timeThread : Thread() {
        override fun run() {
            while (LoadSeconds >= 0) {
                if (isLoadTime) {
                    LoadSeconds--
                    try {
                        Thread.sleep(1000)
                        val msg = Message()
                        msg.what = MSG
                        msg.arg1 = LoadSeconds
                        handler.sendMessage(msg)

                    } catch (e: Exception) {
                        // An interrupt during the sleep lands here and stops the countdown.
                        break
                    }

                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * handleMessage runs there rather than on timeThread.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG) {
                if (msg.arg1 == 0) {
                    SetCanCle()
                }
            }
        }
    }

    fun SetCanCle() {
        ToastUtils.cancel()
    }

    var type:Int=0
    var thread: timeThread? = null
    override fun initView(savedInstanceState: Bundle?) {
        initToolTitle()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        val phone = requireArguments().getString("phone", "")
        // Type 1 means the code is only collected and passed on; 0, the default, means log in with
        // it.
        type=requireArguments().getInt("type",0)
        mViewModel.phone.set(phone)
        view!!.findViewById<LoginSecurityCodeView>(R.id.vsc_view).setInputCompleteListener(this)
        val itemText1: Spanned = Html.fromHtml(
                getString(R.string.tv_login_subtitle2) + "<font " +
                        "color=#316D4B>" + "   " + phone + "</font>"
        )
        view!!.findViewById<LoginSecurityCodeView>(R.id.vsc_view).requestFocus()
        view!!.findViewById<TextView>(R.id.tv_verifi_phone).text = itemText1
        // Starts the resend countdown as soon as the screen opens, without requesting a code here.
        view!!.findViewById<CutDownView>(R.id.tvRgYzm).sendVerifyCode()
        view!!.findViewById<View>(R.id.tvRgYzm).setOnClickListener {
            val currentTimeMillis: Long = System.currentTimeMillis()
            // Debounces taps against the shared lastTime. It is updated even when a tap is
            // ignored, so taps at 0, 400 and 800 ms only act on the first.
            if (currentTimeMillis - lastTime > 500) {
                view!!.findViewById<CutDownView>(R.id.tvRgYzm).sendVerifyCode()
                requestLoginViewModel.getCode(phone)
            }
            lastTime = currentTimeMillis
        }


    }

    fun initToolTitle() {
        val llImgBack: View = view!!.findViewById(R.id.ll_imgBack)
        llImgBack.clickNoRepeat { nav().navigateUp() }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the phone and the typed code so a recreated view starts empty.
        mViewModel.phone.set("")
        view!!.findViewById<LoginSecurityCodeView>(R.id.vsc_view).clearEditText()}

    override fun onDestroy() {
        // Pairs with the isRegistered-guarded register in initView, which keeps recreated views
        // from registering twice.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun layoutId() = R.layout.fragment_login_verifi
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(messageEvent: MessageEvent) {

        // Event 7 closes this screen.
        if (messageEvent.message == 7) {
            nav().navigateUp()
        }

    }

    override fun createObserver() {
        requestLoginRegisterViewModel.userData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                CacheUtil.setToken(data.token)
                // When need_pwd is 1, only the token is cached here. The user and login flag are
                // not stored, and the user data and token go on to the set-password screen.
                if(data.user.need_pwd==1){
                    //普威客未设置密码
                    nav().navigateAction(R.id.action_vercode_to_SetPwdFragmentNew,Bundle().apply {
                        putParcelable("userdata",data)
                        putString("token",data.token)
                        putInt("type",0)
                    })
                }else{
                    CacheUtil.setUser(data.user)
                    CacheUtil.setIsLogin(true)
                    appViewModel.userInfo.value=data.user
                    // Pops back to mainFragment, keeping it on the stack, after the user and login
                    // flag are cached and published.
                    nav().popBackStack(R.id.mainFragment, false)
                    ToastUtils.showShort("登录成功")
                }

            }, {
                ToastUtils.showShort(it.errorMsg)

            })
        }
    }

    override fun inputComplete() {
        // Type 1 skips the server call and passes the entered code on to set-password.
        if(type==1){
            nav().navigateAction(R.id.action_vercode_to_SetPwdFragmentNew,Bundle().apply {
                putString("phone",mViewModel.phone.get())
                putString("code",view!!.findViewById<LoginSecurityCodeView>(R.id.vsc_view).getEditContent())
                putInt("type",1)

            }
            )
        }else{
        requestLoginRegisterViewModel.getCodeLogin(mViewModel.phone.get(), view!!.findViewById<LoginSecurityCodeView>(R.id.vsc_view).getEditContent())
        }
    }

    override fun deleteContent(isDelete: Boolean) {
    }
}
