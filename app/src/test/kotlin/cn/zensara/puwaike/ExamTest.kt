package cn.zensara.puwaike

import android.view.View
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.User

/** 执业考试 from the home tile: papers, answering and handing in, results, explanations, wrong and collected questions. */
@RunWith(RobolectricTestRunner::class)
class ExamTest {
    private val server get() = TestServer.server

    @Before
    fun process() {
        startProcess()
    }

    /** A user of its own (exam records are kept per user), logged in. */
    private fun login(): User {
        val store = server.store()
        val user = synchronized(store) {
            User().apply { id = store.users.maxOf { it.id } + 1 }.also { store.users.add(it) }
        }
        CacheUtil.setToken(synchronized(store) { store.newToken(user) })
        return user
    }

    /** MainActivity, through the home tab's 执业考试 tile to the exam home with its types loaded. */
    private fun openExam(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleFor(400)
        tap(main.findViewById(R.id.rl_examination))
        waitUntil("exam types") { main.text(R.id.tv_department) == "执业医师" }
        return main
    }

    private fun MainActivity.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.fragments.last()

    private fun MainActivity.destination() = Navigation.findNavController(this, R.id.host_fragment).currentDestination!!.id

    /** The rows of the list [id] once it shows [count] of them. */
    private fun MainActivity.rows(id: Int, count: Int): List<View> {
        idleFor(400) // the lists load 300 ms after their screen shows
        val list = findViewById<RecyclerView>(id)
        waitUntil("$count rows") { list.childCount == count }
        return (0 until count).map { list.getChildAt(it) }
    }

    /** The texts shown in a list row. */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun examHomeShowsTypesCentreBannerAndPapers() {
        login()
        val main = openExam()
        waitUntil("test centre") { main.text(R.id.tv_total_questions_number) == "7" }
        assertEquals("0", main.text(R.id.tv_questions_done))
        assertEquals(listOf("执业考试专区"), main.findViewById<BannerViewPager<Slide>>(R.id.mine_Banner).data.map { it.title })

        tap(main.findViewById(R.id.tv_topic))
        assertEquals("历年真题", main.text(R.id.tvTitle))
        assertEquals(listOf("2023年执业医师真题", "进度 ", "0/2"), texts(main.rows(R.id.mRecyclerView, 1)[0]))

        main.onBackPressedDispatcher.onBackPressed()
        waitUntil("exam home again") { main.text(R.id.tv_department) == "执业医师" }
        tap(main.findViewById(R.id.tv_department))
        val types = (main.screen() as ExaminationFragment).gvTag
        assertEquals(2, types.adapter.count)
        types.performItemClick(null, 1, 1)
        waitUntil("nurses' centre") { main.text(R.id.tv_total_questions_number) == "1" }
        tap(main.findViewById(R.id.tv_testpager))
        assertEquals("模拟试卷", main.text(R.id.tvTitle))
        assertEquals(listOf("执业护士模拟试卷（一）", "进度 ", "0/1"), texts(main.rows(R.id.mRecyclerView, 1)[0]))
        assertEquals(mapOf("page" to "1", "limit" to "10", "paper_type" to "1", "exam_type_id" to "2"),
            server.requests().last { it.path == "exam/paperList" }.fields)
    }
}
