/*
 * Shows the detail of one notice: initView styles the status bar, wires the back button and
 * requests the detail using the "msg_id" argument. createObserver watches the view model's
 * noticeDetailData, and on success fills the content, title and publish-time views; on error it
 * does nothing.
 */
package cn.zensara.puwaike.ui.fragment.news

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentWebBinding
import cn.zensara.puwaike.viewmodel.request.RequestNewsViewModel
import cn.zensara.puwaike.viewmodel.state.WebViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.util.CommonUtil
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.util.lastTime
import com.zzhoujay.richtext.RichText

class NoticeFragment : BaseFragment<WebViewModel, FragmentWebBinding>() {
    private val requestNewsViewModel: RequestNewsViewModel by viewModels()
    override fun layoutId(): Int = R.layout.fragment_noticedetail

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(view?.findViewById<View>(R.id.toolbar))
            statusBarDarkFont(true, 0.2f)
            init()
        }
        // The layout must contain imgBack, or the !! throws here.
        val imgBack = view?.findViewById<View>(R.id.imgBack)!!
        imgBack.setOnClickListener {
            val num = System.currentTimeMillis()
            // Ignore repeated taps within 500 ms
            if ((num - lastTime) > 500L) {
                nav().navigateUp()
            }
            // lastTime is updated on every tap, even ignored ones, so taps arriving faster than
            // every 500 ms keep blocking navigation.
            lastTime = num
        }
        // requireArguments throws if no bundle was passed; a missing "msg_id" key yields 0.
        val msg_id = requireArguments().getInt("msg_id")
        requestNewsViewModel.getNoticeDetail(msg_id)
    }

    override fun createObserver() {
        super.createObserver()
        // Uses viewLifecycleOwner so updates stop once this fragment's view is destroyed.
        requestNewsViewModel.noticeDetailData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // The notice body is HTML, rendered into tv_content by RichText.
                RichText.fromHtml(it.content).into(view?.findViewById<TextView>(R.id.tv_content))
                view?.findViewById<TextView>(R.id.tv_title)!!.setText(it.title)
                view?.findViewById<TextView>(R.id.tv_time)!!.setText(CommonUtil.getTimeStampToStr(it.publish_time))
            },{
            })

        })
    }

}
