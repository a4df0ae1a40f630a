/*
 * Lets a logged-in user submit written feedback. The commit button checks login first, then
 * non-empty text, and only then calls requestMineViewModel.commitFeedback. The result arrives
 * through feedbackData, which createObserver watches. Only a success callback is passed to
 * parseState here. On success the screen shows a toast, hides the keyboard and empties the input
 * field.
 */
package cn.zensara.puwaike.ui.fragment.mine

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentWeBinding
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.MineViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.singleClickListener

/**
 * 描述　:意见反馈
 */

class FeedbackFragment : BaseFragment<MineViewModel, FragmentWeBinding>() {
    companion object {
        fun getInstance(): FeedbackFragment {
            val fragment = FeedbackFragment()
            return fragment
        }
    }
    private val requestMineViewModel by viewModels<RequestMineViewModel>()
    override fun layoutId() = R.layout.fragment_feedback
    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(this.view?.findViewById(R.id.toolbar))
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
        this.view?.findViewById<View>(R.id.imgBack)!!.singleClickListener {
            nav().navigateUp()
        }
        // The title is set in code rather than taken from the layout.
        this.view?.findViewById<TextView>(R.id.tvTitle)!!.text="意见反馈"
        this.view?.findViewById<Button>(R.id.btn_commit)!!.setOnClickListener {
            // Login is checked before the text is read, so a logged-out user sees the login prompt
            // even when feedback has been typed.
            if (!CacheUtil.isLogin()){
                ToastUtils.showShort("请先登录")
                return@setOnClickListener
            }
            val string = this.view?.findViewById<EditText>(R.id.et_feedback)!!.text.toString()
            // Only an empty string is refused; whitespace-only feedback is still submitted.
            if (string.isNotEmpty()){
                requestMineViewModel.commitFeedback(string)
            }else{
                ToastUtils.showShort("请输入反馈内容")
            }
        }

    }

    override fun createObserver() {
        // Runs the base class's observers before adding this screen's own.
        super.createObserver()
        requestMineViewModel.feedbackData.observe(viewLifecycleOwner){
            parseState(it, {
                ToastUtils.showShort("提交成功")
                KeyboardUtils.hideSoftInput(this.view?.findViewById<View>(R.id.et_feedback)!!)
                // Emptying the field after success means a second tap hits the empty-text check
                // instead of resending the same feedback.
                this.view?.findViewById<EditText>(R.id.et_feedback)!!.setText("")
            })

        }

    }
}
