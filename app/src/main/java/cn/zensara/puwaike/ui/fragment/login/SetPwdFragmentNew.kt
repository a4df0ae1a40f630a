/*
 * Lets the user set a password, together with a nickname when type is 0, or reset a password when
 * type is 1, and then finishes the login or returns to the login screen. initView reads the
 * arguments and sets up the views, and the ProxyClick methods are bound to the layout through data
 * binding. completeSet checks the fields, AES-encrypts the password and calls
 * requestLoginViewModel. The mBackPassword observer in createObserver then either pops back to
 * loginFragment or caches the user, token and login flag from the arguments and moves on. The
 * fragment is registered on EventBus only between initView and onDestroy.
 */
package cn.zensara.puwaike.ui.fragment.login

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.UserInfoData
import cn.zensara.puwaike.databinding.IncludeViewLoginSetpwdBinding
import cn.zensara.puwaike.event.MessageEvent
import cn.zensara.puwaike.utils.AESUtils
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestLoginViewModel
import cn.zensara.puwaike.viewmodel.state.LoginViewModel
import com.blankj.utilcode.util.ToastUtils
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.ext.view.clickNoRepeat
import com.zensara.jetpackarch.util.isNull
import kotlinx.android.synthetic.main.include_view_login_setpwd.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetPwdFragmentNew : BaseFragment<LoginViewModel, IncludeViewLoginSetpwdBinding>() {

    //    0 需要设置昵称和密码，1 修改密码
    var type = 0
    /**
     * Scoped to this fragment, so createObserver observes the same instance that completeSet sends
     * requests through.
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    var isChecked: Boolean = false

    var code: String = ""

    override fun layoutId(): Int = R.layout.include_view_login_setpwd

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered here so handleEvent can receive MessageEvent, and unregistered in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Arguments are read before anything else because the subtitle below and the reset request
        // both need the phone value stored in mViewModel. Missing "phone" or "code" keys become
        // empty strings, and a missing "type" becomes 0.
        arguments?.let {
            type = it.getInt("type")
            mViewModel.phone.set(it.getString("phone", ""))
            code = it.getString("code", "")
        }
        // Builds the subtitle and appends the phone number in green. This relies on
        // mViewModel.phone having just been set from the arguments.
        val html: Spanned = Html.fromHtml(getString(R.string.tv_login_subtitle3) + "<font color=#316D4B>   " + mViewModel.phone.get() + "</font>")

        tv_verifi_phone.text = html

        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        // The nickname row is shown only in the type-0 flow, which matches the nickname check that
        // happens only when type is 0 in completeSet.
        ll_setnickname.visibility = if (type == 0) View.VISIBLE else View.GONE
        initToolTitle()
        // Only the button background switches between the active and inactive look; the button
        // stays clickable, so completeSet still has to check for an empty password.
        edt_loginpwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    btn_setpwd.setBackgroundResource(R.drawable.bg_mine_login)
                } else {
                    btn_setpwd.setBackgroundResource(R.drawable.bg_mine_nopresslogin)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })


    }


    //初始化标题栏
    fun initToolTitle() {
        imgBack.clickNoRepeat {
            nav().navigateUp()
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestLoginViewModel.mBackPassword.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, onSuccess = {
                ToastUtils.showShort("修改成功")
                if (type == 1) {
                    // With type 1 the user goes back to the existing loginFragment on the back
                    // stack.
                    nav().popBackStack(R.id.loginFragment, false)
                    //修改密码 返回登录页

                } else {
                    //登录设置密码

                    val data = requireArguments().getParcelable<UserInfoData>("userdata")!!
                    // Reads the "userdata" argument, and the !! above throws if it is absent. The
                    // nickname that gets cached is the one typed now, replacing whatever the
                    // argument held.
                    data.user.user_nickname = edt_nickname.text.toString()
                    appViewModel.userInfo.value = data.user
                    //记录用户信息到本地
                    CacheUtil.user = data.user
                    // The token also comes from the arguments, so the caller must pass both
                    // "userdata" and "token" in the type-0 flow.
                    CacheUtil.setToken(requireArguments().getString("token"))
                    CacheUtil.setIsLogin(true)
                    // A department_tag of 0 sends the user to SetTagFragment with pid 0. Any other
                    // value returns to mainFragment.
                    if (data.user.department_tag==0){
                        nav().navigateAction(
                            R.id.action_SetPwdFragmentNew_to_SetTagFragment,
                            Bundle().apply {
                                putInt("pid", 0)
                            }
                        )
                    }else{

                        nav().popBackStack(R.id.mainFragment, false)
                    }

                }

            }, onError = {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    inner class ProxyClick {

        //     设置密码 登录
        fun completeSet() {
            // Type 0 checks the nickname first and then the password, and shows a toast for only
            // the first empty field. Both checks trim the text, but the untrimmed password is what
            // gets encrypted and sent.
            if (type == 0) {
                //是否输入了昵称
                if (edt_nickname.text.toString().trim().isNull()) {
                    ToastUtils.showShort("请输入昵称")
                } else if (edt_loginpwd.text.toString().trim().isNull()) {
                    ToastUtils.showShort("请设置密码")
                } else {
                    val passwordString: String = edt_loginpwd.text.toString()
                    val aesUtils = AESUtils()
                    val encryptedPassword = aesUtils.encrypt(passwordString)
                    requestLoginViewModel.getNickName(edt_nickname.text.toString(), encryptedPassword)
                }

            } else {
//            修改密码
                if (edt_loginpwd.text.toString().trim().isNull()) {
                    ToastUtils.showShort("请设置密码")
                    return
                }
                val passwordString: String = edt_loginpwd.text.toString()
                val aesUtils = AESUtils()
                val encryptedPassword = aesUtils.encrypt(passwordString)
                // The reset request sends the phone and code taken from the arguments along with
                // the encrypted password.
                requestLoginViewModel.getResetPassword(mViewModel.phone.get(), encryptedPassword, code)
            }
        }

        //        切换显示密码与隐藏密码
        fun showPassword() {
            // The visible state matches only the exact value assigned in the else branch. Any
            // other inputType, including one without that combination, is treated as hidden, so
            // the first tap shows the text.
            if (edt_loginpwd.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_TEXT_VARIATION_PASSWORD) { // 当前是明文模式，切换到密码模式
                edt_loginpwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                iv_openvi.setImageResource(R.drawable.icon_show_pwd)
            } else { // 当前是密码模式，切换到明文模式
                edt_loginpwd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_TEXT_VARIATION_PASSWORD
                iv_openvi.setImageResource(R.drawable.icon_close_pwd)
            }
            val editable = edt_loginpwd.text
            // Puts the cursor back at the end of the text once the input type has changed.
            Selection.setSelection(editable as Spannable, edt_loginpwd.text.length)
        }

        fun clearPwd() {
            edt_loginpwd.setText("")
            // Clears the bound view-model field as well as the EditText, so neither one keeps the
            // old password.
            mViewModel.password.set("")
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(msgEvent: MessageEvent) {
        when (msgEvent.message) {
            // Message 7 is the only event handled; it leaves this screen in the same way as the
            // back icon.
            7 -> {
                nav().navigateUp()

            }
        }
    }

}
