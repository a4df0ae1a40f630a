/*
 * Shows one uploaded record's detail items as pages in a non-swipeable pager and lets the user
 * confirm or cancel the record's score. lazyLoadData copies the "id" and "status" arguments into
 * mViewModel and requests the detail list. The list observer builds one IntegralDetailFragment
 * page per item. The confirm and cancel buttons call getIsAgree with action 2 or 3 and store that
 * action in type. The isAgreeData observer reads type to set the new status, reloads the list,
 * posts MessageEvent(1) on EventBus and redraws the button bar through bindData.
 */
package cn.zensara.puwaike.ui.fragment.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.init
import cn.zensara.puwaike.databinding.FragmentIntegraldetailGroupBinding
import cn.zensara.puwaike.event.MessageEvent
import cn.zensara.puwaike.utils.MyCustomDialog
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.MineViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import org.greenrobot.eventbus.EventBus

/**
 * @des 积分明细列表
 */
class IntegralDetailGroupFragment : BaseFragment<MineViewModel, FragmentIntegraldetailGroupBinding>() {

    /**
     * The instance has no arguments, and lazyLoadData calls requireArguments, which throws if none
     * are set. Callers must attach a Bundle with "id" and "status", and with "REAL_SCORE" if the
     * status can be 4.
     */
    companion object {
        fun getInstance(): IntegralDetailGroupFragment {
            return IntegralDetailGroupFragment()
        }
    }

    /**
     * Cleared and refilled on every list result; its size decides when tv_next is hidden.
     */
    var fragments: ArrayList<Fragment> = java.util.ArrayList()
    private val requestMineViewModel: RequestMineViewModel by viewModels()
    /**
     * Holds the last action sent to getIsAgree (2 confirm, 3 cancel) so the isAgreeData observer
     * can choose status 4 or 5.
     */
    var type = 0
    override fun layoutId(): Int = R.layout.fragment_integraldetail_group

    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏透明和间距处理
        ImmersionBar.with(this)
            .titleBar(requireView().findViewById<View>(cn.zensara.puwaike.R.id.rl_toolbar)).init()
        requireView().findViewById<View>(cn.zensara.puwaike.R.id.imgBack).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 500ms 内的重复点击忽略
            if (currentTimeMillis - lastTime > 500L) {
                //返回
                nav().navigateUp()
            }
            // lastTime is updated even when a click is ignored, so steady tapping keeps extending
            // the block. With taps at 1000, 1300 and 1700 ms, the last two are ignored because
            // each gap (300, 400) is under 500.
            lastTime = currentTimeMillis
        }
        mDatabind.vm = mViewModel
        // Swiping is off, so pages change only through tv_pre and tv_next.
        requireView().findViewById<ViewPager2>(R.id.viewpager).isUserInputEnabled = false
        requireView().findViewById<ViewPager2>(R.id.viewpager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With 3 pages, position 0 hides tv_pre and position 2 hides tv_next; with a
                    // single page both are hidden.
                    requireView().findViewById<TextView>(R.id.tv_pre).visibility =
                        if (position == 0) View.GONE else View.VISIBLE
                    LogUtils.d(fragments.size)
                    requireView().findViewById<TextView>(R.id.tv_next).visibility =
                        if (position == fragments.size - 1) View.GONE else View.VISIBLE

                }
            })
        requireView().findViewById<TextView>(R.id.tv_pre).setOnClickListener {
            requireView().findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(
                requireView().findViewById<ViewPager2>(R.id.viewpager).currentItem - 1
            )
        }
        requireView().findViewById<TextView>(R.id.tv_next).setOnClickListener {
            requireView().findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(
                requireView().findViewById<ViewPager2>(R.id.viewpager).currentItem + 1
            )
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 500ms 内的重复点击忽略
            if (currentTimeMillis - lastTime > 500L) {
                // The dialog itself sends nothing. The request goes out only from onConfirmClick,
                // with the record id held in uploadCount and action 3.
                MyCustomDialog.instance.showClassicDialog(mActivity, "是否取消","您确定取消成长值吗",object : MyCustomDialog.OnCustomDialogClick{
                    override fun onConfirmClick() {
                        showLoading()
                        type = 3
                        requestMineViewModel.getIsAgree(mViewModel.uploadCount.get(),3)
                    }

                    override fun onCancelClick() {
                    }
                })
            }
            lastTime = currentTimeMillis

        }
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 500ms 内的重复点击忽略
            if (currentTimeMillis - lastTime > 500L) {
                // Status 4 is the state bindData shows as already confirmed, so a second confirm
                // only shows a toast.
                if (mViewModel.status.get() !=4) {
                    showLoading()
                    type = 2
                    requestMineViewModel.getIsAgree(mViewModel.uploadCount.get(), 2)
                }else ToastUtils.showShort("已确认成长值")
            }
            lastTime = currentTimeMillis
        }
    }

    override fun lazyLoadData() {
        // Both values default to 0 when absent; status 0 falls into bindData's else branch and
        // hides the operation bar.
        val id = requireArguments().getInt("id",0)
        val status = requireArguments().getInt("status",0)
        mViewModel.status.set(status)
        mViewModel.uploadCount.set(id)
        // The list arrives later through uploadFileListData, while bindData below runs at once
        // from the status alone.
        requestMineViewModel.getUploadDetail(id)
        bindData()
    }

    private fun bindData() {
        val REAL_SCORE = requireArguments().getString("REAL_SCORE","")
        val status = mViewModel.status.get()
        // Status 3 shows both buttons, and 4 hides cancel and shows the confirmed score. Any other
        // status, including 5 after a cancel, hides the whole operation bar.
        when(status){
            3->{
                requireView().findViewById<View>(R.id.ll_operate).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_confirm).text = "确定"
             }
            4->{
                requireView().findViewById<View>(R.id.ll_operate).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.tv_cancel).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_confirm).text = "已成功确认$REAL_SCORE"+"成长值"
             }
            else ->{
                requireView().findViewById<View>(R.id.ll_operate).visibility = View.GONE

            }
        }
    }

    override fun createObserver() {
        requestMineViewModel.uploadFileListData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                fragments.clear()
                for (item in data) {
                    fragments.add(IntegralDetailFragment.getInstance(item))
                }
                // A freshly built list of pages is passed to the pager on every result.
                requireView().findViewById<ViewPager2>(R.id.viewpager).init(this,fragments)
            })
        }
        requestMineViewModel.isAgreeData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                if (type==3){
                    mViewModel.status.set(5)
                }else  mViewModel.status.set(4)
                requestMineViewModel.getUploadDetail(mViewModel.uploadCount.get())

                EventBus.getDefault().post(MessageEvent(1))
                bindData()
            })
        }
    }

}
