/*
 * Covers the online visit, online survey and health topic screens, reached from the service list
 * through helpers from ServiceScreens. Visits and surveys are listed with a banner as the first
 * row, so list item i sits at row i + 1. Answers are checked both on screen and in the last
 * survey/visit_commit request the server received. Error pages are caused by adding a path to the
 * server's failing set, then cleared and retried by tapping LoadSir's error view.
 */
package cn.zensara.puwaike

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.entity.TopicListData
import cn.zensara.puwaike.data.entity.VisitListData
import com.zhpan.bannerview.BannerViewPager
import cn.zensara.puwaike.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Online visits, online surveys and health topics. */
@RunWith(RobolectricTestRunner::class)
class VisitTest : ServiceScreens() {

    /**
     * The element type of items() is taken from the declared return type.
     */
    private fun MainActivity.visits(): List<VisitListData> = items()

    /** Opens the list's item [i] (row i + 1: the banner heads the list). */
    private fun MainActivity.openVisit(i: Int) =
        open(onScreen<RecyclerView>(R.id.mRecyclerView).row(i + 1).findViewById(R.id.rl_visit))

    @Test
    fun onlineVisitChooseAnOptionAndCommit() {
        val main = launchSignedIn()
        // In these tests, entries 2, 3 and 4 of the service list open the visits, the surveys and
        // the health topics.
        main.openService(2)
        assertEquals("线上拜访", main.onScreen<TextView>(R.id.tvTitle).text.toString())
        waitUntil("visits") { main.visits().size == 2 }
        // Row 1 holds the first visit, showing its title and its not-joined label.
        assertTrue(texts(main.onScreen<RecyclerView>(R.id.mRecyclerView).row(1)).containsAll(listOf("新型降压药产品介绍", "待参与")))
        main.openVisit(0)
        assertEquals(R.id.visitDetailFragment, main.nav.currentDestination!!.id)
        waitUntil("detail") { main.onScreen<TextView>(R.id.tv_title).text.toString() == "新型降压药产品介绍" }
        val join = main.onScreen<Button>(R.id.bt_join)
        assertEquals("参与反馈", join.text.toString())

        // Committing with no option chosen is refused by a toast, and the dialog stays open.
        tap(join)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById(R.id.btn_commit))
        awaitToast("未选中任何选项")
        assertTrue(dialog.isShowing)
        val options = dialog.findViewById<RecyclerView>(R.id.rv_option)
        // Tapping option 2 and then option 1 leaves only option 1 chosen, since the commit below
        // sends "1".
        tap(options.row(2).findViewById(R.id.item_option))
        tap(options.row(1).findViewById(R.id.item_option))
        tap(dialog.findViewById(R.id.btn_commit))
        awaitToast("提交成功")
        assertFalse(dialog.isShowing)
        // After a successful commit, the dialog closes and the join button is disabled.
        assertFalse(join.isEnabled)
        // The commit carries visit id 601, type 1 and the chosen index; the survey below sends
        // type 2.
        lastRequest("survey/visit_commit").let { assertEquals(listOf("601", "1", "1"), listOf(it.field("id"), it.field("type"), it.field("option"))) }

        // back on the list, which was refreshed
        open(main.onScreen(R.id.imgBack))
        // The list reloads on return, and the first visit now reports is_join 1.
        waitUntil("joined") { main.visits().firstOrNull()?.is_join == 1 }
        assertTrue(texts(main.onScreen<RecyclerView>(R.id.mRecyclerView).row(1)).containsAll(listOf("已参与", "1")))
        // The banner row holds one child, so returning did not add a second banner.
        assertEquals("one banner heads the list", 1, (main.onScreen<RecyclerView>(R.id.mRecyclerView).row(0) as ViewGroup).childCount)
    }

    @Test
    fun onlineSurveyAnswerEveryQuestion() {
        val main = launchSignedIn()
        main.openService(3)
        assertEquals("线上调研", main.onScreen<TextView>(R.id.tvTitle).text.toString())
        waitUntil("surveys") { main.visits().size == 1 }
        // the detail fails: its error page, and no submit before the questions are there
        TestServer.server.failing.add("survey/visit_detail")
        main.openVisit(0)
        assertEquals(R.id.surveyDetailFragment, main.nav.currentDestination!!.id)
        waitUntil("error page") { main.screen().requireView().findViewById<View>(R.id.error_text)?.isShown == true }
        // While the detail has failed, submit stays disabled, so nothing can be sent without the
        // questions.
        assertFalse(main.onScreen<Button>(R.id.bt_join).isEnabled)
        TestServer.server.failing.clear()
        tap(shownStateView(main.screen().requireView().findViewById(R.id.error_text)))
        waitUntil("questions") { main.onScreen<TextView>(R.id.tv_title).text.toString() == "高血压用药习惯调研" }
        val submit = main.onScreen<Button>(R.id.bt_join)
        assertEquals("提交调研", submit.text.toString())
        // rows: question 1 (单选) and its 3 options, then question 2 (多选) and its 3 options
        val rows = main.onScreen<RecyclerView>(R.id.mRecyclerView)
        assertEquals(listOf("[单选]", "1. 您首选的降压药类别是？"), texts(rows.row(0)))
        // Tapping two options of the single-choice question leaves only the second checked.
        tap(rows.row(1))
        tap(rows.row(2))
        assertEquals(listOf(false, true, false), (1..3).map { rows.row(it).findViewById<RadioButton>(R.id.cb_option).isChecked })
        // Submitting with question 2 unanswered is refused. No commit for survey 611 is sent with
        // the token used by this session's detail request.
        tap(submit)
        awaitToast("您还有题目未选")
        assertTrue(TestServer.server.requests().none { it.path == "survey/visit_commit" && it.field("id") == "611" && it.token == lastRequest("survey/visit_detail").token })

        // Rows 5 to 7 are question 2's options. Row 6 is tapped twice, on then off again, so the
        // multi-choice answer ends with its first and third options.
        for (i in listOf(7, 5, 6, 6)) tap(rows.row(i))
        assertEquals(listOf(true, false, true), (5..7).map { rows.row(it).findViewById<RadioButton>(R.id.cb_option).isChecked })
        tap(submit)
        awaitToast("提交成功")
        // The option field separates questions with ";" and a multi-choice answer's indexes with
        // ",". So "1;0,2" is option 1 for question 1 and options 0 and 2 for question 2.
        lastRequest("survey/visit_commit").let { assertEquals(listOf("611", "2", "1;0,2"), listOf(it.field("id"), it.field("type"), it.field("option"))) }
        // back on the refreshed list
        waitUntil("list") { main.nav.currentDestination!!.id == R.id.visitFragment }
        idleFor(400)
        waitUntil("joined") { main.visits().firstOrNull()?.is_join == 1 }
    }

    @Test
    fun answeredVisitsAndSurveysAreClosed() {
        val main = launchSignedIn()
        val store = TestServer.server.store()
        val userId = store.userByToken(cn.zensara.puwaike.utils.CacheUtil.getToken())!!.id // the home page's request may not be in yet
        // Answer records for 602 and 611 are added for this user before the lists load, so those
        // two show as joined.
        synchronized(store) {
            for (id in listOf(602, 611)) store.visitAnswers.add(com.google.gson.JsonObject().apply {
                addProperty("user_id", userId); addProperty("visit_id", id); addProperty("option", "0")
            })
        }
        main.openService(2)
        waitUntil("visits") { main.visits().size == 2 }
        // Only the second visit reports is_join 1, and its row, row 2, shows the joined label.
        assertEquals(listOf(0, 1), main.visits().map { it.is_join })
        assertTrue(texts(main.onScreen<RecyclerView>(R.id.mRecyclerView).row(2)).contains("已参与"))
        main.openVisit(1)
        waitUntil("detail") { main.onScreen<TextView>(R.id.tv_title).text.toString() == "降糖药学术拜访" }
        // An answered visit's detail shows the joined label on a disabled button.
        assertEquals("已参与", main.onScreen<Button>(R.id.bt_join).text.toString())
        assertFalse(main.onScreen<Button>(R.id.bt_join).isEnabled)

        // Two backs return to the service list, whose row 3 opens the surveys.
        open(main.onScreen(R.id.imgBack))
        open(main.onScreen(R.id.imgBack))
        open(main.onScreen<RecyclerView>(R.id.mRecyclerView).row(3))
        waitUntil("surveys") { main.visits().size == 1 }
        main.openVisit(0)
        waitUntil("questions") { main.onScreen<Button>(R.id.bt_join).text.toString() == "已参与" }
        assertFalse(main.onScreen<Button>(R.id.bt_join).isEnabled)
        // Tapping an option of an answered survey only shows a toast.
        tap(main.onScreen<RecyclerView>(R.id.mRecyclerView).row(1))
        awaitToast("已参与调研")
    }

    @Test
    fun healthTopicsAndTheirArticles() {
        val main = launchSignedIn()
        // the topics fail: the error page, whose tap asks again
        TestServer.server.failing.add("topic/lists")
        main.openService(4)
        assertEquals(R.id.healthTopicFragment, main.nav.currentDestination!!.id)
        waitUntil("error page") { main.screen().requireView().findViewById<View>(R.id.error_text)?.isShown == true }
        TestServer.server.failing.clear()
        tap(shownStateView(main.screen().requireView().findViewById(R.id.error_text)))
        // After the retry, the topics fill the banner, and the first topic's articles fill the
        // list.
        val banner = main.onScreen<BannerViewPager<TopicListData>>(R.id.mBannerViewPager)
        waitUntil("topics") { banner.data.size == 2 }
        assertEquals(listOf("心血管健康", "脑健康"), banner.data.map { it.title })
        waitUntil("the first topic's articles") { main.items<Article>().map { it.id } == listOf(101, 201, 301) }
        // swiping to the next topic loads its articles
        (banner.getChildAt(0) as ViewPager2).let { it.currentItem = it.currentItem + 1 }
        waitUntil("the second topic's articles") { main.items<Article>().map { it.id } == listOf(102, 202) }
        // The article request names topic 702, page 1 and limit 10.
        lastRequest("topic/article").let { assertEquals(listOf("702", "1", "10"), listOf(it.field("id"), it.field("page"), it.field("limit"))) }

        // tvSave opens the full list of topics, where each row shows the title and its article
        // count.
        open(main.onScreen(R.id.tvSave))
        assertEquals(R.id.healthTopicListFragment, main.nav.currentDestination!!.id)
        val list = main.onScreen<RecyclerView>(R.id.mRecyclerView)
        assertTrue(texts(list.row(0)).containsAll(listOf("心血管健康", "3篇文章 ")))
        // Tapping a topic's image opens its article list, titled with the topic's name and holding
        // the same three articles.
        open(list.row(0).findViewById(R.id.imgBanner))
        assertEquals(R.id.healthTopicArticleFragment, main.nav.currentDestination!!.id)
        assertEquals("心血管健康", main.onScreen<TextView>(R.id.tvTitle).text.toString())
        waitUntil("the topic's articles") { main.items<Article>().map { it.id } == listOf(101, 201, 301) }

        // an article opens its detail screen
        tap(main.onScreen<RecyclerView>(R.id.mRecyclerView).row(0).findViewById(R.id.rl_article))
        assertEquals(R.id.articleDetailsFragment, main.nav.currentDestination!!.id)
        // The detail receives the article's id and the table portal_post as navigation arguments.
        main.nav.currentBackStackEntry!!.arguments!!.let { assertEquals(101 to "portal_post", it.getInt("id") to it.getString("table_name")) }
    }
}
