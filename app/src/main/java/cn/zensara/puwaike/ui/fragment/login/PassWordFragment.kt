/*
 * Password login screen: it takes the phone number passed in its arguments, binds LoginViewModel's
 * phone and password fields and the ProxyClick handlers to the layout, and changes the login
 * button's background as the inputs change. When login is tapped, ProxyClick.login validates the
 * inputs, encrypts the password and sends it through RequestLoginViewModel. createObserver then
 * handles the reply: it either moves on to setting a password or saves the user and returns to the
 * main screen.
 */
package cn.zensara.puwaike.ui.fragment.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher

import androidx.fragment.app.viewModels

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentPassWordBinding
import cn.zensara.puwaike.ui.activity.PrivacyActivity
import cn.zensara.puwaike.utils.AESUtils
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestLoginViewModel
import cn.zensara.puwaike.viewmodel.state.LoginViewModel
import cn.zensara.puwaike.weight.loginphone.LoginPhoneEdtView

import com.blankj.utilcode.util.ToastUtils
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.ext.view.clickNoRepeat
import com.zensara.jetpackarch.util.isNull
import com.zensara.jetpackarch.util.isPhone
import com.zensara.jetpackarch.util.lastTime

import kotlinx.android.synthetic.main.fragment_pass_word.*

/**
 *  密码登录页
 */
class PassWordFragment : BaseFragment<LoginViewModel, FragmentPassWordBinding>(),
    LoginPhoneEdtView.ViewEnable {
    // This request model belongs to this fragment. addLoadingObserve ties its loading state to the
    // screen, and its userData feeds createObserver.
    private val requestLoginRegisterViewModel: RequestLoginViewModel by viewModels()

    var toInSource: String = "" // 跳转来源

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestLoginRegisterViewModel)
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        // The agreement box starts unchecked every time the view is built, so login() refuses to
        // run until the user ticks it.
        chLogin.isChecked = false

        //从上个页面那边过来的手机号码
        val phone = requireArguments().getString("phone", "")
        // If no "phone" argument is given, the empty default leaves the phone field blank.
        mViewModel.phone.set(phone)

        initToolTitle()
        // Registers this fragment as the phone view's ViewEnable callback, so setEnablevisi is
        // told whether the phone input is valid.
        edt_loginphone.setEnable(this)

        initToolTitle()
        // Tapping anywhere in the row flips the checkbox, not only tapping the box itself.
        llcheck.clickNoRepeat {
            if (chLogin.isChecked) {
                chLogin.isChecked = false
            } else {
                chLogin.isChecked = true
            }
        }

        tv_vercode_login.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            // Debounces taps with the shared lastTime. lastTime is updated on every tap, including
            // ignored ones, so taps at t and t+300 ms leave lastTime at t+300 and a tap at t+700
            // is ignored too.
            if (nowTime - lastTime > 500) {
                nav().navigateUp()
            }
            lastTime = nowTime
        }

        edt_loginpwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The active look needs at least 6 password characters and an 11-character phone.
                // For example, "abc123" with an 11-digit phone gets bg_mine_login, while 5
                // characters get bg_mine_nopresslogin. Only the background changes; login() still
                // does the real checks.
                if (s.toString().length >= 6) {
                    val phoneText: String =
                        edt_loginphone.phoneText
                    if (phoneText.length != 11) {
                        btnLogin.setBackgroundResource(R.drawable.bg_mine_nopresslogin)
                    } else {
                        btnLogin.setBackgroundResource(R.drawable.bg_mine_login)
                    }
                } else {
                    btnLogin.setBackgroundResource(R.drawable.bg_mine_nopresslogin)
                }
            }
        })

    }

    // Makes the back arrow navigate up.
    fun initToolTitle() {
        ll_imgBack.clickNoRepeat {
            nav().navigateUp()
        }
    }



    override fun createObserver() {
        requestLoginRegisterViewModel.userData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                CacheUtil.token = data.token
                // need_pwd == 1 sends the user to set a password first; any other value counts as
                // a finished login.
                if (data.user.need_pwd == 1) {     //0：不需要设置密码，直接登录  1：需要设置密码
                    val bundle = Bundle()
                    bundle.putParcelable("userdata", data)
                    bundle.putString("token", data.token)
                    // Passes the whole response as a Parcelable, plus the token, to the
                    // set-password screen.
                    nav().navigateAction(R.id.action_mainfragment_to_SetPasswordFragment, bundle)
                } else {
                    CacheUtil.user = data.user
                    CacheUtil.isLogin = true
                    appViewModel.userInfo.value = data.user
                    // Pops back to mainFragment and keeps it, since inclusive is false.
                    nav().popBackStack(R.id.mainFragment, false);
                    ToastUtils.showShort("登录成功")
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    // Called by the phone view. When the phone is valid, the password length decides: 8 to 16
    // characters gets the active background, so 7 characters stays inactive.
    override fun setEnablevisi(enableView: Boolean, phone: String) {
        if (enableView) {
            if (mViewModel.password.get().length in 8..16) {
                btnLogin.setBackgroundResource(R.drawable.bg_mine_login)
            } else {
                btnLogin.setBackgroundResource(R.drawable.bg_mine_nopresslogin)
            }
        } else {
            btnLogin.setBackgroundResource(R.drawable.bg_mine_nopresslogin)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_pass_word

    inner class ProxyClick {
        /**
         * 浏览网页
         */
        fun goWeb() {
            startActivity(
                Intent(activity, PrivacyActivity::class.java).putExtra(
                    "web_url",
                    "隐私政策"
                )
            )
        }
        fun userAgreement() {
            startActivity(
                Intent(activity, PrivacyActivity::class.java).putExtra(
                    "web_url",
                    "用户协议"
                )
            )
        }

        /**
         * 登录
         */
        fun login() {
            // Checks run in order (phone empty, phone format, password empty, agreement). The
            // first one that fails shows a toast and stops.
            if (isNull(mViewModel.phone.get())) {
                ToastUtils.showShort("手机号不能为空")
                return
            }
            // The format check uses the phone view's own text, not the view model's phone field.
            val s = edt_loginphone.getPhoneText()
            if (!isPhone(s)) {
                ToastUtils.showShort("请输入正确的手机号码")
                return
            }
            if (isNull(mViewModel.password.get())) {
                ToastUtils.showShort("请输入密码")
                return
            }
            if (!chLogin.isChecked) {
                ToastUtils.showShort("请同意用户许可协议");
                return
            }
            // The request carries the phone view's text and only the encrypted form of the
            // password.
            val encrypt = AESUtils().encrypt(mViewModel.password.get())
            requestLoginRegisterViewModel.getLogin(edt_loginphone.getPhoneText(), encrypt)

        }


        /**
         * 清除手机号码
         */
        fun clearPhone() {
            // Clears both the view and the view model field, so they stay in step.
            edt_loginphone.setText("")
            mViewModel.phone.set("")
        }

        /**
         * 清除密码
         */
        fun clearPwd() {
            edt_loginpwd.setText("")
            mViewModel.password.set("")
        }

        /**
         * 密码显示与隐藏
         */
        fun setVisibility() {
            // Uses an exact comparison. Hiding sets PASSWORD or CLASS_TEXT, which never equals
            // VISIBLE_PASSWORD alone, so the next call shows the text again.
            if (edt_loginpwd.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                //如果是明文，隐藏密码
                edt_loginpwd.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD  or InputType.TYPE_CLASS_TEXT
                iv_openvi.setImageResource(R.drawable.icon_show_pwd)
            } else { //否则显示密码
                edt_loginpwd.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                iv_openvi.setImageResource(R.drawable.icon_close_pwd)
            }
            // After changing the type, puts the cursor back at the end of the text.
            val spanText: Spannable = (edt_loginpwd.text as Spannable?)!!
            Selection.setSelection(spanText, edt_loginpwd.text.length)
        }

        /**
         * 忘记密码
         */

        fun forgetpassData() {
            // Opens the phone verification screen for a forgotten password.
            nav().navigateAction(R.id.action_mainfragment_to_VeriPhoneFragment)
        }


    }

}
