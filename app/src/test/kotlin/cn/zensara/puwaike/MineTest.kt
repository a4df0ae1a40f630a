/*
 * Exercises the Mine tab's pages under Robolectric against the shared test server, checking both
 * the shown views and what the server recorded. Each test either makes its own logged-in account
 * with signIn or stays logged out, then launches MainActivity and navigates by tapping views.
 * signIn and mark write straight into the server's store under its lock, and the app reads that
 * data on its next request. Navigation outcomes are read from the NavController's current
 * destination and back-stack arguments through opened, and list contents from adapter data through
 * rows.
 */
package cn.zensara.puwaike

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.entity.BrowseData
import cn.zensara.puwaike.data.entity.CollectData
import cn.zensara.puwaike.data.entity.CommentListData
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.ui.activity.PrivacyActivity
import cn.zensara.puwaike.ui.fragment.browse.BrowseCasesListFragment
import cn.zensara.puwaike.ui.fragment.collect.CollectListFragment
import cn.zensara.puwaike.utils.CacheUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.Comment
import stubs.server.Follow
import stubs.server.Mark
import stubs.server.Recorded
import stubs.server.Store
import stubs.server.User
import java.time.LocalDate
import java.time.ZoneId

/**
 * The Mine tab and its pages: collections and likes, browsing history, my comments, messages,
 * feedback, about, and the overview at the top of the tab.
 */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val server get() = TestServer.server
    /**
     * Fetched from the server on each access; writes to it are wrapped in synchronized(store)
     * throughout.
     */
    private val store get() = server.store()

    @Before
    fun process() {
        // Runs before each test, ahead of any signIn or launch.
        startProcess()
    }

    /** A new account of the test's own, logged in, following [groups]. */
    private fun signIn(vararg groups: Int): User = synchronized(store) {
        val u = User().apply {
            // The new id is one above the largest existing one, so it never clashes with a seeded
            // user; maxOf throws if there are no users.
            id = store.users.maxOf { it.id } + 1
            // Pads the id to five digits; for example id 7 gives 13910000007.
            user_login = "139100%05d".format(id)
            user_nickname = "我的医生$id"
            // Keeps the base URL up to /api.php and points the avatar at the same host's files
            // path.
            avatar_url = server.baseUrl().substringBefore("/api.php") + "/files/avatar.png"
        }
        store.users.add(u)
        // One follow per group id given; with no arguments the user follows nothing.
        groups.forEach { store.follows.add(Follow(u.id, it)) }
        // Only the token is cached here, and CacheUtil's login flag is not set.
        CacheUtil.setToken(store.newToken(u))
        u
    }

    /** MainActivity on the tab [tab]. */
    private fun launch(tab: Int = R.id.action_mine): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            // Idle first so the home tab's first loads run, and only then switch to the tab asked
            // for.
            idleFor(400)
            it.tab(tab)
        }

    private fun MainActivity.tab(id: Int) {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        // Covers the delayed load of the new tab.
        idleFor(400)
    }

    /** Opens the home banner's article (101) and comes back. */
    private fun MainActivity.readBannerArticle(then: () -> Unit = {}) {
        val banner = findViewById<BannerViewPager<*>>(R.id.mBanner)
        // Polls until the banner has data, because the image to tap exists only after that.
        waitUntil("banner") { banner.data.isNotEmpty() }
        open(banner.findViewById(R.id.imgBanner))
        // The article counts as open once its smartRefresh view is shown; the ?. keeps the poll
        // going while that view is missing.
        waitUntil("article") { findViewById<View>(R.id.smartRefresh)?.isShown == true }
        // then runs while the article is open, before going back.
        then()
        back(this)
    }

    private val MainActivity.nav: NavController get() = Navigation.findNavController(this, R.id.host_fragment)

    /** The screen on top of the nav host. */
    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.fragments.last()

    /**
     * Reads a TextView's text by id, which fails if no view with that id is found.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A tap that opens a screen or page, and the 300 ms after which it loads its data. */
    private fun open(view: View) {
        tap(view)
        // 400 ms covers the 300 ms load delay.
        idleFor(400)
    }

    private fun back(main: MainActivity) {
        // Goes back through the dispatcher as the system back button would, then idles so the
        // screen underneath can reload.
        main.onBackPressedDispatcher.onBackPressed()
        idleFor(400)
    }

    /** The destination now shown and the id and table_name it was given. */
    private fun MainActivity.opened(): Triple<Int, Int, String?> {
        // getInt gives 0 and getString null for a missing argument.
        val args = nav.currentBackStackEntry!!.arguments!!
        return Triple(nav.currentDestination!!.id, args.getInt("id"), args.getString("table_name"))
    }

    /** The view under [root] showing [text]. */
    private fun findText(root: View, text: String): View = when {
        // Depth-first: a matching TextView is returned, a ViewGroup takes the first child that
        // yields a match, and anything else throws so runCatching skips that branch.
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOf {
            runCatching { findText(root.getChildAt(it), text) }.getOrNull()
        }
        else -> throw NoSuchElementException(text)
    }

    /** The text of the last toast (the app's toasts carry it in their own view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { v ->
        fun all(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Texts are joined with no separator, so a toast with one TextView gives exactly its text;
        // with no toast the result is null.
        all(v).joinToString("")
    }

    /**
     * Every recorded request to path with no starting point, so callers use last() or compare
     * counts taken before and after.
     */
    private fun calls(path: String): List<Recorded> = server.requests().filter { it.path == path }

    /**
     * The caller's type argument is not checked, so a wrong T fails only when a row is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<T, *>).data

    /** Opens the tab titled [title] of the tabbed screen and returns its list. */
    private fun MainActivity.page(title: String, list: (Fragment) -> Boolean): RecyclerView {
        // Tapping the title loads that page; its list is then found by the predicate among the
        // screen's child fragments, and single() fails on zero or several matches.
        open(findText(findViewById(R.id.magic_indicator), title))
        return screen().childFragmentManager.fragments.single(list).requireView().findViewById(R.id.mRecyclerView)
    }

    /** The collect or like list of [table] on the open CollectFragment. */
    private fun MainActivity.collectPage(title: String, table: String) =
        page(title) { it is CollectListFragment && it.requireArguments().getString("table_name") == table }

    /** Taps the view [id] in the row at [position] of [list]. */
    private fun tapRow(list: RecyclerView, position: Int, id: Int) {
        idleFor(100)
        // !! fails if the row is not laid out yet.
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id))
    }

    private fun mark(marks: MutableList<Mark>, user: User, table: String, id: Int, daysAgo: Long = 0) =
        synchronized(store) {
            // Time is in epoch seconds, moved back by whole days of 86400 s; for example daysAgo 3
            // puts the mark 259200 s before now. The two text fields are left empty.
            marks.add(Mark(user.id, table, id, "", "", System.currentTimeMillis() / 1000 - daysAgo * 86400))
        }

    @Test
    fun collectionsAndLikesShowPerTableAndOpenTheirDetailOrPlayer() {
        val user = signIn()
        val main = launch(R.id.action_home)
        // the banner's article, collected on its detail page
        main.readBannerArticle {
            // Collects through the detail page's own button, so this collect goes through the
            // app's request rather than the store.
            tap(main.findViewById(R.id.img_details_collect))
            // Polls for the success toast, which shows that the request was answered.
            waitUntil("collected") { toast() == "已收藏" }
        }
        // These two marks go straight into the store: short video 402 collected and video 301
        // liked.
        mark(store.collects, user, Store.SHORT_VIDEO, 402)
        mark(store.likes, user, Store.VIDEO, 301)
        main.tab(R.id.action_mine)

        open(main.findViewById(R.id.tv_mine_collect))
        assertEquals("我的收藏", main.text(R.id.tvTitle))
        val articles = main.collectPage("文章", Store.ARTICLE)
        waitUntil("collected article") { rows<CollectData>(articles).isNotEmpty() }
        assertEquals(listOf("高血压患者的日常管理"), rows<CollectData>(articles).map { it.articles.post_title })
        // The whole field map is compared, so any extra or missing field fails the check.
        assertEquals(mapOf("table_name" to "portal_post", "page" to "1", "limit" to "20"), calls("favorite/index").last().fields)
        val shorts = main.collectPage("资讯", Store.SHORT_VIDEO)
        waitUntil("collected short video") { rows<CollectData>(shorts).isNotEmpty() }
        // A short video row reads its title from the row itself, not from its articles field.
        assertEquals("心肺复苏要点", rows<CollectData>(shorts)[0].title)
        tapRow(shorts, 0, R.id.rl_video)
        assertEquals(Triple(R.id.shortVideoFragment, 402, "short_video"), main.opened())
        // The player opens at position 0.
        assertEquals(0, main.nav.currentBackStackEntry!!.arguments!!.getInt("index"))
        back(main)
        // After coming back from the player, the collect screen still shows the same four tab
        // titles.
        assertEquals("the same four tabs again", listOf("文章", "案例", "视频", "资讯"), texts(main.findViewById(R.id.magic_indicator)))
        tapRow(main.collectPage("文章", Store.ARTICLE), 0, R.id.rl_article)
        assertEquals(Triple(R.id.articleDetailsFragment, 101, "portal_post"), main.opened())
        back(main)
        // The second back leaves the collect screen for the Mine tab.
        back(main)

        open(main.findViewById(R.id.tv_mine_like))
        assertEquals("我的点赞", main.text(R.id.tvTitle))
        val videos = main.collectPage("视频", Store.VIDEO)
        waitUntil("liked video") { rows<CollectData>(videos).isNotEmpty() }
        // The liked-video page asks user/like_list with table_name video_manage.
        assertEquals("video_manage", calls("user/like_list").last().field("table_name"))
        tapRow(videos, 0, R.id.rl_video)
        assertEquals(Triple(R.id.videoDetailsFragment, 301, "video_manage"), main.opened())
    }

    @Test
    fun browsingHistoryShowsWhatWasOpenedAndOpensIt() {
        signIn()
        val main = launch(R.id.action_home)
        // Opening the banner article is what records this browse.
        main.readBannerArticle()
        main.tab(R.id.action_mine)

        open(main.findViewById(R.id.tv_mine_browse))
        assertEquals("浏览记录", main.text(R.id.tvTitle))
        val list = main.screen().requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("history") { rows<BrowseData>(list).isNotEmpty() }
        // Days are taken in Asia/Shanghai time, not the machine's zone.
        val today = LocalDate.now(ZoneId.of("Asia/Shanghai")).toString()
        // The one browse gives exactly one day group, today.
        assertEquals(listOf(today), rows<BrowseData>(list).map { it.time })
        assertEquals(mapOf("table_name" to "portal_post", "page" to "1", "limit" to "20"), calls("user/browse_record").last().fields)
        idleFor(100)
        // Each day row holds its own inner list, mRvBrowse, of what was read that day.
        val day = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(day).containsAll(listOf(today, "高血压患者的日常管理")))
        tapRow(day.findViewById(R.id.mRvBrowse), 0, R.id.rl_article)
        assertEquals(Triple(R.id.articleDetailsFragment, 101, "portal_post"), main.opened())
    }

    @Test
    fun myCommentsShowTheirObjectsAndOpenThem() {
        val user = signIn()
        synchronized(store) {
            // New comment ids continue from the largest existing id.
            val id = store.comments.maxOf { it.id }
            store.comments.add(Comment(id + 1, user.id, Store.ARTICLE, 102, 1, "识别要点很实用", 1731369600))
            store.comments.add(Comment(id + 2, user.id, Store.VIDEO, 302, 1, "视频很清楚", 1731456000))
        }
        val main = launch()
        open(main.findViewById(R.id.tv_mine_comment))
        assertEquals(R.id.myCommentFragment, main.nav.currentDestination!!.id)
        val list = main.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("my comments") { rows<CommentListData>(list).size == 2 }
        // Newest first: the video comment's time, 1731456000, is later than the article comment's
        // 1731369600.
        assertEquals(listOf("视频很清楚", "识别要点很实用"), rows<CommentListData>(list).map { it.content })
        idleFor(100)
        // Row 1 is the article comment, and its texts must include the comment, article 102's
        // title and its date.
        val row = texts(list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(row.toString(), row.containsAll(listOf("识别要点很实用", "脑卒中的早期识别", "2024-11-12")))
        // My comments load 20 per page.
        assertEquals("20", calls("comments/my_comment").last().field("limit"))
        // The whole row is tapped rather than an inner view, and row 0, the video comment, opens
        // video 302.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(Triple(R.id.videoDetailsFragment, 302, "video_manage"), main.opened())
    }

    @Test
    fun messagesListOpensANoticeAndCountTheUnread() {
        val user = signIn()
        synchronized(store) {
            // Inserted at index 0 so it comes first; the id 900 plus the user id keeps it apart
            // per account.
            store.messages.add(0, JsonObject().apply {
                addProperty("id", 900 + user.id)
                addProperty("user_id", user.id)
                addProperty("title", "认证已通过")
                addProperty("content", "<p>您的医师认证已通过。</p>")
                addProperty("publish_time", 1731542400)
            })
        }
        val main = launch()
        // Waits until the app has cached this account, so the Mine tab shows the new user's data.
        waitUntil("user info") { CacheUtil.getUser()?.id == user.id }
        open(main.findViewById(R.id.tv_me_news))
        assertEquals("消息", main.text(R.id.tvTitle))
        val list = main.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("notices") { rows<Article>(list).isNotEmpty() }
        // The new notice and the seeded notice both show.
        assertEquals(listOf("认证已通过", "系统升级通知"), rows<Article>(list).map { it.title })
        back(main)
        // the count of unread notices, as the Mine tab had it when it was shown again
        assertEquals("2", main.text(R.id.tv_news_num))

        open(main.findViewById(R.id.tv_me_news))
        val notices = main.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("notices") { rows<Article>(notices).isNotEmpty() }
        // Row 0 is the new notice.
        tapRow(notices, 0, R.id.rl_notice)
        assertEquals(R.id.noticeFragment, main.nav.currentDestination!!.id)
        waitUntil("notice") { main.text(R.id.tv_title) == "认证已通过" }
        // The HTML content shows as plain text; trim ignores whitespace around it.
        assertEquals("您的医师认证已通过。", main.text(R.id.tv_content).trim())
        assertEquals("2024-11-14", main.text(R.id.tv_time))
        // The detail request names the notice by msg_id.
        assertEquals("${900 + user.id}", calls("user/message_info").last().field("msg_id"))
        // Reading it leaves one unread notice for this user in the store.
        assertEquals(1, synchronized(store) { store.unreadMessages(user.id) })
        // back on the Mine tab: the count follows the read notice
        back(main)
        back(main)
        // Polled because the count is refreshed after the Mine tab shows again.
        waitUntil("count of unread") { main.text(R.id.tv_news_num) == "1" }
    }

    @Test
    fun feedbackIsSentAndAnEmptyOneIsNot() {
        val user = signIn()
        val main = launch()
        open(main.findViewById(R.id.tv_mine_feedback))
        assertEquals("意见反馈", main.text(R.id.tvTitle))
        // Count before the empty send; the same count afterwards means nothing was posted.
        val sent = calls("user/feedback").size
        tap(main.findViewById(R.id.btn_commit))
        assertEquals("请输入反馈内容", toast())
        // Idle so that a stray request would have been recorded before the counts are compared.
        idleFor(200)
        assertEquals(sent, calls("user/feedback").size)

        main.findViewById<EditText>(R.id.et_feedback).setText("希望增加夜间模式")
        tap(main.findViewById(R.id.btn_commit))
        waitUntil("sent") { toast() == "提交成功" }
        // The input is cleared after a successful send.
        assertEquals("", main.text(R.id.et_feedback))
        synchronized(store) {
            // The server stored the text under this user's id.
            assertTrue(store.feedbacks.any { it["user_id"].asInt == user.id && it["content"].asString == "希望增加夜间模式" })
        }
    }

    @Test
    fun aboutShowsTheVersionAndPrivacyOpensThePolicy() {
        val main = launch()
        open(main.findViewById(R.id.tv_mine_we))
        assertEquals(R.id.weFragment, main.nav.currentDestination!!.id)
        assertEquals("v1.0.0", main.text(R.id.tv_version))
        // Closes the about page so the privacy entry on the Mine tab can be tapped.
        tap(main.findViewById(R.id.iv_back))
        idleFor(400)
        tap(main.findViewById(R.id.tv_mine_privacy))
        // The privacy entry starts PrivacyActivity instead of navigating; Robolectric keeps the
        // intent so it can be read here.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PrivacyActivity::class.java.name, started.component!!.className)
        // The web_url extra holds the text 隐私政策.
        assertEquals("隐私政策", started.getStringExtra("web_url"))
    }

    @Test
    fun overviewShowsTheUserAndTheBanner() {
        // Following groups 1 and 2 makes the follow count 2.
        val user = signIn(1, 2)
        val main = launch()
        waitUntil("name") { main.text(R.id.tv_me_name) == user.user_nickname }
        assertEquals("2", main.text(R.id.tv_focus_num))
        // The user/center request carries a token, not the string null.
        assertTrue(calls("user/center").last().token != "null")
        val banner = main.findViewById<BannerViewPager<*>>(R.id.mine_Banner)
        waitUntil("mine banner") { banner.data.isNotEmpty() }
        // The Mine banner asks index/banner for slide_id 3.
        assertEquals("3", calls("index/banner").last().field("slide_id"))
        assertEquals(user.avatar_url, CacheUtil.getUser()!!.avatar_url)
        // One unread notice for a new account, from the seeded messages.
        assertEquals("1", main.text(R.id.tv_news_num))
        // 设置 → 退出登录 while the tab's view is gone: back on the tab, both counts are 0
        open(main.findViewById(R.id.tv_mine_set))
        tap(main.findViewById(R.id.btnOut))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The ?. keeps polling while tv_me_name is not on screen, until the Mine tab shows again.
        waitUntil("logged-out header") { main.findViewById<TextView>(R.id.tv_me_name)?.text == "请先登录~" }
        // Logged out, both the follow count and the unread count read 0.
        assertEquals("0" to "0", main.text(R.id.tv_focus_num) to main.text(R.id.tv_news_num))
    }

    @Test
    fun historyGroupsItsRowsByDay() {
        val user = signIn()
        // Five case browses: 202 and 203 today, 201 yesterday, 202 three days ago and 203 nine
        // days ago, so the same case appears under more than one day.
        mark(store.browses, user, Store.CASE, 201, daysAgo = 1)
        mark(store.browses, user, Store.CASE, 202)
        mark(store.browses, user, Store.CASE, 203)
        mark(store.browses, user, Store.CASE, 202, daysAgo = 3)
        mark(store.browses, user, Store.CASE, 203, daysAgo = 9)
        val main = launch()
        open(main.findViewById(R.id.tv_mine_browse))
        // The 案例 page is found as the single BrowseCasesListFragment.
        val list = main.page("案例") { it is BrowseCasesListFragment }
        waitUntil("history") { rows<BrowseData>(list).isNotEmpty() }
        // Turns a number of days ago into that day's date string in Asia/Shanghai.
        val day = { daysAgo: Long -> LocalDate.now(ZoneId.of("Asia/Shanghai")).minusDays(daysAgo).toString() }
        // Each day becomes its date and a set of case ids, so the order within a day is not
        // tested.
        val days = rows<BrowseData>(list).map { d -> d.time to d.data!!.map { (it as Article).id }.toSet() }
        assertEquals("the server's order, newest day first",
            listOf(day(0) to setOf(202, 203), day(1) to setOf(201), day(3) to setOf(202), day(9) to setOf(203)), days)
    }

    @Test
    fun loggedOutEntriesAskForLoginAndTheCommentEntryShowsPastItsDate() {
        val main = launch()
        // the entry shows once the clock is past 1729066446000 ms (2024-10-16 16:14:06 +08:00)
        assertTrue(System.currentTimeMillis() > 1729066446000L)
        // The comment entry shows even when logged out.
        assertTrue(main.findViewById<View>(R.id.tv_mine_comment).isShown)
        // Logged out, each entry opens loginFragment, and back returns to the Mine tab before the
        // next entry is tried.
        for (id in listOf(R.id.tv_mine_collect, R.id.tv_mine_like, R.id.tv_mine_browse, R.id.tv_mine_comment, R.id.tv_me_news)) {
            tap(main.findViewById(id))
            assertEquals(R.id.loginFragment, main.nav.currentDestination!!.id)
            back(main)
        }
        // feedback opens, but sending asks for login first and sends nothing
        val sent = calls("user/feedback").size
        open(main.findViewById(R.id.tv_mine_feedback))
        main.findViewById<EditText>(R.id.et_feedback).setText("建议")
        tap(main.findViewById(R.id.btn_commit))
        // Sending asks for login instead of posting.
        assertEquals("请先登录", toast())
        assertEquals(sent, calls("user/feedback").size)
        back(main)
        // a session the server no longer knows: the messages page answers 10001 and shows the login view
        CacheUtil.setToken("stale-token")
        open(main.findViewById(R.id.tv_me_news))
        waitUntil("not-logged-in view") { texts(main.screen().requireView()).contains("登录后查看更多内容") }
        // The message list request was answered with code 10001.
        assertEquals(10001, calls("user/message_list").last().code)
    }
}
