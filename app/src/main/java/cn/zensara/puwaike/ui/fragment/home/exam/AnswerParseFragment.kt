/*
 * Shows the answer explanation for one exam question at a time and lets the user step through a
 * list of questions passed in the fragment arguments. initData reads the arguments, shows or hides
 * the action buttons for the list type, and installs previous and next handlers. Each step updates
 * questionIndex and questionID, then asks RequestExamViewModel for that question's explanation.
 * createObserver renders each response: the rich-text stem and explanation, the option list, the
 * answer letters and the collect icon. The observers for delete, collect and un-collect results
 * all use the shared questionID and is_collection fields.
 */
package cn.zensara.puwaike.ui.fragment.home.exam

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.AnswerParseData
import cn.zensara.puwaike.data.entity.AnswerPaserQuestionsOptionData
import cn.zensara.puwaike.data.entity.AnswerSheetData
import cn.zensara.puwaike.data.entity.CollectionAnswerSheetData
import cn.zensara.puwaike.databinding.FragmentCatalogueBinding
import cn.zensara.puwaike.event.ExamAnswerPaserEvent
import cn.zensara.puwaike.event.ExamCatalogueEvent
import cn.zensara.puwaike.ui.adapter.AnswerPaserQuestionOptionAdapter
import cn.zensara.puwaike.viewmodel.request.RequestExamViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import cn.zensara.puwaike.weight.ExamTipDialog
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.zzhoujay.richtext.RichText
import kotlinx.android.synthetic.main.fragment_answer_parse.*
import org.greenrobot.eventbus.EventBus

/*
 * 答案解析页面
 */
class AnswerParseFragment : BaseFragment<HomeViewModel, FragmentCatalogueBinding>() {

    /**
     * Scoped to this fragment; each request method here fills a LiveData that createObserver
     * watches, so results reach the UI only through those observers.
     */
    private val requestExamViewModel: RequestExamViewModel by viewModels()
    private var questionNum = 0//总题目数
    /**
     * Zero-based position in the passed question list; the on-screen counter shows it plus one,
     * and QUESTION_INDEX must lie inside the list or the first lookup throws.
     */
    private var questionIndex = 0//当前题目索引
    /**
     * Id of the question on screen; the explain, delete, collect and un-collect requests all read
     * it, so it must be set before each getQuestionExplain call.
     */
    private var questionID = 0//当前题目ID
    /**
     * "1" means collected and "0" not; it is set from each explanation response and again by
     * collectIcon and unCollectIcon, so the collect button can switch between collecting and
     * asking to un-collect.
     */
    private var is_collection = "0"//收藏状态
    private var page = 0
    /**
     * Set from "listType"; 1 shows the redo and collect buttons, and it also decides whether a
     * successful un-collect stays on the page or leaves it.
     */
    var fragmentType = 0

    override fun layoutId(): Int {
        return R.layout.fragment_answer_parse
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(common_title)
            .statusBarDarkFont(true,0.2f)
            .init()
        imgBack.setOnClickListener {
            // Taps within 500 ms of the imported lastTime stamp are dropped, and lastTime is
            // refreshed on every tap, so a fast burst only acts on its first tap; the other
            // buttons use the same guard.
            if (System.currentTimeMillis() - lastTime > 500) nav().navigateUp()
            lastTime = System.currentTimeMillis()
        }
        tvTitle.text="答案解析"
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun initData() {
        super.initData()
        // The arguments bundle must be present, because the !! operator throws otherwise.
        val catalogueID = arguments!!.getInt("id")
        fragmentType = arguments!!.getInt("listType")
        questionIndex = arguments!!.getInt("QUESTION_INDEX")
        val tableName = arguments!!.getString("table_name")
        val exam_type_id = arguments!!.getInt("EXAM_TYPE_ID")
        val note_type_id = arguments!!.getInt("NOTE_TYPE_ID")
        if (fragmentType == 1) {
            tv_delete.visibility = View.GONE
            tv_catalogue.visibility = View.GONE
            tv_collected_collect.visibility = View.GONE
            tv_redo.visibility = View.VISIBLE
            tv_collect.visibility = View.VISIBLE
            // The element type of QUESTION_DATA must match this branch; here the ids are
            // AnswerSheetData entries whose question_id is later converted with toInt.
            val mAnswerSheetDatas = arguments!!.getSerializable("QUESTION_DATA") as ArrayList<AnswerSheetData>
            questionNum = mAnswerSheetDatas.size
            getQuestionExplain(catalogueID,mAnswerSheetDatas,"0")
        }else{
            tv_catalogue.visibility = View.VISIBLE
            tv_redo.visibility = View.GONE
            tv_collect.visibility = View.GONE
            val mCollectionAnswerSheetDatas = arguments!!.getSerializable("QUESTION_DATA") as ArrayList<CollectionAnswerSheetData>
            // A note_type_id of 1 shows the delete button and forwards type "1"; any other value
            // shows the collect button and forwards "0"; the type string is passed unchanged to
            // the explain request.
            if (note_type_id==1){
                getCollectionAnswerSheetDatas(catalogueID,mCollectionAnswerSheetDatas,"1")
                tv_collected_collect.visibility = View.GONE
                tv_delete.visibility = View.VISIBLE
            }else{
                getCollectionAnswerSheetDatas(catalogueID,mCollectionAnswerSheetDatas,"0")
                tv_collected_collect.visibility = View.VISIBLE
                tv_delete.visibility = View.GONE
            }
        }
        //删除错题或取消收藏
        tv_delete.run {
            setOnClickListener {
                // The time check guards the whole if/else below, so either dialog opens only on a
                // tap that passes the guard.
                if (System.currentTimeMillis() - lastTime > 500)
                if (note_type_id == 1) {
                    val delQuestionDialog = ExamTipDialog(requireContext(), R.style.MyDialog)
                    delQuestionDialog.setMessageStr("是否确定删除该题？")
                    delQuestionDialog.show()
                    delQuestionDialog.setYesOnclickListener {
                        requestExamViewModel.delErrorQuestion(catalogueID, questionID)
                    }
                }else{
                    // Outside the note_type_id 1 list, this button only un-collects; when the
                    // current question is not collected the tap does nothing.
                    if (is_collection == "1"){
                        val delQuestionDialog = ExamTipDialog(requireContext(), R.style.MyDialog)
                        delQuestionDialog.setMessageStr("是否确定取消收藏该题？")
                        delQuestionDialog.show()
                        delQuestionDialog.setYesOnclickListener {
                            requestExamViewModel.abolishCollectionPaper(catalogueID, questionID)
                        }
                    }
                }
                lastTime = System.currentTimeMillis()
            }
        }
        //返回列表
        tv_catalogue.run {
            setOnClickListener {
                if (System.currentTimeMillis() - lastTime > 500){
                    nav().navigateUp()
                }
                lastTime = System.currentTimeMillis()
            }
        }
        tv_redo.run {
            setOnClickListener {
                if (System.currentTimeMillis() - lastTime > 500){
                    val quitDialog = ExamTipDialog(requireContext(), R.style.MyDialog)
                    quitDialog.setMessageStr("是否确定重新答题？")
                    quitDialog.show()
                    quitDialog.setYesOnclickListener {
                        val bundle = Bundle()
                        bundle.putInt("EXAM_TYPE_ID", exam_type_id)
                        bundle.putInt("id", catalogueID)
                        bundle.putString("table_name", tableName)
                        // The ExamCatalogueEvent(-1) is posted before navigating, so subscribers
                        // receive it before AnswerFragment opens with the same exam type, id and
                        // table name.
                        EventBus.getDefault().post(ExamCatalogueEvent(-1))
                        nav().navigateAction(R.id.action_to_AnswerFragment, bundle)
                    }
                }
                lastTime = System.currentTimeMillis()

            }
        }
        //收藏列表下的收藏
        tv_collected_collect.run {
            setOnClickListener {
                if (System.currentTimeMillis() - lastTime > 500){
                    collectPaper(catalogueID)
                }
                lastTime = System.currentTimeMillis()
            }
        }
        //重新答题下的收藏
        tv_collect.run {
            setOnClickListener {
                if (System.currentTimeMillis() - lastTime > 500){
                    collectPaper(catalogueID)
                }
                lastTime = System.currentTimeMillis()
            }
        }

        // Only the layout manager is set here; setOptionData attaches a new adapter for each
        // question.
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
    }

    /*
    收藏试卷
     */
    private fun collectPaper(catalogueID:Int) {
        // The same click either collects at once or, if already collected, asks for confirmation
        // first; the icon and is_collection change only when the matching observer sees success.
        if (is_collection == "0") {//收藏题目
            requestExamViewModel.collectionPaper(catalogueID, questionID)
        } else {//取消收藏
            val collectionDialog = ExamTipDialog(requireContext(), R.style.MyDialog)
            collectionDialog.setMessageStr("是否确定取消收藏？")
            collectionDialog.show()
            collectionDialog.setYesOnclickListener {
                requestExamViewModel.abolishCollectionPaper(catalogueID, questionID)
            }
        }
    }

    /**
     * 答案解析从专题列表传递
     */
    private fun getQuestionExplain(catalogueID: Int, mAnswerSheetDatas: ArrayList<AnswerSheetData>, type:String){
        questionNum = mAnswerSheetDatas.size//总题目数
        // question_id arrives as a string in this list type and is converted to Int; a non-numeric
        // id throws here.
        questionID = mAnswerSheetDatas[questionIndex].question_id.toInt()
        getQuestionExplain(catalogueID,type)//获取题目解析
        tv_next_question.setOnClickListener {
            // Keeps questionIndex within 0..questionNum-1; for example, with 5 questions, "next"
            // at index 4 only shows a toast.
            if (questionIndex==questionNum-1)ToastUtils.showShort("已经是最后一题了")
            else{
                questionIndex++
                questionID = mAnswerSheetDatas[questionIndex].question_id.toInt()
                getQuestionExplain(catalogueID,type)
            }
        }
        tv_previous_question.setOnClickListener {
            if (questionIndex==0)ToastUtils.showShort("已经是第一题了")
            else{
                questionIndex--
                questionID = mAnswerSheetDatas[questionIndex].question_id.toInt()
                getQuestionExplain(catalogueID,type)
            }
        }
    }

    /**
     * 答案解析从全部错题/收藏列表传递
     */
    private fun getCollectionAnswerSheetDatas(catalogueID: Int, mCollectionAnswerSheetDatas: ArrayList<CollectionAnswerSheetData>, type:String){
        questionNum = mCollectionAnswerSheetDatas.size//总题目数
        // Same stepping logic as the AnswerSheetData overload, but question_id is already an Int
        // in this list.
        questionID = mCollectionAnswerSheetDatas[questionIndex].question_id
        getQuestionExplain(catalogueID,type)//获取题目解析
        tv_next_question.setOnClickListener {
            if (questionIndex==questionNum-1)ToastUtils.showShort("已经是最后一题了")
            else{
                questionIndex++
                questionID = mCollectionAnswerSheetDatas[questionIndex].question_id
                getQuestionExplain(catalogueID,type)
            }
        }
        tv_previous_question.setOnClickListener {
            if (questionIndex==0)ToastUtils.showShort("已经是第一题了")
            else{
                questionIndex--
                questionID = mCollectionAnswerSheetDatas[questionIndex].question_id
                getQuestionExplain(catalogueID,type)
            }
        }
    }


    /*
    获取题目解析
     */
    private fun getQuestionExplain(catalogueID:Int,type: String) {
        // The result is not returned; it arrives in mAnswerParseData and is rendered by
        // createObserver.
        requestExamViewModel.getQuestionExplain(catalogueID, questionID, type)
    }

    override fun createObserver() {
        //答案解析
        requestExamViewModel.mAnswerParseData.observe(viewLifecycleOwner, Observer { mAnswerParseData ->
            parseState(mAnswerParseData, {
                // autoFix(false) asks RichText not to adjust the images in the HTML stem.
                RichText.fromHtml(" ${it.title}").autoFix(false)
                    .into(tv_question)
                // A question_type of 1 is labelled single choice, and every other value multiple
                // choice.
                tv_question_type.text=if (it.question_type==1){
                    "单选题"
                }else{
                    "多选题"
                }
                // For example, index 2 of 10 questions shows "3/10".
                tv_question_index.text="${questionIndex+1}/$questionNum"
                RichText.fromHtml(" ${it.explain}").autoFix(false)
                    .into(tv_answer_parse)
                // The server value replaces any local state, and the icon is redrawn to match.
                is_collection = it.is_collection
                if (is_collection == "1") {//已收藏
                    collectIcon()
                } else {//未收藏
                    unCollectIcon()
                }
                //试题答案(单选时是1，多选是1,2)
                val paperAnswerArray: List<String> = it.answer.split(",")
                //用户当前选择的答案
                val userAnswerArray: List<String> = it.answer_index.split(",")
                //设置答案选择数据
                setOptionData(it,paperAnswerArray,userAnswerArray)
                //设置正确答案颜色
                setAnswerTextColor(it,paperAnswerArray,userAnswerArray)

            }, {
                // If loading fails, the page closes instead of staying half-filled.
                nav().navigateUp()
                ToastUtils.showShort(it.errorMsg)
            })
        })
        //删除错题
        requestExamViewModel.mDelQuestionData.observe(viewLifecycleOwner, Observer { mDelQuestionData ->
            parseState(mDelQuestionData, {
                ToastUtils.showShort("删除成功")
                nav().navigateUp()
                // After the page closes, ExamAnswerPaserEvent(1) is posted so that subscribers can
                // react to the removed question.
                EventBus.getDefault().post(ExamAnswerPaserEvent(1))
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })
        //取消收藏
        requestExamViewModel.mabolishCollectionData.observe(viewLifecycleOwner, Observer { mabolishCollectionData ->
            parseState(mabolishCollectionData, {
                ToastUtils.showShort("取消收藏成功")
                // With the redo list the page stays and only the icon changes; in the collection
                // list the un-collected question no longer belongs there, so the page closes and
                // posts the event.
                if (fragmentType==1){
                    unCollectIcon()
                }else{
                    nav().navigateUp()
                    EventBus.getDefault().post(ExamAnswerPaserEvent(1))
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })
        //收藏试卷
        requestExamViewModel.collectionPaperData.observe(viewLifecycleOwner, Observer { collectionPaperData ->
            parseState(collectionPaperData, {
                ToastUtils.showShort("收藏成功")
                collectIcon()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })
    }

    private fun unCollectIcon() {
        // The state is set together with the icon, so the next collect tap goes to the collect
        // path.
        is_collection = "0"
        val drawable = resources.getDrawable(R.drawable.exam_answer_parse_collect)
        val minimumHeight = drawable.intrinsicHeight
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its intrinsic
        // size first.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, minimumHeight)
        tv_collect.setCompoundDrawables(null, drawable, null, null)
        tv_collected_collect.setCompoundDrawables(null, drawable, null, null)
    }

    private fun collectIcon() {
        is_collection = "1"
        val drawable = resources.getDrawable(R.drawable.exam_answer_parse_collected)
        val minimumHeight = drawable.intrinsicHeight
        drawable.setBounds(0, 0, drawable.intrinsicWidth, minimumHeight)
        tv_collect.setCompoundDrawables(null, drawable, null, null)
        tv_collected_collect.setCompoundDrawables(null, drawable, null, null)
    }

    /*
    设置答案选择数据
     */
    private fun setOptionData(it: AnswerParseData, paperAnswerArray: List<String>, userAnswerArray: List<String>) {
        val mdata:MutableList<AnswerPaserQuestionsOptionData> = mutableListOf()
        val colorSpanError = ForegroundColorSpan(resources.getColor(R.color.color_FF5D5C))
        val colorSpanRight = ForegroundColorSpan(resources.getColor(R.color.color_33C560))
        //逐项标记：1为错选，2为正确答案
        for (j in (0..it.option.size - 1)) {
            val mAnswerPaserQuestionsOptionData = AnswerPaserQuestionsOptionData(it.option[j],0)
            for (i in paperAnswerArray) {
                for (k in userAnswerArray) {
                    // Trace with answer "1" and answer_index "2": at j=2 the pick "2" is not in
                    // the answer, so status is 1; at j=1 the first test fails and i equals 1, so
                    // status is 2. An empty answer_index still marks the correct options through
                    // the else branch.
                    if ((k.isNotEmpty())&&(k!=i)&&(k.toInt() === j) && !paperAnswerArray.contains(k)) {
                        mAnswerPaserQuestionsOptionData.status=1
                    } else if (i.toInt() == j) {
                        mAnswerPaserQuestionsOptionData.status=2
                    }
                }
            }
            mdata.add(mAnswerPaserQuestionsOptionData)
            mRecyclerView.adapter = AnswerPaserQuestionOptionAdapter(mdata)
        }
    }
    /*
        设置正确答案颜色
         */
    private fun setAnswerTextColor(it: AnswerParseData, paperAnswerArray: List<String>, userAnswerArray: List<String>) {
        // Clears the letters from the previously shown question before adding new ones.
        ll_user_answer.removeAllViews()
        var paperAnswer = ""
        //数字转字母
        if (it.answer.isNotEmpty())for (i in paperAnswerArray){
            // Maps option numbers to letters by offset from 'A', so the answer "0,2" becomes "AC".
            paperAnswer+=('A'.plus(i.toInt()))
        }
        // Skipped when nothing was chosen, because splitting an empty string gives one empty
        // element that toInt cannot parse.
        if (it.answer_index.isNotEmpty()){
            for (j in userAnswerArray.indices){
                var userAnswer: SpannableString = SpannableString("")
                userAnswer = SpannableString(('A'.plus(userAnswerArray[j].toInt())).toString())
                //设置文字颜色
                val mTextView = TextView(requireContext())
                // Each chosen letter gets its own TextView, green if it is in the correct answer
                // and red otherwise; with answer "1" and answer_index "1,3", "B" is green and "D"
                // is red.
                if (paperAnswerArray.contains(userAnswerArray[j])){
                    //正确答案
                    Log.i("TAG", "setAnswerTextColor: $userAnswer")
                    mTextView.setTextColor(resources.getColor(R.color.color_33C560))
                }else{
                    //错误答案
                    mTextView.setTextColor(resources.getColor(R.color.color_FF5D5C))
                }
                mTextView.text=userAnswer
                ll_user_answer.addView(mTextView)
            }
        }
        // Shows the correct-answer letters, or an empty text when the question has no answer
        // string.
        tv_paper_answer.text = paperAnswer
    }


}
