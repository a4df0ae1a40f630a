/*
 * Shows one survey, picked by the "id" argument, and submits the user's answers. initView sets up
 * the loading view, back button, list and submit button, which stays disabled until data arrives.
 * The detail is requested from RequestVisitViewModel with type 2. The detail observer wraps each
 * question's options in selection flags and builds the adapter. Taps on options then change those
 * flags. Submit reads the flags back from the adapter's optionList, checks that every question has
 * an answer, and commits; a successful commit posts an event and leaves the screen.
 */
package cn.zensara.puwaike.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.data.entity.OptionData
import cn.zensara.puwaike.databinding.FragmentOnlinevisitdetailBinding
import cn.zensara.puwaike.event.MessageEvent
import cn.zensara.puwaike.ui.adapter.OnlineSurveyDetailGroupAdapter
import cn.zensara.puwaike.utils.GlideUtils
import cn.zensara.puwaike.viewmodel.request.RequestVisitViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.CommonUtil
import com.zensara.jetpackarch.util.LogUtils
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import com.zzhoujay.richtext.RichText
import org.greenrobot.eventbus.EventBus

class OnlineSurveyDetailFragment : BaseFragment<HomeViewModel, FragmentOnlinevisitdetailBinding>() {


    override fun layoutId(): Int = R.layout.fragment_onlinesurveydetail

    override fun initData() {
    }
    lateinit var mOnlineSurveyDetailOptionAdapter: OnlineSurveyDetailGroupAdapter

    private val requestVisitViewModel: RequestVisitViewModel by viewModels()
    lateinit var loadsir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        // The lambda reloads the detail, showing the loading state first. It reads loadsir, so it
        // only works once this assignment has finished.
        loadsir = requireView().findViewById<View>(R.id.mRecyclerView).loadServiceInit {
            loadsir.showLoading()
            requestVisitViewModel.getSurveyDetail(requireArguments().getInt("id"),2)
        }

        //状态栏透明和间距处理
        ImmersionBar.with(this).apply {
            titleBar(requireView().findViewById(R.id.navbar))
            statusBarDarkFont(true, 0.2f)
            init()
        }

        // Debounced back: navigation happens only if more than 500 ms have passed since the last
        // tap. lastTime is updated on every tap, so a burst of quick taps keeps blocking it.
        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                nav().navigateUp()
            }
            lastTime = currentTimeMillis
        }

        requireView().findViewById<TextView>(R.id.tvTitle).text = "调研详情"

        requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
            .layoutManager = LinearLayoutManager(appContext)


        // Disabled until the survey detail arrives, because mOnlineSurveyDetailOptionAdapter is only
        // assigned in that observer and the click reads it.
        requireView().findViewById<Button>(R.id.bt_join).isEnabled = false
        requireView().findViewById<Button>(R.id.bt_join).setOnClickListener {

            // answers joined as "i,j;k;..." – selected indices per question
            var ansStr = "";

            var ischeck = 0

            // Each question gives the indices of its selected options, joined by commas. Questions
            // are joined by semicolons. For example, options 0 and 2 chosen in question one and
            // option 1 in question two give "0,2;1".
            for (groupItem in mOnlineSurveyDetailOptionAdapter.optionList) {
                var str = "";
                for (i in 0..groupItem.optionData.size - 1) {
                    if(groupItem.optionData[i].isSelect == 1){
                        if(str.isEmpty()){
                            str = "${i}"
                        }else{
                            str =  "${str},${i}"
                        }

                    }
                }
                // ischeck counts questions that have at least one selection.
                if(str.isNullOrEmpty() == false){
                    LogUtils.debugInfo("$str===========")
                   ischeck++
                }


                if(ansStr.isNullOrEmpty()){
                    ansStr = str
                }else{
                    ansStr = "${ansStr};${str}"
                }
            }

            // Submits only when every question is answered. With an empty question list both
            // values are zero, so an empty answer string is submitted.
            if(ischeck==mOnlineSurveyDetailOptionAdapter.optionList.size){
                requestVisitViewModel.commitVisitOption(requireArguments().getInt("id"),2,ansStr)
            }else{
                ToastUtils.showShort("您还有题目未选")

            }
        }

    }



    /**
     * Initial load. It relies on loadsir having been assigned in initView.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        requestVisitViewModel.getSurveyDetail(requireArguments().getInt("id"),2)
    }


    override fun createObserver() {
        requestVisitViewModel.commitOptionData.observe(viewLifecycleOwner) {
            parseState(it, {
                ToastUtils.showShort("提交成功")
                // Disables submit right away so it can't be sent again before navigation finishes.
                // MessageEvent(1) lets other subscribers react to the new answer.
                requireView().findViewById<Button>(R.id.bt_join).isEnabled = false
                EventBus.getDefault().post(MessageEvent(1))

                nav().navigateUp()


            }, {
                ToastUtils.showShort(it.message)
            })

        }

        // On success, each question's raw options are wrapped as OptionData with flag 0, so the
        // adapter starts with nothing selected. On failure, the error view of loadsir is shown
        // instead.
        requestVisitViewModel.surveyDetailData.observe(viewLifecycleOwner) {
            parseState(it, {
                loadsir.showSuccess()
                for (item in it.option){
                    val optionDataArr = ArrayList<OptionData>()
                    for (item2 in item.option){
                        optionDataArr.add(OptionData(item2,0))
                    }
                    item.optionData = optionDataArr
                }

                // The adapter is created only after the detail has loaded; submit stays disabled
                // until then.
                mOnlineSurveyDetailOptionAdapter = OnlineSurveyDetailGroupAdapter(appContext,it.option)

                requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
                    .adapter = mOnlineSurveyDetailOptionAdapter


                // Selection only changes while is_join is 0; after the user has joined, a tap just
                // shows a toast. groupPosition picks the question and position picks the option
                // inside it.
                mOnlineSurveyDetailOptionAdapter.setOnChildClickListener { groupAdapter, viewHold, groupPosition, position ->

                    if(it.is_join == 0){
                        var mSelectCheckBox = viewHold.get<RadioButton>(R.id.cb_option)
                        // Type 1 is single choice: the clicked question ends with only the tapped
                        // index set to 1 and all its other options set to 0. The bound check keeps
                        // indices inside that question when another question has more options.
                        if (it.option[groupPosition].question_type == 1) {
                            for (groupItem in it.option){
                                for (i in 0..groupItem.optionData.size-1){
                                    if(i == position){
                                        it.option[groupPosition].optionData[i].isSelect = 1
                                    }else if((i<it.option[groupPosition].optionData.size)){
                                        it.option[groupPosition].optionData[i].isSelect = 0
                                    }
                                }
                            }
                        }else{
                            // Other types toggle the tapped option. The new value is the opposite
                            // of the radio button's current checked state.
                            if(mSelectCheckBox.isChecked){
                                it.option[groupPosition].optionData[position].isSelect = 0
                            }else{
                                it.option[groupPosition].optionData[position].isSelect = 1

                            }
                        }
                        // Redraws the clicked question's options from the updated flags.
                        groupAdapter!!.notifyChildrenChanged(groupPosition);
                    }else{
                        ToastUtils.showShort("已参与调研")
                    }

                }

                // The button is usable and reads as submit only for a survey not yet joined;
                // otherwise it is disabled and shows the joined label.
                requireView().findViewById<Button>(R.id.bt_join).isEnabled = it.is_join == 0
                requireView().findViewById<Button>(R.id.bt_join).text = if(it.is_join == 0){
                    "提交调研"
                }else{
                    "已参与"
                }
                // The content field is HTML and is rendered into tv_content by RichText.
                val mRichText = RichText.fromHtml(it.content)
                mRichText.into(requireView().findViewById(R.id.tv_content))
                requireView().findViewById<TextView>(R.id.tv_title).text = it.title
                requireView().findViewById<TextView>(R.id.tv_company).text = it.company
                // publish_time is a timestamp, formatted for display by CommonUtil.
                requireView().findViewById<TextView>(R.id.tv_time).text =
                    CommonUtil.getTimeStampToStr(it.publish_time)
                GlideUtils.loadImage(
                    appContext,
                    it.cover,
                    requireView().findViewById(R.id.iv_conver)
                )


            }, {
                loadsir.showError()
            })

        }

    }


}
