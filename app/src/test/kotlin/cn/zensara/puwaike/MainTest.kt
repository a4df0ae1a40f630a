/*
 * Robolectric tests of MainActivity's home screen and bottom tabs, filled from the test server,
 * and of how the back key behaves there. launch builds the activity and idles 400 ms; the tab
 * extension switches tabs through the bottom navigation and idles again; shows searches the texts
 * that texts collects under the decor view. Tests log in by putting a seeded token into CacheUtil,
 * or make a path fail by adding it to TestServer.server.failing.
 */
package cn.zensara.puwaike

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.data.entity.Slide
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.utils.CacheUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** MainActivity: the nav host with MainFragment, its four tabs and the back key. */
@RunWith(RobolectricTestRunner::class)
class MainTest {
    @Before
    fun process() {
        startProcess()
    }

    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleFor(400) }

    private fun MainActivity.tab(id: Int) {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        idleFor(400)
    }

    /**
     * Matches only whole texts collected under the window, not substrings.
     */
    private fun MainActivity.shows(text: String) = texts(window.decorView).contains(text)

    @Test
    fun homeTabShowsBannerAndDepartments() {
        val main = launch()
        // The home tab's departments come from the server; two of them are checked here.
        waitUntil("departments") { main.shows("心血管内科") }
        assertTrue(main.shows("神经内科"))
        val banner = main.findViewById<BannerViewPager<Slide>>(R.id.mBanner)
        waitUntil("banner") { banner.data.isNotEmpty() } // each has a request of its own
        // Two slides, in the server's order.
        assertEquals(listOf("高血压患者的日常管理", "脑卒中的早期识别"), banner.data.map { it.title })
        // Launching also checks for an update via a version/info request.
        waitUntil("update check") { TestServer.server.requests().any { it.path.endsWith("version/info") } }
    }

    @Test
    fun homeLoadFailureClosesTheLoadingDialog() {
        // index/index fails for this test only, since each test starts from startProcess.
        TestServer.server.failing.add("index/index")
        launch()
        // Read just after launch, the latest dialog is the loading dialog opened for the home
        // request.
        val loading = ShadowDialog.getLatestDialog()
        waitUntil("loading dialog closed") { !loading.isShowing }
        // The failed request is logged with code 0.
        assertEquals(0, TestServer.server.requests().last { it.path == "index/index" }.code)
    }

    @Test
    fun tabsOpenWithTheirDataWhenLoggedOut() {
        val main = launch()
        main.tab(R.id.action_know)
        waitUntil("short videos") { main.shows("洗手七步法") }
        assertTrue(main.shows("心肺复苏要点"))

        main.tab(R.id.action_news)
        // Logged out, the news tab shows a prompt to log in instead of a feed.
        waitUntil("not-logged-in view") { main.shows("登录后查看更多内容") }
        assertFalse("the home tab is hidden", main.shows("推荐科室"))

        main.tab(R.id.action_mine)
        waitUntil("mine header") { main.shows("请先登录~") }
        val mineBanner = main.findViewById<BannerViewPager<Slide>>(R.id.mine_Banner)
        waitUntil("mine banner") { mineBanner.data.isNotEmpty() }
        // The Mine tab has a banner of its own, loaded separately from the home banner.
        assertEquals("上传资料赚成长值", mineBanner.data[0].title)

        main.tab(R.id.action_home)
        assertTrue(main.shows("推荐科室"))
    }

    @Test
    fun tabsShowTheSignedInUsersData() {
        // The seeded token of user 1, set before launch so the first requests carry it.
        CacheUtil.setToken("seed-token-1")
        val main = launch()
        main.tab(R.id.action_news)
        // the knowledge tab's list (the home tab's department list has the same id)
        val feed = main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager
            .fragments[0].childFragmentManager.findFragmentByTag("know")!!
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The feed is filled from the groups user 1 follows.
        waitUntil("followed groups' articles") { (feed.adapter?.itemCount ?: 0) > 0 }
        assertTrue("newest of the followed group's posts first", main.shows("心电图快速入门"))
        assertFalse(main.shows("登录后查看更多内容"))

        main.tab(R.id.action_mine)
        waitUntil("user's name") { main.shows("张医生") }
        // The follow count shown equals the number of groups the store records as followed by user
        // 1.
        assertEquals(TestServer.server.store().followedGroupIds(1).size.toString(),
            main.findViewById<TextView>(R.id.tv_focus_num).text.toString())
    }

    @Test
    fun backGoesUpOffTheMainScreen() {
        val main = launch()
        main.tab(R.id.action_mine)
        tap(main.findViewById(R.id.tv_mine_collect))
        val nav = Navigation.findNavController(main, R.id.host_fragment)
        // Logged out, the gated item opens the login screen.
        assertEquals("logged out: the login screen", R.id.loginFragment, nav.currentDestination!!.id)
        main.onBackPressedDispatcher.onBackPressed()
        idleFor(100)
        // Back returns to mainFragment without finishing the activity.
        assertEquals(R.id.mainFragment, nav.currentDestination!!.id)
        assertFalse(main.isFinishing)
    }

    @Test
    fun backTwiceQuicklyExits() {
        val main = launch()
        main.onBackPressedDispatcher.onBackPressed()
        // The first back on the main screen does not finish the activity.
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        // A second back right after the first finishes it.
        assertTrue(main.isFinishing)
    }
}
