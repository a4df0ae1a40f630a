/*
 * Lets the user set a nickname and password, then records the resulting login. The confirm button
 * checks both fields, encrypts the password with AESUtils and passes both to
 * RequestLoginViewModel.getNickName. createObserver watches mBackPassword for the result. On
 * success it updates the user from the fragment arguments, caches the user, the token and the
 * login flag, and then navigates onward. EventBus registration in initView and unregistration in
 * onDestroy let an outside message close the screen.
 */
package cn.zensara.puwaike.ui.fragment.login

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.UserInfoData
import cn.zensara.puwaike.databinding.FragmentSetPasswordBinding
import cn.zensara.puwaike.event.MessageEvent
import cn.zensara.puwaike.utils.AESUtils
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestLoginViewModel
import cn.zensara.puwaike.viewmodel.state.LoginViewModel

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.isNull
import com.zensara.jetpackarch.util.lastTime

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetPasswordFragment : BaseFragment<LoginViewModel, FragmentSetPasswordBinding>() {
    override fun layoutId(): Int = R.layout.fragment_set_password

    override fun onDestroy() {
        // The isRegistered check keeps unregister from running when initView never registered this
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(view?.findViewById<View>(R.id.toolbar))
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        view?.findViewById<TextView>(R.id.tvTitle)!!.text = "设置密码"
        view?.findViewById<View>(R.id.imgBack)!!.setOnClickListener {
            //处理快速点击问题
            val currentTime = System.currentTimeMillis()
            // lastTime is shared with the confirm button, so a tap on either one blocks both for
            // 500 ms. It is updated even when a tap is ignored, so steady tapping keeps extending
            // the block. With taps at 0, 300 and 600 ms, only the first one acts, because 600 -
            // 300 is under 500.
            if ((currentTime - lastTime) > 500) {
                nav().navigateUp()
            }
            lastTime = currentTime
        }
        view?.findViewById<View>(R.id.btn_sure)!!.setOnClickListener {
            // 防止快速重复点击
            val currentTime = System.currentTimeMillis()
            if ((currentTime - lastTime) > 500) {
                val nickname = view?.findViewById<EditText>(R.id.et_nickname)!!.text.toString()
                // The nickname is checked before the password, so only the first missing field is
                // reported.
                if(nickname.trim().isNull()){
                    ToastUtils.showShort("请输入昵称")
                } else {
                    val pwd = view?.findViewById<EditText>(R.id.et_news_password)!!.text.toString()
                    if(pwd.trim().isNull()){
                        ToastUtils.showShort("请设置密码")
                    } else {
                        // Only the password is encrypted. The nickname goes out exactly as typed,
                        // untrimmed.
                        val enpas = AESUtils().encrypt(pwd)
                        requestLoginViewModel.getNickName(nickname,enpas )
                    }
                }
            }
            lastTime = currentTime
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(messageEvent: MessageEvent) {
        // Only a message value of 7 closes this screen. Any other value is ignored.
        if( messageEvent.message==7){
            nav().navigateUp()
        }

    }
    override fun createObserver() {

        requestLoginViewModel.mBackPassword.observe(viewLifecycleOwner, Observer {resultState ->
            parseState(resultState,{
                ToastUtils.showShort("修改成功")
                // Both the "userdata" and "token" arguments must be present, or the !! throws
                // here. The nickname is read again from the field at result time, not taken from
                // the value that was sent.
                val userdata = requireArguments().getParcelable<UserInfoData>("userdata")!!
                userdata.user.user_nickname=view?.findViewById<EditText>(R.id.et_nickname)!!.text.toString()
                appViewModel.userInfo.value = userdata.user
                CacheUtil.setUser(userdata.user)
                CacheUtil.setToken(requireArguments().getString("token"))
                CacheUtil.setIsLogin(true)
                nav().navigateUp()
                // A department_tag of 0 opens tag setup with pid 0. Any other value pops back to
                // loginFragment and keeps it on the stack.
                if (userdata.user.department_tag == 0) {
                    nav().navigateAction(R.id.action_SetPasswordFragment_to_SetTagFragment, Bundle().apply { putInt("pid", 0) })
                } else {
                    nav().popBackStack(R.id.loginFragment, false)
                }
            },{
                ToastUtils.showShort(it.errorMsg)
            })
        })
    }
}
