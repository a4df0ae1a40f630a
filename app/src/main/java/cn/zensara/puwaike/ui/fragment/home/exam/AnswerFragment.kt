/*
 * Shows an exam paper one question at a time, keeps the options picked for each question, and
 * submits all answers. initData reads the arguments, registers for catalogue events and asks for
 * the questions. The observer in createObserver stores the questions, fills the option lists and
 * answer records through initHandinData, and shows a question with setPaperData. The field page
 * indexes the questions, the option lists and the answer records alike, and is moved by the arrow
 * buttons and by catalogue events. initHandinData must run before setPaperData, which reads both
 * lists at page.
 */
package cn.zensara.puwaike.ui.fragment.home.exam

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.HandinData
import cn.zensara.puwaike.data.entity.QuestionsData
import cn.zensara.puwaike.data.entity.QuestionsOptionData
import cn.zensara.puwaike.databinding.FragmentExaminationBinding
import cn.zensara.puwaike.event.ExamCatalogueEvent
import cn.zensara.puwaike.event.ExamMessageEvent
import cn.zensara.puwaike.ui.adapter.PaperQuestionOptionAdapter
import cn.zensara.puwaike.viewmodel.request.RequestExamViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import cn.zensara.puwaike.weight.ExamTipDialog
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.zzhoujay.richtext.RichText
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @describe 答题
 */

@Suppress("UNREACHABLE_CODE")
class AnswerFragment : BaseFragment<HomeViewModel, FragmentExaminationBinding>() {
    private val requestExamViewModel: RequestExamViewModel by viewModels()

    /**
     * Made once and kept for the fragment's life; setPaperData gives it the option list of the
     * shown question.
     */
    private val mPaperQuestionOptionAdapter: PaperQuestionOptionAdapter by lazy { PaperQuestionOptionAdapter(null) }
    /**
     * One option list per question, in the order of mQuestionsDatas; it holds the check flags of
     * every question, not only the shown one.
     */
    var mQuestionsOptionDatasBox = ArrayList<ArrayList<QuestionsOptionData>>()
    private var mQuestionsDatas = ArrayList<QuestionsData>()
    /**
     * One record per question: a holds the picked option indexes joined by commas, and r is 1 when
     * a equals the question's answer.
     */
    private var mHandinDatas = ArrayList<HandinData>()
    /**
     * Zero-based index of the shown question.
     */
    private var page = 0
    override fun layoutId(): Int = R.layout.fragment_answer

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(requireView().findViewById(R.id.common_title))
            .statusBarDarkFont(true, 0.2f)
            .init()

        requireView().findViewById<View>(R.id.imgBack).setOnClickListener {
            // ignore repeated clicks within 500 ms
            val currentTime = System.currentTimeMillis()
            // lastTime is set even when a tap is ignored, so taps less than 500 ms apart keep
            // being ignored. The catalogue and hand-in buttons use the same lastTime, so a tap on
            // one briefly blocks the others.
            if (currentTime - lastTime > 500) {
                nav().navigateUp()
            }
            lastTime = currentTime
        }


        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mPaperQuestionOptionAdapter
        }


    }

    override fun onResume() {

        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Events can still arrive while the view is destroyed (for example, during a catalogue
        // visit), which is why handleEvent checks view before drawing.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(mExamCatalogueEvent: ExamCatalogueEvent) {
        // Clears the answers and the option lists, then builds them again from the stored
        // questions with nothing picked.
        if (mExamCatalogueEvent.index == -1) {//重做这套题
            // A new field for the next hand-in: the view made again on return would otherwise get
            // the last hand-in's answer once more and open the results again.
            requestExamViewModel.mSubmitPaperData = MutableLiveData()
            mQuestionsOptionDatasBox.clear()
            mHandinDatas.clear()
            initHandinData()
            page = 0
            // With no view, only page changes; the question observer draws it when the view is
            // made again.
            if (view != null) setPaperData(mQuestionsDatas[0])
        } else {
            page = mExamCatalogueEvent.index
            // The index is used as given, so it must lie within mQuestionsDatas.
            if (view != null) setPaperData(mQuestionsDatas[page])
        }
    }


    override fun initData() {
        super.initData()
        val tableName = requireArguments().getString("table_name")
        // The view, and with it this call, is made again on each return from the back stack, while
        // the fragment unregisters only in onDestroy: a second register would throw.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        val id = requireArguments().getInt("id")
        val EXAM_TYPE_ID = requireArguments().getInt("EXAM_TYPE_ID")
        // The result arrives through mQuestionsData, observed in createObserver.
        requestExamViewModel.getQuestionsInPaper(EXAM_TYPE_ID, id)
        requireView().findViewById<TextView>(R.id.tvTitle).text = tableName
        requireView().findViewById<TextView>(R.id.tv_next_question).setOnClickListener {
            // With 5 questions, page 4 is the last one, so the tap shows a toast instead.
            if (mQuestionsDatas.isNotEmpty() && page < (mQuestionsDatas.size - 1)) {
                page++
                setPaperData(mQuestionsDatas[page])
            } else {
                ToastUtils.showShort("已经是最后一题了")
            }

        }
        requireView().findViewById<TextView>(R.id.tv_previous_question).setOnClickListener {
            if (mQuestionsDatas.isNotEmpty() && page > 0) {
                page--
                setPaperData(mQuestionsDatas[page])
            } else {
                ToastUtils.showShort("已经是第一题了")
            }
        }
        requireView().findViewById<View>(R.id.tv_catalogue).setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                nav().navigateAction(R.id.action_to_CatalogueFragment, Bundle().apply {
                    // The catalogue gets the answer records to show what is done; the question
                    // chosen there comes back as an ExamCatalogueEvent.
                    putSerializable("HandinDatas", mHandinDatas)
                    putString("table_name", tableName)
                })
            }
            lastTime = currentTime
        }
        requireView().findViewById<View>(R.id.tv_handin).setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                // Counts the questions with no picked option; the paper can be handed in only when
                // this is 0.
                var haveNoDoNum = 0
                for (datas in mHandinDatas) {
                    if (datas.a.isEmpty()) {
                        haveNoDoNum++
                    }
                }
                val mExamTipDialog = ExamTipDialog(requireContext(), R.style.MyDialog)
                if (haveNoDoNum == 0) {
                    mExamTipDialog.setMessageStr("题目都已完成，是否确定交卷？")
                    mExamTipDialog.show()
                    mExamTipDialog.setYesOnclickListener {
                        val gson = Gson()
                        // Sends q, a and r for every question as one JSON array.
                        val answerJson: String = gson.toJson(mHandinDatas)
                        Log.i("TAG", "initData: $answerJson")
                        requestExamViewModel.submitPaper(id.toString(), answerJson)
                    }

                } else {
                    ToastUtils.showShort("还有" + haveNoDoNum + "题未做，无法交卷")

                }
            }
            lastTime = currentTime
        }
    }


    private fun initHandinData() {
        for (datas in mQuestionsDatas) {
            // Each record starts with the question id, an empty answer and r = 0.
            mHandinDatas.add(HandinData(datas.id, "", 0))
            val mQuestionsOptionDatas = ArrayList<QuestionsOptionData>()
            // Every option starts unchecked.
            for (optionStr in datas.option) {
                mQuestionsOptionDatas.add(
                    QuestionsOptionData(
                        false,
                        optionStr
                    )
                )
            }
            mQuestionsOptionDatasBox.add(mQuestionsOptionDatas)

        }

    }

    override fun createObserver() {

        requestExamViewModel.run {
            mQuestionsData.observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, { data ->
                    mQuestionsDatas = data
                    // The view, and with it this observer, is made again on return from the
                    // catalogue: keep the answers so far and the question the catalogue chose.
                    if (mHandinDatas.isEmpty()) {
                        page = 0
                        initHandinData()
                    }
                    // page is 0 on first load, otherwise the value kept from before or set by the
                    // catalogue.
                    setPaperData(mQuestionsDatas[page])

                }

                )

            }

            mSubmitPaperData.observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, { data ->
                    ToastUtils.showShort("提交成功")
                    // Tells other subscribers before leaving for the results page.
                    EventBus.getDefault().post(ExamMessageEvent(1))
                    nav().navigateAction(R.id.action_to_ExaminationResultsFragment, Bundle().apply {
                        // The results page gets the same id, title and exam type this fragment was
                        // given.
                        putInt("id", requireArguments().getInt("id"))
                        putString("table_name", requireArguments().getString("table_name"))
                        putInt("EXAM_TYPE_ID", requireArguments().getInt("EXAM_TYPE_ID"))
                    })
                }, {
                    ToastUtils.showShort(it.errorMsg)

                })

            }
        }


    }

    private fun setPaperData(itemPaper: QuestionsData) {
        // The title is drawn as HTML with a leading space.
        RichText.fromHtml(" " + itemPaper.title)
            .autoFix(false)//是否自动修复不闭合标签
            .into(requireView().findViewById(R.id.tv_question))
        requireView().findViewById<TextView>(R.id.tv_question_type).text =
            if (itemPaper.question_type == 1) "单选题" else "多选题"
        requireView().findViewById<TextView>(R.id.tv_question_index).text = "${page + 1}/${mQuestionsDatas.size}"
        mPaperQuestionOptionAdapter.setList(mQuestionsOptionDatasBox[page])
        mPaperQuestionOptionAdapter.notifyDataSetChanged()
        // The listener is replaced on every page change and holds that page's question; page is
        // read when the tap happens.
        mPaperQuestionOptionAdapter.setOnItemClickListener { _, _, position ->

            if (itemPaper.question_type == 1) {
                // A checked option becomes unchecked, and an unchecked one becomes checked only if
                // it was tapped. With B checked, a tap on C leaves only C checked, and a tap on B
                // leaves nothing checked.
                for (i in 0..mPaperQuestionOptionAdapter.data.size - 1) {
                    mPaperQuestionOptionAdapter.getItem(i).isCheck = if (mPaperQuestionOptionAdapter.getItem(i).isCheck) {
                        !mPaperQuestionOptionAdapter.getItem(i).isCheck
                    } else i == position
                }
            } else
                mPaperQuestionOptionAdapter.getItem(position).isCheck =
                    !mPaperQuestionOptionAdapter.getItem(position).isCheck
            mHandinDatas[page].q = itemPaper.id
            var aStr = ""
            // Adds ",i" for each checked option; with options 0 and 2 checked this gives ",0,2",
            // which the next step turns into "0,2".
            for (i in 0..mPaperQuestionOptionAdapter.data.size - 1) {
                aStr = if (mPaperQuestionOptionAdapter.data[i].isCheck) {
                    //为true
                    "$aStr,$i"
                } else {
                    aStr
                    //为false
                }
            }
            aStr = if (aStr.isEmpty()) "" else aStr.substring(1)
            mHandinDatas[page].a = aStr
            // A plain string match, so "0,2" counts as right only if the answer is written the
            // same way, with indexes in rising order.
            mHandinDatas[page].r = if (aStr == itemPaper.answer) 1 else 0
            // Redraws the option rows so the new check marks show.
            mPaperQuestionOptionAdapter.notifyDataSetChanged()
        }
    }


}
