/*
 * Shows the detail of one visit, chosen by the "id" fragment argument, and lets the user pick a
 * single option in a bottom dialog and submit it. lazyLoadData requests the detail, and
 * createObserver fills the views and copies each option into selectOptionViewList. That same list
 * backs the adapter shown in the dialog, so selection changes made there are what the commit
 * button reads. A successful commit disables the join button and posts MessageEvent(1) on the
 * default EventBus.
 */
package cn.zensara.puwaike.ui.fragment.home

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.OptionData
import cn.zensara.puwaike.databinding.FragmentOnlinevisitdetailBinding
import cn.zensara.puwaike.event.MessageEvent
import cn.zensara.puwaike.ui.adapter.OnlineVisitDetailOptionAdapter
import cn.zensara.puwaike.utils.GlideUtils
import cn.zensara.puwaike.viewmodel.request.RequestVisitViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.CommonUtil
import com.zensara.jetpackarch.util.lastTime
import com.zzhoujay.richtext.RichText
import kotlinx.android.synthetic.main.fragment_onlinevisitdetail.*
import org.greenrobot.eventbus.EventBus

class OnlineVisitDetailFragment : BaseFragment<HomeViewModel, FragmentOnlinevisitdetailBinding>() {

    override fun layoutId() = R.layout.fragment_onlinevisitdetail

    private val requestVisitViewModel by viewModels<RequestVisitViewModel>()

    /**
     * The adapter is built lazily around the same list instance, so later edits to
     * selectOptionViewList are what it shows after a notify.
     */
    private val mOnlineVisitDetailOptionAdapter: OnlineVisitDetailOptionAdapter by lazy { OnlineVisitDetailOptionAdapter(
        selectOptionViewList
    ) }

    /**
     * One OptionData per option of the loaded detail, where isSelect 1 marks the chosen entry.
     */
    private val selectOptionViewList= ArrayList<OptionData>()


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(navbar).statusBarDarkFont(true, 0.2f).init()
        imgBack.setOnClickListener {
            // Ignore clicks that follow the previous one within 500 ms
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500L) {
                nav().navigateUp()
            }
            // The timestamp is updated even when a click is ignored, so a run of clicks each under
            // 500 ms apart keeps being ignored.
            lastTime = currentTime
        }

        bt_join.setOnClickListener {
            showBottomDialog()

        }
        tvTitle.text ="拜访详情"
    }

    override fun lazyLoadData() {
        // requireArguments throws if the fragment has no arguments bundle; the same id and the
        // value 1 are sent again on commit.
        requestVisitViewModel.getVisitDetail(requireArguments().getInt("id"),1)
  }

    override fun createObserver() {
        requestVisitViewModel.visitDetailData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
               tv_title.text=it.title
                tv_company.text=it.company
                tv_time.text= CommonUtil.getTimeStampToStr(it.publish_time)
                RichText.from(it.content).into(tv_content)
                // The button is enabled only while is_join is 0.
                bt_join.isEnabled=if (it.is_join == 0) true else false
                bt_join.text =if (it.is_join == 0) "参与反馈" else "已参与"
                GlideUtils.loadImage(appContext, it.cover, iv_conver)
                 // Each option is added with isSelect 0, so the dialog opens with nothing
                 // selected.
                 it.option.forEach { it ->
                     selectOptionViewList.add(OptionData(it ,0))
                 }
                mOnlineVisitDetailOptionAdapter.setList(selectOptionViewList)
            })
        })

        requestVisitViewModel.commitOptionData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                ToastUtils.showShort("提交成功")
                // Disabling the button stops the dialog from being opened again for a second
                // submit.
                bt_join.isEnabled=false
                EventBus.getDefault().post(MessageEvent(1))
            }, { it ->
                ToastUtils.showShort(it.errorMsg)
            })
        })


    }

     private fun showBottomDialog() {
        // The dialog is null when the fragment has no activity, and the later !! calls depend on
        // it not being null.
        val dialog = activity?.let { Dialog(it,R.style.BottomDialog) }
        val view:View = layoutInflater.inflate(R.layout.dialog_bottom,null)
        val rv_option = view.findViewById<RecyclerView>(R.id.rv_option)
        val btn_commit= view.findViewById<Button>(cn.zensara.douxiaoyi.R.id.btn_commit)
        rv_option.layoutManager =LinearLayoutManager(activity)
        rv_option.adapter =mOnlineVisitDetailOptionAdapter
        mOnlineVisitDetailOptionAdapter.addChildClickViewIds(R.id.item_option)
         // Setting the listener again each time the dialog is shown replaces the earlier one.
         mOnlineVisitDetailOptionAdapter.setOnItemChildClickListener{ _, _, position: Int ->
             val size =selectOptionViewList.size
             if (size > 0) {
                 var i = 0
                 while (i < size) {
                     // Keeps exactly one entry selected; with three options and a click at
                     // position 1 the flags become 0, 1, 0.
                     if (i == position) selectOptionViewList[position].isSelect = 1 else selectOptionViewList[i].isSelect = 0
                     i ++
                 }
             }
             mOnlineVisitDetailOptionAdapter.notifyDataSetChanged()
         }

        btn_commit.setOnClickListener {

          val size =  selectOptionViewList.size
            // -1 means nothing is selected, and the loop keeps the last index whose flag is 1.
            var selectTrue:Int=-1
            if (size > 0) {
                var i = 0
                while (i < size) {
                    if (selectOptionViewList[i].isSelect==1) selectTrue=i
                    i ++
                }
            }

            if(selectTrue!=-1){
                // The index is sent as a string, for example "2" for the third option; the result
                // arrives later through the commitOptionData observer.
                requestVisitViewModel.commitVisitOption(requireArguments().getInt("id"),1,selectTrue.toString())
                dialog!!.dismiss()
            }else  {
                ToastUtils.showShort("未选中任何选项")
            }

        }




        dialog!!.setContentView(view)
        val window = dialog.window
        window!!.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        lp.x = 0
        lp.y = 0 //底部
        lp.width = resources.displayMetrics.widthPixels
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so measuredHeight is the content's
        // natural height, which becomes the window height.
        view.measure(0, 0)
        lp.height = view.measuredHeight
        lp.alpha = 9f //透明度
        window.attributes = lp
        dialog.show()
    }
}
