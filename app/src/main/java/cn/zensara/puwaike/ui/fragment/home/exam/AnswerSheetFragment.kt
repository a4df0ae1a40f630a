/*
 * Shows the question grid for one paper in one of two modes chosen by the listType argument: 1
 * loads the answer sheet, and 2 loads the collected-question catalogue for the given exam and note
 * types. onResume reads the arguments and asks RequestExamViewModel for data. createObserver turns
 * each successful result into the matching grid adapter. A tap takes that adapter's list and opens
 * AnswerParseFragment at the tapped index. An ExamAnswerPaserEvent with status 1 repeats the
 * request, and the EventBus registration made in initView lasts until onDestroy.
 */
package cn.zensara.puwaike.ui.fragment.home.exam

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentCatalogueBinding
import cn.zensara.puwaike.event.ExamAnswerPaserEvent
import cn.zensara.puwaike.ui.adapter.ExamGVAnswerSheetAdapter
import cn.zensara.puwaike.ui.adapter.ExamGVCollectionAnswerSheetAdapter
import cn.zensara.puwaike.viewmodel.request.RequestExamViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import kotlinx.android.synthetic.main.fragment_catalogue.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class AnswerSheetFragment : BaseFragment<HomeViewModel, FragmentCatalogueBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so its LiveData outlives view re-creation and
     * re-added observers receive the latest result.
     */
    private val requestExamViewModel: RequestExamViewModel by viewModels()
    /**
     * Holds a copy of listType, which is 0 until the first onResume; the click listener,
     * putArguments and handleEvent read this copy instead of the Bundle.
     */
    private var fragmentType: Int = 0

    override fun layoutId(): Int = R.layout.fragment_catalogue

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(true, 0.2f).init()
        // Ignore clicks that follow the previous one within 500 ms
        imgBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500L) {
                nav().navigateUp()
            }
            // lastTime is a shared top-level variable, also written by CatalogueFragment, and it
            // updates even on ignored taps. With no earlier tap, taps at 0, 300 and 600 ms
            // navigate only on the first, since each later tap comes 300 ms after the one before.
            lastTime = currentTimeMillis
        }
        // The view, and with it this call, is made again on each return from the back stack, while
        // the fragment unregisters only in onDestroy: a second register would throw.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Sets the shared layout up as an answer-sheet legend by hiding the undo marker and
        // showing the mistake marker.
        tv_correct_tip.text = "正确"
        tv_undo.visibility = View.GONE
        tv_mistake.visibility = View.VISIBLE
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

    }

    override fun onResume() {
        super.onResume()
        // The arguments are read on every resume, so coming back here requests the data again.
        // getInt gives 0 for a missing key, so with no listType only the title is set.
        val id = requireArguments().getInt("id")
        val name = requireArguments().getString("table_name")
        fragmentType = requireArguments().getInt("listType")
        val mExamTypeId = requireArguments().getInt("EXAM_TYPE_ID")
        val noteTypeId = requireArguments().getInt("NOTE_TYPE_ID")

        when (fragmentType) {
            1 -> {
                tvTitle.text = "答题卡"
                requestExamViewModel.getAnswerSheet(id)
                ll_status.visibility = View.VISIBLE
                tv_tip.visibility = View.GONE
            }
            2 -> {
                tvTitle.text = "目录"
                requestExamViewModel.getCollectionAnswerSheet(id, mExamTypeId, noteTypeId)
                ll_status.visibility = View.GONE
                tv_tip.visibility = View.VISIBLE
                // noteTypeId 1 gets the hint about tapping wrong questions, and any other value
                // gets the general hint.
                if (noteTypeId == 1) {
                    tv_tip.text = "点击错题，查看答案解析"
                } else {
                    tv_tip.text = "点击题目，查看答案解析"
                }
            }
            else -> {
                tvTitle.text = "目录"
            }
        }

        tv_paper_name.text = name

        //点击答题卡，跳转到答案解析
        gv_catalogue.setOnItemClickListener { _, _, position, _ ->
            //1表示答题卡
            if (fragmentType == 1) {
                // The listener is set again on each resume with that resume's arguments. The
                // tapped position goes out as QUESTION_INDEX along with the adapter's getmVals
                // list.
                val answerSheetAdapter = gv_catalogue.adapter as ExamGVAnswerSheetAdapter
                nav().navigateAction(
                    R.id.action_to_AnswerParseFragment,
                    Bundle().apply {
                        putArguments(id, position, mExamTypeId, name, noteTypeId, answerSheetAdapter.getmVals() as Serializable)
                    }
                )
            } else {
                //目录
                val collectionAnswerSheetAdapter = gv_catalogue.adapter as ExamGVCollectionAnswerSheetAdapter
                nav().navigateAction(
                    R.id.action_to_AnswerParseFragment,
                    Bundle().apply {
                        putArguments(id, position, mExamTypeId, name, noteTypeId, collectionAnswerSheetAdapter.getmVals() as Serializable)
                    }
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the isRegistered guard in initView. Registration outlives the view, so events
        // can arrive while no view exists.
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {
        super.initData()

    }

    /**
     * Uses the same keys this fragment reads, plus QUESTION_INDEX and QUESTION_DATA. listType
     * comes from fragmentType, which onResume must already have set.
     */
    private fun Bundle.putArguments(
        id: Int,
        img_pos: Int,
        mExamTypeId: Int,
        name: String?,
        noteTypeId: Int,
        questionData: Serializable
    ) {
        putInt("id", id)
        putInt("QUESTION_INDEX", img_pos)
        putInt("listType", fragmentType)
        putInt("EXAM_TYPE_ID", mExamTypeId)
        putString("table_name", name)
        putInt("NOTE_TYPE_ID", noteTypeId)
        putSerializable("QUESTION_DATA", questionData)
    }

    override fun createObserver() {
        // Tied to viewLifecycleOwner, so these observers stop with the view and are added again
        // for the next one. Each success replaces the adapter, and the click listener casts to
        // that adapter's type.
        requestExamViewModel.mAnswerSheetData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                gv_catalogue.adapter = ExamGVAnswerSheetAdapter(mActivity, data)
            })
        }
        requestExamViewModel.mCollectionAnswerSheetData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                gv_catalogue.adapter = ExamGVCollectionAnswerSheetAdapter(mActivity, data)
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(messageEvent: ExamAnswerPaserEvent) {
        // Only status 1 is handled, and only while a view exists. The request is repeated with the
        // original arguments, while the titles and tip text keep the values onResume set.
        if (messageEvent.status == 1 && view != null) {
            val id = requireArguments().getInt("id")
            val mExamTypeId = requireArguments().getInt("EXAM_TYPE_ID")
            val noteTypeId = requireArguments().getInt("NOTE_TYPE_ID")
            when (fragmentType) {
                1 -> {
                    requestExamViewModel.getAnswerSheet(id)
                    ll_status.visibility = View.VISIBLE
                    tv_tip.visibility = View.GONE
                }
                2 -> {
                    requestExamViewModel.getCollectionAnswerSheet(id, mExamTypeId, noteTypeId)
                    ll_status.visibility = View.GONE
                    tv_tip.visibility = View.VISIBLE
                }
            }
        }
    }
}
