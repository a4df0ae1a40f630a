/*
 * Covers the group features: following and opening departments from the home strip, the
 * all-categories tabs, group pages and their content tabs, the mine tab's followed groups, and the
 * update dialog's download and install. Each test either signs in a fresh user who follows nothing
 * or stays signed out, launches MainActivity and drives it through views. Rows are found by their
 * text among shown RecyclerViews, keeping only those in the screen's width, so pages that sit
 * beside the current one in a pager are ignored. Checks read the nav controller's destination and
 * arguments, the server's request log and the shared store, which is locked on every access. Tests
 * that change the store's version or groups put them back in finally blocks.
 */
package cn.zensara.puwaike

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.ui.adapter.GroupTypeAdapter
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.weight.MyDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiServer
import stubs.server.Follow
import stubs.server.User
import java.io.File

/** Home departments and follow, all categories, group pages with their tabs, my followed groups, app update. */
@RunWith(RobolectricTestRunner::class)
class GroupsTest {
    private val server get() = TestServer.server

    @Before
    fun process() {
        startProcess()
    }

    /** A fresh account that follows nothing, signed in on the device. */
    private fun signInNewUser(): User {
        val store = server.store()
        val user = synchronized(store) {
            User().also { u ->
                u.id = store.users.maxOf { it.id } + 1
                // Unlike a bare account, this one also has a nickname and sets the login flag, so
                // screens that check the flag treat the user as signed in.
                u.user_nickname = "测试医生${u.id}"
                store.users.add(u)
            }
        }
        CacheUtil.setToken(synchronized(store) { store.newToken(user) })
        CacheUtil.setIsLogin(true)
        return user
    }

    /**
     * The store is locked because the test thread reads it while the server answers on its own.
     */
    private fun follows(user: User, groupId: Int) = synchronized(server.store()) { server.store().follows(user.id, groupId) }

    /** The text of the latest toast (Blankj's ToastUtils shows it in its own view). */
    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * The 400 ms idle after setup lets the home screen's first loads run.
     */
    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleFor(400) }

    private val MainActivity.nav: NavController get() = Navigation.findNavController(this, R.id.host_fragment)

    /** The screen on top of the nav host. */
    private val MainActivity.screen: Fragment
        get() = supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.fragments.last()

    /** The shown views under [root] for which [match] holds. */
    private fun views(root: View, match: (View) -> Boolean): List<View> = when {
        !root.isShown -> emptyList()
        root is ViewGroup -> listOfNotNull(root.takeIf(match)) + (0 until root.childCount).flatMap { views(root.getChildAt(it), match) }
        else -> listOfNotNull(root.takeIf(match))
    }

    /** The shown text view under [root] that reads [text]. */
    private fun text(root: View, text: String): TextView? =
        views(root) { it is TextView && it.text.toString() == text }.firstOrNull() as TextView?

    /** The row on screen (not on a page beside it) of a shown list under [root] that shows [text]. */
    private fun row(root: View, text: String): View? = views(root) { it is RecyclerView }.flatMap { list ->
        list as RecyclerView
        (0 until list.childCount).map { list.getChildAt(it) }
    }.firstOrNull {
        text(it, text) != null && onScreenColumn(it) && views(it) { v -> v is RecyclerView }.isEmpty()
    }

    /** Whether [view] stands in the screen's width (a page beside it does not; rows below the fold do). */
    private fun onScreenColumn(view: View): Boolean {
        // Only the left edge counts: a pager page to the right starts at x equal to the root's
        // width or beyond, and one to the left at a negative x, while a row lower down keeps x in
        // range.
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        return at[0] >= 0 && at[0] < view.rootView.width
    }

    /** Taps [view], which opens a screen, and lets the screen load (it loads 300 ms after showing). */
    private fun open(view: View) {
        tap(view)
        idleFor(400)
    }

    /**
     * The root is looked up again after waiting, because the screen may have been rebuilt while
     * the row loaded.
     */
    private fun waitForRow(root: () -> View, text: String): View {
        waitUntil(text) { row(root(), text) != null }
        return row(root(), text)!!
    }

    @Test
    fun homeDepartmentFollowAndOpen() {
        val user = signInNewUser()
        val main = launch()
        val home = { main.window.decorView }
        val dept = waitForRow(home, "心血管内科")
        // Group 1, 心血管内科, starts unfollowed for a fresh user.
        assertEquals("关注", dept.findViewById<TextView>(R.id.tv_focus).text.toString())
        tap(dept.findViewById(R.id.tv_focus))
        waitUntil("followed") { toast() == "关注成功" }
        assertTrue(follows(user, 1))
        // The home row switches to 已关注 as the store records the follow; a second tap reverses
        // both.
        assertEquals("已关注", row(home(), "心血管内科")!!.findViewById<TextView>(R.id.tv_focus).text)
        tap(row(home(), "心血管内科")!!.findViewById(R.id.tv_focus))
        waitUntil("unfollowed") { !follows(user, 1) }
        waitUntil("row shows it") { row(home(), "心血管内科")!!.findViewById<TextView>(R.id.tv_focus).text == "关注" }

        open(row(home(), "心血管内科")!!)
        assertEquals(R.id.groupDetailsFragment, main.nav.currentDestination!!.id)
        // Opening the row passes the group id as the nav argument "id".
        assertEquals(1, main.nav.currentBackStackEntry!!.arguments!!.getInt("id"))
        waitUntil("group page") { main.screen.view?.findViewById<TextView>(R.id.tv_group_name)?.text == "心血管内科" }
        // back: the rebuilt home view is not handed the last follow answer again
        val toasts = ShadowToast.shownToastCount()
        main.onBackPressedDispatcher.onBackPressed()
        waitForRow(home, "心血管内科")
        idleFor(400)
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun allCategoriesFollowAndOpen() {
        val user = signInNewUser()
        val main = launch()
        val screen = { main.screen.requireView() }
        waitForRow({ main.window.decorView }, "心血管内科")
        open(main.findViewById(R.id.tv_more))
        assertEquals(R.id.classifyListFragment, main.nav.currentDestination!!.id)
        assertEquals("全部分类", screen().findViewById<TextView>(R.id.tvTitle).text)
        val nerve = waitForRow(screen, "神经内科")
        assertTrue(row(screen(), "心血管内科") != null)
        // Groups of types 2 and 3 live on other tabs, so the first tab must not show 青禾示例企业 even
        // though its row exists in the pager.
        assertTrue("types 2 and 3 are on other tabs", row(screen(), "青禾示例企业") == null)
        tap(nerve.findViewById(R.id.tv_focus))
        waitUntil("followed") { row(screen(), "神经内科")!!.findViewById<TextView>(R.id.tv_focus).text == "已关注" }
        assertTrue(follows(user, 2))
        tap(row(screen(), "神经内科")!!.findViewById(R.id.tv_focus))
        waitUntil("unfollowed") { row(screen(), "神经内科")!!.findViewById<TextView>(R.id.tv_focus).text == "关注" }
        assertFalse(follows(user, 2))

        // The 企业资讯 tab lists group 3, whose row area opens its details with id 3.
        open(text(screen(), "企业资讯")!!)
        open(waitForRow(screen, "青禾示例企业").findViewById(R.id.rl_group))
        assertEquals(R.id.groupDetailsFragment, main.nav.currentDestination!!.id)
        assertEquals(3, main.nav.currentBackStackEntry!!.arguments!!.getInt("id"))
        // back: the tabs once each
        main.onBackPressedDispatcher.onBackPressed()
        idleFor(400)
        // After back, the indicator must list the three tabs once each, with no repeats from
        // rebuilding the view.
        assertEquals(listOf("临床科室", "企业资讯", "医药前沿"), texts(screen().findViewById(R.id.magic_indicator)))
    }

    @Test
    fun groupPageTabsAndProduct() {
        val user = signInNewUser()
        val main = launch()
        open(waitForRow({ main.window.decorView }, "心血管内科"))
        val page = { main.screen.requireView() }
        waitUntil("header") { page().findViewById<TextView>(R.id.tv_group_name).text == "心血管内科" }
        // The description shown must equal the store's intro for group 1.
        assertEquals(server.store().groupIntros[1], page().findViewById<TextView>(R.id.tv_group_desc).text.toString())
        assertEquals(listOf("1", "1", "1"), listOf(R.id.tv_article_count, R.id.tv_cases_count, R.id.tv_video_count)
            .map { page().findViewById<TextView>(it).text.toString() })
        waitForRow(page, "高血压患者的日常管理")
        tap(page().findViewById(R.id.tv_focus))
        waitUntil("followed") { page().findViewById<TextView>(R.id.tv_focus).text == "已关注" }
        // Following from the page body also turns the title bar's follow button to 已关注.
        assertEquals("the title bar's button too", "已关注", page().findViewById<TextView>(R.id.tv_title_focus).text)
        assertTrue(follows(user, 1))

        val tabs = { page().findViewById<View>(R.id.indicator) }
        open(text(tabs(), "病例")!!)
        waitForRow(page, "老年高血压合并糖尿病一例")
        open(text(tabs(), "视频")!!)
        waitForRow(page, "心电图快速入门")
        // Each tab loads its first page on its own: the last three paged group requests are
        // article, case and video, each with page 1.
        assertEquals(listOf("article", "case", "video").map { "group/$it" to "1" },
            server.requests().filter { it.path.startsWith("group/") && it.fields["page"] != null }.takeLast(3)
                .map { it.path to it.fields["page"] })

        open(text(tabs(), "产品")!!)
        // Tapping a product row's consult area opens the product details screen, whose banner is
        // expected to hold two images.
        open(waitForRow(page, "家用上臂式电子血压计").findViewById(R.id.rl_consult))
        assertEquals(R.id.groupProductDetailFragment, main.nav.currentDestination!!.id)
        waitUntil("product") { page().findViewById<TextView>(R.id.tv_name).text == "家用上臂式电子血压计" }
        assertEquals("一键测量，适合家庭血压监测。", page().findViewById<TextView>(R.id.tv_abstract).text.toString().trim())
        assertEquals(2, page().findViewById<BannerViewPager<String>>(R.id.mine_Banner).data.size)
        // back: the tabs once each
        main.onBackPressedDispatcher.onBackPressed()
        idleFor(400)
        // Returning from a product must rebuild the group page with its four tabs once each.
        assertEquals(listOf("产品", "文章", "病例", "视频"), texts(tabs()))
    }

    @Test
    fun myFollowedGroups() {
        val user = signInNewUser()
        // Groups 4 and 1 are followed before launch, so 我的关注 lists both.
        synchronized(server.store()) { listOf(4, 1).forEach { server.store().follows.add(Follow(user.id, it)) } }
        val main = launch()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_mine
        idleFor(400)
        open(main.findViewById(R.id.tv_me_focus))
        assertEquals(R.id.myFocusFragment, main.nav.currentDestination!!.id)
        val screen = { main.screen.requireView() }
        assertEquals("我的关注", screen().findViewById<TextView>(R.id.tvTitle).text)
        val focus = { name: String -> waitForRow(screen, name).findViewById<TextView>(R.id.tv_focus) }
        assertEquals("已关注", focus("医药前沿").text)
        assertEquals("已关注", focus("心血管内科").text)
        tap(focus("医药前沿"))
        waitUntil("unfollowed") { focus("医药前沿").text == "关注" }
        // After unfollowing 医药前沿 only group 1 is left followed, yet its row stays on screen
        // showing 关注 so it can be followed again.
        assertEquals(listOf(1), synchronized(server.store()) { server.store().followedGroupIds(user.id) })
        tap(focus("医药前沿"))
        waitUntil("followed again") { focus("医药前沿").text == "已关注" }
        assertTrue(follows(user, 4))

        // The row's area opens the group's details with id 1, as the home strip does.
        open(waitForRow(screen, "心血管内科").findViewById(R.id.ly_my_focus))
        assertEquals(R.id.groupDetailsFragment, main.nav.currentDestination!!.id)
        assertEquals(1, main.nav.currentBackStackEntry!!.arguments!!.getInt("id"))
    }

    /** Runs [block] while the server's newest release is [version]. */
    private fun newestVersion(version: String, block: () -> Unit) {
        // The old version is restored in finally, so a failing block does not leave other tests
        // facing a newer release.
        val store = server.store()
        val was = synchronized(store) { store.version.get("version").asString }
        synchronized(store) { store.version.addProperty("version", version) }
        try {
            block()
        } finally {
            synchronized(store) { store.version.addProperty("version", was) }
        }
    }

    @Test
    fun appUpdateDownloadsAndInstalls() = newestVersion("1.1.0") {
        val main = launch()
        // Install permission is granted before the dialog is answered, so the download flow can go
        // on to the installer.
        shadowOf(main.packageManager).setCanRequestPackageInstalls(true)
        waitUntil("update dialog") { ShadowDialog.getLatestDialog() is MyDialog }
        val dialog = ShadowDialog.getLatestDialog() as MyDialog
        assertTrue(dialog.isShowing)
        // The progress bar is hidden until 确定 starts the download.
        assertEquals(View.GONE, dialog.tips_progress.visibility)
        tap(dialog.yes)
        assertEquals(View.VISIBLE, dialog.tips_progress.visibility)
        waitUntil("installer") { toast() == "正在安装程序" }
        assertEquals(100, dialog.tips_progress.progress)
        assertFalse(dialog.isShowing)
        // The installer is started as an ACTION_VIEW intent carrying the package-archive MIME
        // type.
        val install = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        val apk = ApiServer::class.java.getResourceAsStream("/stubs/server/files/update.apk")!!.use { it.readBytes() }
        // The downloaded file must match the server's resource byte for byte.
        assertArrayEquals("the server's APK", apk, File(install.data!!.path!!).readBytes())
    }

    @Test
    fun followNeedsLogin() {
        // No user is signed in here.
        val main = launch()
        val home = { main.window.decorView }
        tap(waitForRow(home, "神经内科").findViewById(R.id.tv_focus))
        waitUntil("answer") { toast() == "请先登录" }
        // A follow from the home strip is still sent, and the server answers with code 10001,
        // which shows as 请先登录.
        assertEquals(10001, server.requests().last { it.path == "group/group_collect" }.code)

        open(row(home(), "神经内科")!!)
        val page = { main.screen.requireView() }
        waitUntil("header") { page().findViewById<TextView>(R.id.tv_group_name).text == "神经内科" }
        // Requests are counted first, so the check below looks only at what the page's follow tap
        // sends.
        val asked = server.requests().size
        tap(page().findViewById(R.id.tv_focus))
        assertEquals("请登录后操作", toast())
        assertEquals("关注", page().findViewById<TextView>(R.id.tv_focus).text)
        // The group page refuses the follow on the device, with its own toast, and sends nothing
        // to group/group_collect.
        assertTrue(server.requests().drop(asked).none { it.path == "group/group_collect" })
        // back: the home strip shows the follow the server refused as not made
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals("关注", waitForRow(home, "神经内科").findViewById<TextView>(R.id.tv_focus).text)
    }

    @Test
    fun groupListsPageUntilAnEmptyPage() {
        // Group 90 gets 21 articles copied from the store's first article, each with its own id,
        // title and time. Each is a little older the higher its number, so 分页文章1 is the newest.
        val store = server.store()
        val group = JsonObject().apply {
            addProperty("id", 90); addProperty("type", "1"); addProperty("name", "分页测试组")
            addProperty("cover", ""); addProperty("url", ""); addProperty("recommend", 0)
        }
        val posts = (1..21).map { n ->
            store.articles[0].deepCopy().apply {
                addProperty("id", 9000 + n); addProperty("group_id", 90); addProperty("post_title", "分页文章$n")
                addProperty("published_time", 1600000000L - n)
            }
        }
        synchronized(store) { store.groups.add(group); store.articles.addAll(posts) }
        try {
            val main = launch()
            main.nav.navigate(R.id.action_mainfragment_to_GroupDetailsFragment, bundleOf("id" to 90))
            idleFor(400)
            // the 文章 tab's list and refresh layout (the other tabs' pages sit beside it)
            val shown = { v: View -> v.getGlobalVisibleRect(Rect()) }
            // The list that passes getGlobalVisibleRect belongs to the shown 文章 tab; the other
            // tabs' lists sit off screen and fail it.
            val list = { views(main.screen.requireView()) { it is RecyclerView && it.adapter is GroupTypeAdapter && shown(it) }.singleOrNull() as RecyclerView? }
            // The first page holds 20 of the 21 articles.
            waitUntil("first page") { list()?.adapter?.itemCount == 20 }
            val refresh = views(main.screen.requireView()) { it is SmartRefreshLayout && shown(it) }.single() as SmartRefreshLayout
            // a pull up at the end of the list; its animation and the footer's closing take fake time
            val pullUp = { refresh.autoLoadMore().also { idleFor(1000) } }
            // The pull-up returns true while paging is still open; the 1000 ms idle lets its
            // animation and the footer's closing finish.
            assertTrue(pullUp())
            waitUntil("second page") { list()!!.adapter!!.itemCount == 21 }
            idleFor(1000)
            // Page 2 brings the one remaining article, yet being short does not stop paging, so
            // page 3 is still requested.
            assertTrue("a short page does not end paging", pullUp())
            waitUntil("third page") { server.requests().any { it.path == "group/article" && it.fields["page"] == "3" } }
            idleFor(1000)
            assertEquals(21, list()!!.adapter!!.itemCount)
            // Page 3 comes back empty: the count stays at 21 and a further pull-up returns false,
            // which ends paging.
            assertFalse("the empty page ends it", pullUp())
            assertEquals(listOf("1", "2", "3"), server.requests().filter { it.path == "group/article" && it.fields["id"] == "90" }
                .map { it.fields["page"] })

            // The row opens the article's details.
            list()!!.scrollToPosition(0)
            idleFor(100)
            tap(row(main.screen.requireView(), "分页文章1")!!.findViewById(R.id.rl_article))
            assertEquals(R.id.articleDetailsFragment, main.nav.currentDestination!!.id)
            val args = main.nav.currentBackStackEntry!!.arguments!!
            // Article 9001, the first copy, opens with table_name portal_post.
            assertEquals(9001 to "portal_post", args.getInt("id") to args.getString("table_name"))
        } finally {
            // The seeded group and articles are removed even on failure, so other tests see the
            // store unchanged.
            synchronized(store) { store.groups.remove(group); store.articles.removeAll(posts) }
        }
    }

    @Test
    fun updateOfferedOnlyForANewerVersion() {
        // The app reports 1.0.0, so a newest release equal to it or older must not bring up the
        // dialog.
        for (newest in listOf("1.0.0", "0.9.9")) newestVersion(newest) {
            val asked = server.requests().size
            launch()
            waitUntil("version answer") { server.requests().drop(asked).any { it.path == "version/info" } }
            // After the version answer, real and idled time are both given so that a dialog, if
            // one came, would be showing before its absence is checked.
            Thread.sleep(300)
            idleFor(100)
            assertFalse("app 1.0.0, newest $newest", ShadowDialog.getLatestDialog() is MyDialog)
        }
        newestVersion("1.0.10") {
            val main = launch()
            waitUntil("update dialog") { ShadowDialog.getLatestDialog() is MyDialog }
            val dialog = ShadowDialog.getLatestDialog() as MyDialog
            // Declining closes the dialog and starts no activity, so nothing is downloaded or
            // installed.
            tap(dialog.no)
            assertFalse(dialog.isShowing)
            assertEquals(null, shadowOf(main).nextStartedActivity)
        }
    }
}
