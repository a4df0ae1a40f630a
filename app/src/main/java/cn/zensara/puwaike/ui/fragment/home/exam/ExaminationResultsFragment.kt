/*
 * Shows the result of a finished exam paper. initData reads the paper id and name from the
 * arguments, asks RequestExamViewModel for the score and wires the buttons. createObserver renders
 * the score when it arrives: a colour band picked from the accuracy, the progress ring, the
 * question counts and the evaluation text. Collecting and un-collecting the paper go through two
 * more requests, whose observers update is_collection and the star icon, so the field always
 * follows the last successful request. Every button click goes through the debounced onClick
 * helper at the end of the class.
 */
package cn.zensara.puwaike.ui.fragment.home.exam

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentExaminationBinding
import cn.zensara.puwaike.event.ExamCatalogueEvent
import cn.zensara.puwaike.viewmodel.request.RequestExamViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import cn.zensara.puwaike.weight.CircularProgressView
import cn.zensara.puwaike.weight.ExamTipDialog
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import org.greenrobot.eventbus.EventBus

class ExaminationResultsFragment : BaseFragment<HomeViewModel, FragmentExaminationBinding>() {
    /**
     * Scoped to this fragment by viewModels(), so the score and collection LiveData it exposes
     * live only as long as this fragment does.
     */
    private val requestExamViewModel: RequestExamViewModel by viewModels()
    /**
     * Filled from the "id" argument in initData and reused by the score request, both collection
     * requests and the answer-sheet bundle.
     */
    var paper_id = 0
    /**
     * Set from the score data, then overwritten to 1 or 0 by the collect and cancel observers; the
     * collect click handler reads it at click time.
     */
    var is_collection = 0

    override fun layoutId() = R.layout.fragment_examinationresults

    override fun initView(savedInstanceState: Bundle?) {
        //设置沉侵式状态栏
        ImmersionBar.with(this)
            .titleBar(view?.findViewById<View>(R.id.toolbar))
            .statusBarDarkFont(true, 0.2f)
            .init()
        // The title is set directly on the included toolbar's TextView rather than through the
        // binding.
        requireView().findViewById<TextView>(R.id.tvTitle).text = "考试成绩"
    }

    override fun initData() {
        super.initData()
        // getString returns null when the key is absent, and the paper name TextView is then left
        // blank.
        val tableName = requireArguments().getString("table_name")
        // getInt falls back to 0 when "id" is missing, and that 0 is then sent as the paper id.
        paper_id = requireArguments().getInt("id")
        (requireView().findViewById<TextView>(R.id.tv_paper_name)).text = tableName
        // This only starts the request; the result is handled by the mScoreData observer in
        // createObserver.
        requestExamViewModel.getScore(paper_id)
        requireView().findViewById<View>(R.id.tv_answer_again)
            .onClick {
                // A new dialog is built on each click, and the retry only happens through its yes
                // callback.
                val mDialogView: ExamTipDialog =
                    ExamTipDialog(requireContext(), R.style.MyDialog)
                mDialogView.setMessageStr("是否确定重新答题？")
                mDialogView.show()
                mDialogView.setYesOnclickListener(object : ExamTipDialog.onYesOnclickListener {
                    override fun onYesOnclick() {
                        // The event is posted before navigating up, so subscribers receive it
                        // while this screen is still being left.
                        EventBus.getDefault().post(ExamCatalogueEvent(-1))
                        nav().navigateUp()
                    }

                })
            }
        // popBackStack with inclusive false pops back to ExaminationFragment and keeps it as the
        // top entry; if it is not on the back stack, nothing is popped.
        requireView().findViewById<View>(R.id.tV_backmain)
            .onClick { findNavController().popBackStack(R.id.ExaminationFragment, false) }
        requireView().findViewById<View>(R.id.imgBack)
            .onClick { findNavController().popBackStack(R.id.ExaminationFragment, false) }
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed; system back then behaves like the two back buttons instead of
        // just going up one entry.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack(R.id.ExaminationFragment, false)
                }
            })
        requireView().findViewById<View>(R.id.tv_answer_sheet)
            .onClick {
                // EXAM_TYPE_ID is forwarded from this fragment's own arguments (0 if absent),
                // while listType and NOTE_TYPE_ID are fixed at 1 and 0.
                nav().navigateAction(
                    R.id.action_to_AnswerSheetFragment,
                    bundleOf(
                        "id" to paper_id,
                        "table_name" to tableName,
                        "listType" to 1,
                        "EXAM_TYPE_ID" to requireArguments().getInt("EXAM_TYPE_ID"),
                        "NOTE_TYPE_ID" to 0
                    )
                )
            }
    }

    override fun createObserver() {
        // Accuracy is banded as 0–50, 51–70, 71–90, else. For example, 70 gets the _70 drawable,
        // while 91, 100, or any negative value falls to the final branch and gets the _100
        // drawable.
        requestExamViewModel.mScoreData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                if (data.accuracy in 0..50) {
                    (requireView().findViewById<LinearLayout>(R.id.ll_result)).setBackground(
                        resources.getDrawable(R.drawable.shape_gradient_exam_results_50)
                    )
                    (requireView().findViewById<TextView>(R.id.tv_collect_tip)).setTextColor(
                        Color.parseColor(
                            "#FF6968"
                        )
                    )
                } else if (data.accuracy in 51..70) {
                    (requireView().findViewById<LinearLayout>(R.id.ll_result)).setBackground(
                        resources.getDrawable(R.drawable.shape_gradient_exam_results_70)
                    )
                    (requireView().findViewById<TextView>(R.id.tv_collect_tip)).setTextColor(
                        Color.parseColor(
                            "#FFBC50"
                        )
                    )
                } else if (data.accuracy in 71..90) {
                    (requireView().findViewById<LinearLayout>(R.id.ll_result)).setBackground(
                        resources.getDrawable(R.drawable.shape_gradient_exam_results_90)
                    )
                    (requireView().findViewById<TextView>(R.id.tv_collect_tip)).setTextColor(
                        Color.parseColor(
                            "#3F8CFE"
                        )
                    )
                } else {
                    (requireView().findViewById<LinearLayout>(R.id.ll_result)).setBackground(
                        resources.getDrawable(R.drawable.shape_gradient_exam_results_100)
                    )
                    (requireView().findViewById<TextView>(R.id.tv_collect_tip)).setTextColor(
                        Color.parseColor(
                            "#9068F4"
                        )
                    )
                }
                // A click listener is reinstalled on each score emission, but it reads the field
                // rather than this snapshot, so later collect or cancel results are respected.
                is_collection = data.`is_collection`
                if (is_collection == 1) {
                    (requireView().findViewById<ImageView>(R.id.iv_collect)).setImageResource(R.drawable.exam_collected)
                } else {
                    (requireView().findViewById<ImageView>(R.id.iv_collect)).setImageResource(R.drawable.exam_collect)
                }
                //处理收藏卷点击
                requireView().findViewById<ImageView>(R.id.iv_collect).onClick {
                    // Only 0 sends a collect request directly; any other value, not just 1, goes
                    // through the cancel-confirmation dialog.
                    if (is_collection == 0) {
                        requestExamViewModel.collectionPaper(paper_id,0)
                    } else {
                        val mDialogView: ExamTipDialog =
                            ExamTipDialog(requireContext(), R.style.MyDialog)
                        mDialogView.setMessageStr("是否确定取消收藏？")
                        mDialogView.show()
                        mDialogView.setYesOnclickListener(object : ExamTipDialog.onYesOnclickListener {
                            override fun onYesOnclick() {
                                // The icon and field change only when mabolishCollectionData
                                // reports success, not when the dialog is confirmed.
                                requestExamViewModel.abolishCollectionPaper(paper_id,0)
                            }

                        })
                    }
                }
                (requireView().findViewById<TextView>(R.id.tv_accuracy)).setText(data.accuracy.toString() + "%")
                (requireView().findViewById<CircularProgressView>(R.id.mCircularProgressView)).setProgress(
                    data.accuracy
                )
                (requireView().findViewById<TextView>(R.id.tv_result)).setText("本次模拟试卷共" + data.topic_num + "道题答对" + data.right_num + "道!")
                (requireView().findViewById<TextView>(R.id.tv_evaluate)).setText(data.msg)
                (requireView().findViewById<TextView>(R.id.tv_paper_num)).setText(data.topic_num.toString() + "题")
            }, {
                // On failure the previous screen content stays as it was, and only the error
                // message is toasted.
                ToastUtils.showShort(it.errorMsg)
            })
        })
        requestExamViewModel.collectionPaperData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                ToastUtils.showShort("收藏成功")
                // is_collection is set to 1 so the next click offers cancelling instead of
                // collecting again.
                is_collection = 1
                (requireView().findViewById<ImageView>(R.id.iv_collect)).setImageResource(R.drawable.exam_collected)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })
        requestExamViewModel.mabolishCollectionData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                ToastUtils.showShort("取消收藏成功")
                // is_collection is reset to 0 so the next click sends a collect request without a
                // dialog.
                is_collection = 0
                (requireView().findViewById<ImageView>(R.id.iv_collect)).setImageResource(R.drawable.exam_collect)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })
    }

    // Ignores clicks that follow the previous click within 500 ms
    private fun View.onClick(action: () -> Unit) {
        // lastTime comes from the jetpackarch util package, so every view wired through this
        // helper shares one timestamp, and a quick tap on a second button is dropped too.
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if ((currentTimeMillis - lastTime) > 500) action()
            // The timestamp is updated even when the action is skipped. Taps arriving every 300 ms
            // therefore keep suppressing each other until a gap of more than 500 ms occurs.
            lastTime = currentTimeMillis
        }
    }

}
