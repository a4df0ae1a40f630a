/*
 * Handles the account-cancellation screen, where the user must confirm with their password.
 * initView wires the back button and the cancel button. The cancel button encrypts the typed
 * password with AESUtils and passes it to requestMineViewModel.getCancelUser. The result comes
 * back through mCancel, which createObserver watches. On success the cached user and token and the
 * shared appViewModel.userInfo are cleared and MainActivity starts in a fresh task; on failure the
 * server's error message is shown as a toast.
 */
package cn.zensara.puwaike.ui.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentCancellationBinding
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.utils.AESUtils
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.MineViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.singleClickListener

/**
 * 描述　:注销账号
 */

class CancellationFragment : BaseFragment<MineViewModel, FragmentCancellationBinding>() {
    companion object {
        fun getInstance(): CancellationFragment {
            val fragment = CancellationFragment()
            return fragment
        }
    }
    /**
     * Scoped to this fragment by viewModels, so mCancel and its observer live and die with this
     * screen.
     */
    private val requestMineViewModel by viewModels<RequestMineViewModel>()

    override fun layoutId() = R.layout.fragment_cancellation
    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(this.view?.findViewById(R.id.toolbar))
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
        this.view?.findViewById<View>(R.id.imgBack)!!.singleClickListener {
            nav().navigateUp()
        }
        this.view?.findViewById<View>(R.id.btnCelation)!!.singleClickListener {
            // Only a zero-length field is rejected; a password of spaces is still encrypted and
            // sent.
            if (this.view?.findViewById<EditText>(R.id.et_password)?.text?.isEmpty()!!) {
                ToastUtils.showShort("请输入密码验证")
                return@singleClickListener
            }
            val password = AESUtils()
            val encrypt =
                password.encrypt(this.view?.findViewById<EditText>(R.id.et_password)!!.text.toString())
            // The request receives the ciphertext, never the plain password; its outcome arrives
            // later through mCancel in createObserver.
            requestMineViewModel.getCancelUser(encrypt)
        }

    }

    override fun createObserver() {
        requestMineViewModel.mCancel.observe(viewLifecycleOwner){
            parseState(it, {
                //用户注销
                CacheUtil.setUser(null)
                CacheUtil.setToken(null)
                appViewModel.userInfo.value=null
                ToastUtils.showShort("账号已注销")
                val intent = Intent(activity, MainActivity::class.java) // 重建首页
                // CLEAR_TASK together with NEW_TASK drops every activity in the current task, so
                // Back cannot return to this cancelled session.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

}
