/*
 * Drives the exam section end to end on a phone-sized screen against the shared test server. Each
 * test signs in a user of its own and opens the exam home through the home tile. It then acts only
 * through views, dialogs and toasts, and checks the screens together with the requests and store
 * records the server keeps. Some tests seed a handed-in paper straight into the store with handIn,
 * so the answer sheet, summary and wrong-question screens have data without answering through the
 * UI. Every read or write of the store holds the store's monitor.
 */
package cn.zensara.puwaike

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.data.entity.Slide
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.ui.fragment.home.exam.ExaminationFragment
import cn.zensara.puwaike.utils.CacheUtil
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.ExamRecord
import stubs.server.User

/** 执业考试 from the home tile: papers, answering and handing in, results, explanations, wrong and collected questions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen: all four options of a question show
class ExamTest {
    private val server get() = TestServer.server

    @Before
    fun process() {
        startProcess()
    }

    /** A user of its own (exam records are kept per user), logged in. */
    private fun login(): User {
        // The new id is one past the highest existing id, so no other test's records share it; the
        // store is locked for the add and again for the token.
        val store = server.store()
        val user = synchronized(store) {
            User().apply { id = store.users.maxOf { it.id } + 1 }.also { store.users.add(it) }
        }
        CacheUtil.setToken(synchronized(store) { store.newToken(user) })
        return user
    }

    /** MainActivity, through the home tab's 执业考试 tile to the exam home with its types loaded. */
    private fun openExam(): MainActivity {
        // setup() runs the activity through to resumed; the 400 ms idle lets the home tab load
        // before its tile is tapped.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleFor(400)
        tap(main.findViewById(R.id.rl_examination))
        // The exam home counts as ready only once its type label reads the first type's name,
        // which shows the types request has answered.
        waitUntil("exam types") { main.text(R.id.tv_department) == "执业医师" }
        return main
    }

    private fun MainActivity.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

    /**
     * The last fragment of the nav host's child manager is the screen now on top.
     */
    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.fragments.last()

    private fun MainActivity.destination() = Navigation.findNavController(this, R.id.host_fragment).currentDestination!!.id

    /** The rows of the list [id] once it shows [count] of them. */
    private fun MainActivity.rows(id: Int, count: Int): List<View> {
        idleFor(400) // the lists load 300 ms after their screen shows
        val list = findViewById<RecyclerView>(id)
        // The count must match exactly, so a list that shows more or fewer rows than asked keeps
        // this waiting.
        waitUntil("$count rows") { list.childCount == count }
        return (0 until count).map { list.getChildAt(it) }
    }

    /** The texts shown in a list row. */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun examHomeShowsTypesCentreBannerAndPapers() {
        login()
        val main = openExam()
        // The test centre's totals come from a request of their own; 7 questions and 0 done are
        // what a fresh user sees for the first type.
        waitUntil("test centre") { main.text(R.id.tv_total_questions_number) == "7" }
        assertEquals("0", main.text(R.id.tv_questions_done))
        val banner = main.findViewById<BannerViewPager<Slide>>(R.id.mine_Banner)
        waitUntil("banner") { banner.data.isNotEmpty() } // its request runs beside the centre's
        assertEquals(listOf("执业考试专区"), banner.data.map { it.title })

        tap(main.findViewById(R.id.tv_topic))
        assertEquals("历年真题", main.text(R.id.tvTitle))
        assertEquals(listOf("2023年执业医师真题", "进度 ", "0/2"), texts(main.rows(R.id.mRecyclerView, 1)[0]))

        // Going back rebuilds the exam home, so it is awaited again before its type label is
        // tapped.
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil("exam home again") { main.text(R.id.tv_department) == "执业医师" }
        tap(main.findViewById(R.id.tv_department))
        val types = (main.screen() as ExaminationFragment).gvTag
        assertEquals(2, types.adapter.count)
        // Position 1 is the second type; the checks below expect its centre total of 1 and a paper
        // list request with exam_type_id 2.
        types.performItemClick(null, 1, 1)
        waitUntil("nurses' centre") { main.text(R.id.tv_total_questions_number) == "1" }
        tap(main.findViewById(R.id.tv_testpager))
        assertEquals("模拟试卷", main.text(R.id.tvTitle))
        assertEquals(listOf("执业护士模拟试卷（一）", "进度 ", "0/1"), texts(main.rows(R.id.mRecyclerView, 1)[0]))
        assertEquals(mapOf("page" to "1", "limit" to "10", "paper_type" to "1", "exam_type_id" to "2"),
            server.requests().last { it.path == "exam/paperList" }.fields)
    }

    /** The latest dialog's 确定, once it asks [message]. */
    private fun confirm(message: String) {
        val dialog = ShadowDialog.getLatestDialog()
        // The message is checked before 确定 is tapped, so a different dialog left on top fails here
        // rather than being confirmed.
        assertEquals(message, dialog.findViewById<TextView>(R.id.tv_message).text.toString())
        tap(dialog.findViewById(R.id.tv_yes))
    }

    /** The latest toast's text (Blankj's ToastUtils shows it in a view of its own). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString("") }

    @Test
    fun takePaperHandInAndCollectIt() {
        val user = login()
        val main = openExam()
        tap(main.findViewById(R.id.tv_testpager))
        // The first of the two papers has three questions; tapping option index 1 answers question
        // 1 only.
        tap(main.rows(R.id.mRecyclerView, 2)[0])
        waitUntil("first question") { main.text(R.id.tv_question_index) == "1/3" }
        assertEquals("单选题", main.text(R.id.tv_question_type))
        tap(main.rows(R.id.mRecyclerView, 4)[1])
        tap(main.findViewById(R.id.tv_handin))
        // With one of three answered, handing in is refused with the count of those left, 3 − 1 =
        // 2.
        assertEquals("还有2题未做，无法交卷", toast())

        main.findViewById<View>(R.id.tv_next_question).performClick()
        assertEquals("多选题", main.text(R.id.tv_question_type))
        main.rows(R.id.mRecyclerView, 4).take(2).forEach { tap(it) }
        tap(main.findViewById(R.id.tv_catalogue))
        assertEquals(R.id.catalogueFragment, main.destination())
        // The catalogue's third cell (index 2) jumps straight to question 3/3.
        main.tapCell(2)
        waitUntil("third question") { main.text(R.id.tv_question_index) == "3/3" }
        tap(main.rows(R.id.mRecyclerView, 4)[2])
        tap(main.findViewById(R.id.tv_handin))
        confirm("题目都已完成，是否确定交卷？")

        waitUntil("score") { main.text(R.id.tv_result) == "本次模拟试卷共3道题答对2道!" }
        // 2 of 3 right shows as 66%, not 67%, so the percentage is expected cut, not rounded.
        assertEquals("66%", main.text(R.id.tv_accuracy))
        // Each answer is sent as q (question id), a (tapped option indices joined by commas) and r
        // (1 right, 0 wrong). Here 101 got option 1 and 103 option 2, both right, while 102 got 0
        // and 1 and is graded wrong.
        assertEquals("""[{"q":101,"a":"1","r":1},{"q":102,"a":"0,1","r":0},{"q":103,"a":"2","r":1}]""",
            server.requests().last { it.path == "exam/submitPaper" }.fields["answer"])
        val store = server.store()
        tap(main.findViewById(R.id.iv_collect))
        waitUntil("collected") { toast() == "收藏成功" }
        // The store must hold the collect record right after the success toast, and must drop it
        // again after the confirmed un-collect.
        assertTrue(synchronized(store) { store.examCollected(user.id, 1, 0) })
        tap(main.findViewById(R.id.iv_collect))
        confirm("是否确定取消收藏？")
        waitUntil("un-collected") { toast() == "取消收藏成功" }
        assertFalse(synchronized(store) { store.examCollected(user.id, 1, 0) })

        tap(main.findViewById(R.id.imgBack))
        // Back on the exam home, the totals must count the handed-in paper: 3 done, 1 wrong, and
        // the same 66%.
        waitUntil("exam home's totals") { main.text(R.id.tv_questions_done) == "3" }
        assertEquals("wrong", "1", main.text(R.id.tv_questions_number))
        assertEquals("66%", main.text(R.id.tv_accuracy))
    }

    /** Hands in paper 1 for the user as the answer screen would: 101 and 103 right, 102 wrong. */
    private fun handIn(user: User) {
        val store = server.store()
        // These answers match what takePaperHandInAndCollectIt sends through the UI, so 101 and
        // 103 come out right and 102 wrong.
        synchronized(store) { store.submitExam(user.id, store.examPaper(1), mapOf(101 to "1", 102 to "0,1", 103 to "2"), 1700000000) }
    }

    /** The answer-sheet cells' numbers and their colours (green right, red wrong). */
    private fun MainActivity.cells(): List<Pair<String, Int>> {
        val grid = findViewById<GridView>(R.id.gv_catalogue)
        waitUntil("answer sheet") { grid.adapter != null }
        // Each cell is built through the adapter's getView, so every cell is read even if the grid
        // has not laid it out.
        return (0 until grid.adapter.count).map {
            (grid.adapter.getView(it, null, grid).findViewById<TextView>(cn.zensara.douxiaoyi.R.id.tv_tag))
                .let { tag -> tag.text.toString() to tag.currentTextColor }
        }
    }

    /** A user's tap on cell [i] of the catalogue or answer sheet (after the guards, as [tap] waits). */
    private fun MainActivity.tapCell(i: Int) {
        // Real time passes before the click, as with a user's tap, and the idle then lets the
        // click's queued work run.
        Thread.sleep(520)
        findViewById<GridView>(R.id.gv_catalogue).performItemClick(null, i, i.toLong())
        idleFor(0)
    }

    private val green = 0xFF33C560.toInt()
    private val red = 0xFFF95A57.toInt()

    @Test
    fun answerSheetMarksAnswersAndOpensExplanations() {
        val user = login()
        handIn(user)
        val main = openExam()
        tap(main.findViewById(R.id.tv_summary))
        assertEquals("答题汇总", main.text(R.id.tvTitle))
        val row = main.rows(R.id.mRecyclerView, 1)[0]
        // The summary row must show the seeded paper with 3 of 3 answered and 66% right.
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("执业医师模拟试卷（一）", "3/3", "66%")))
        tap(row)
        assertEquals("答题卡", main.text(R.id.tvTitle))
        // Cell colours follow the seeded grading: 102 is the only wrong one, so cell 2 is red.
        assertEquals(listOf("1" to green, "2" to red, "3" to green), main.cells())

        main.tapCell(1)
        waitUntil("explanation") { main.text(R.id.tv_question_index) == "2/3" }
        assertEquals("多选题", main.text(R.id.tv_question_type))
        assertEquals("ABD", main.text(R.id.tv_paper_answer))
        assertEquals("高盐饮食、吸烟和肥胖均为高血压的危险因素；规律运动有助于降低血压。", main.text(R.id.tv_answer_parse)!!.trim())
        val chosen = main.findViewById<ViewGroup>(R.id.ll_user_answer)
        // The user's chosen options in the explanation are A and B, which are indices 0 and 1 of
        // the seeded answer "0,1", both shown in green.
        assertEquals(listOf("A" to green, "B" to green),
            (0 until chosen.childCount).map { (chosen.getChildAt(it) as TextView).let { t -> t.text.toString() to t.currentTextColor } })

        main.findViewById<View>(R.id.tv_next_question).performClick()
        waitUntil("next explanation") { main.text(R.id.tv_question_index) == "3/3" }
        assertEquals("C", main.text(R.id.tv_paper_answer))
        tap(main.findViewById(R.id.tv_collect))
        waitUntil("question collected") { toast() == "收藏成功" }
        val store = server.store()
        // Only question 103 is collected, because the collect button was tapped on the third
        // explanation.
        assertEquals(listOf(103), synchronized(store) { store.examCollects.filter { it.user_id == user.id }.map { it.question_id } })
        // Explanations opened from the answer sheet ask with type 0, while those opened from 我的错题
        // ask with type 1.
        assertEquals("0", server.requests().last { it.path == "exam/questionExplain" }.fields["type"])
    }

    @Test
    fun wrongAndCollectedQuestions() {
        val user = login()
        handIn(user)
        val store = server.store()
        // A collected question from another paper is seeded so 我的收藏 has exactly one row to show
        // and un-collect.
        synchronized(store) { store.examCollects.add(ExamRecord(user.id, 3, 301, "", false, 1700000000)) }
        val main = openExam()
        tap(main.findViewById(R.id.tv_wrong_question))
        val wrong = main.rows(R.id.mRecyclerView, 1)[0]
        assertEquals("我的错题", main.text(R.id.tvTitle))
        assertTrue(texts(wrong).toString(), texts(wrong).containsAll(listOf("执业医师模拟试卷（一）", "执业医师", "1题")))
        tap(wrong.findViewById(R.id.rl_item))
        assertEquals("点击错题，查看答案解析", main.text(R.id.tv_tip))
        // The wrong-question sheet lists only 102, numbered 2 by its place in the paper, and shows
        // it red.
        assertEquals(listOf("2" to red), main.cells())
        main.tapCell(0)
        waitUntil("explanation") { main.text(R.id.tv_question_index) == "1/1" }
        assertEquals("ABD", main.text(R.id.tv_paper_answer))
        assertEquals("1", server.requests().last { it.path == "exam/questionExplain" }.fields["type"])
        tap(main.findViewById(R.id.tv_delete))
        confirm("是否确定删除该题？")
        waitUntil("deleted") { toast() == "删除成功" }
        // Deleting the last wrong question returns to the answer sheet, and the sheet must then
        // have no cells left.
        waitUntil("back on the sheet") { main.destination() == R.id.answerSheetFragment && main.cells().isEmpty() }
        assertTrue(synchronized(store) { store.examWrong.none { it.user_id == user.id } })

        // Two backs lead from the answer sheet through 我的错题 to the exam home, where 我的收藏 is
        // reached.
        tap(main.findViewById(R.id.imgBack))
        tap(main.findViewById(R.id.imgBack))
        tap(main.findViewById(R.id.tv_collect))
        val collected = main.rows(R.id.mRecyclerView, 1)[0]
        assertEquals("我的收藏", main.text(R.id.tvTitle))
        assertTrue(texts(collected).containsAll(listOf("2023年执业医师真题", "1题")))
        tap(collected.findViewById(R.id.slide_menu))
        confirm("是否确定取消收藏该题？")
        waitUntil("un-collected") { toast() == "取消收藏成功" }
        // The adapter must be empty after the un-collect, with no row left behind.
        assertEquals(0, main.findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!.itemCount)
        assertTrue(synchronized(store) { store.examCollects.none { it.user_id == user.id } })
    }

    /** The options of the question shown, and which of them show as chosen (green). */
    private fun MainActivity.options(): List<View> = rows(R.id.mRecyclerView, 4)

    /**
     * A row counts as chosen when its option text is green; options() is read again for each
     * index.
     */
    private fun MainActivity.chosen(): List<Int> = options().indices.filter {
        options()[it].findViewById<TextView>(R.id.tv_question).currentTextColor == green
    }

    @Test
    fun answerBuildingGradingAndRestart() {
        login()
        val main = openExam()
        tap(main.findViewById(R.id.tv_testpager))
        // The second paper has two questions: a single choice, then a multiple choice.
        tap(main.rows(R.id.mRecyclerView, 2)[1])
        waitUntil("first question") { main.text(R.id.tv_question_index) == "1/2" }
        // single choice: a second option takes the place of the first
        listOf(0, 2).forEach { tap(main.options()[it]) }
        assertEquals(listOf(2), main.chosen())
        main.findViewById<View>(R.id.tv_next_question).performClick()
        // multiple choice: each tap toggles, in any order
        listOf(2, 0, 1, 2).forEach { tap(main.options()[it]) }
        // Taps 2, 0, 1, 2 toggle as on, on, on, off, which leaves options 0 and 1 chosen.
        assertEquals(listOf(0, 1), main.chosen())
        tap(main.findViewById(R.id.tv_handin))
        confirm("题目都已完成，是否确定交卷？")
        waitUntil("score") { main.text(R.id.tv_result) == "本次模拟试卷共2道题答对1道!" }
        // 201 keeps only its last option, "2", and is right; 202 gets "0,1" and is graded wrong.
        assertEquals("""[{"q":201,"a":"2","r":1},{"q":202,"a":"0,1","r":0}]""",
            server.requests().last { it.path == "exam/submitPaper" }.fields["answer"])
        // With 1 of 2 right, the result is 50%, which falls in the band with the 还需努力 evaluation
        // and its colour.
        assertEquals("50%", main.text(R.id.tv_accuracy))
        assertEquals("还需努力，多看看答案解析吧！", main.text(R.id.tv_evaluate))
        assertEquals("the lowest band's colour", 0xFFFF6968.toInt(), main.findViewById<TextView>(R.id.tv_collect_tip).currentTextColor)

        tap(main.findViewById(R.id.tv_answer_again))
        confirm("是否确定重新答题？")
        waitUntil("the paper again") { main.text(R.id.tv_question_index) == "1/2" }
        // After the confirmed restart no option shows as chosen, so the earlier answers are
        // cleared from the screen.
        assertEquals(emptyList<Int>(), main.chosen())
        // a second tap on the chosen option takes it back
        repeat(2) { tap(main.options()[0]) }
        assertEquals(emptyList<Int>(), main.chosen())
        tap(main.findViewById(R.id.tv_handin))
        // Once both questions are unanswered again, handing in is refused for 2 left.
        assertEquals("还有2题未做，无法交卷", toast())
    }
}
