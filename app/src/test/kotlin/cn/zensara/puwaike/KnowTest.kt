/*
 * Drives the knowledge screens of MainActivity under Robolectric against the shared test server,
 * and checks both what the screens show and which requests reached the server. Each test launches
 * the activity, optionally with seeded user 1's token, then switches tab or taps a tile and polls
 * with waitUntil until the adapter holds data. Request checks first take server.requests().size
 * and then read only later entries through sent, so traffic from earlier steps is not counted. The
 * last test adds articles to the server's store under its lock and removes them again in finally.
 */
package cn.zensara.puwaike

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.ui.fragment.know.KnowTypeGroupFragment
import cn.zensara.puwaike.ui.fragment.know.KnowTypeResultFragment
import cn.zensara.puwaike.utils.CacheUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.Recorded

/**
 * The knowledge tab (KnowFragment) and its lists (KnowTypeFragment: 精彩发现 and 关注动态), and the
 * hot articles (MoreFragment) opened from the home page's 临床路径 tile.
 */
@RunWith(RobolectricTestRunner::class)
class KnowTest {
    @Before
    fun process() {
        // Runs before each test, so every launch and request snapshot below happens after it.
        startProcess()
    }

    /**
     * A getter rather than a stored value, so each access reads TestServer.server at that moment
     * instead of capturing it when the test instance is built.
     */
    private val server get() = TestServer.server

    /** MainActivity, as seeded user 1 (follows 心血管内科) when [loggedIn]. */
    private fun launch(loggedIn: Boolean = true): MainActivity {
        // Token and login flag are written before the activity is built, so its first screens load
        // as logged in; with loggedIn false nothing is written here.
        if (loggedIn) {
            CacheUtil.setToken("seed-token-1")
            CacheUtil.setIsLogin(true)
        }
        // setup() takes the activity through its creation lifecycle, and the 400 ms idle lets the
        // first screen's delayed loads run before the caller reads views.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            idleFor(400)
        }
    }

    /**
     * Resolved from the nav host on each access, so it follows the activity it is called on.
     */
    private val MainActivity.nav: NavController get() = Navigation.findNavController(this, R.id.host_fragment)

    /** The screen the nav host shows now. */
    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.fragments.last()

    /**
     * Setting selectedItemId lets the bottom bar's own listener switch the tab, as a tap would;
     * the idle covers the new tab's delayed load.
     */
    private fun MainActivity.tab(id: Int) {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        idleFor(400)
    }

    /** The titles of the rows a list page holds. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<Article, *>).data.map { it.post_title }

    /** The requests of [path] since [from] requests had been made. */
    private fun sent(from: Int, path: String): List<Recorded> = server.requests().drop(from).filter { it.path == path }

    /** A tap that opens a screen or page, and the 300 ms after which it loads its data. */
    private fun open(view: View) {
        tap(view)
        // 400 ms covers the 300 ms load delay with some margin.
        idleFor(400)
    }

    /** Taps the view [id] in the row at [position] of [list]. */
    private fun tapRow(list: RecyclerView, position: Int, id: Int) {
        // Idling first lets the list bind its rows; findViewHolderForAdapterPosition gives null
        // for a row not laid out, and the !! would then fail.
        idleFor(100)
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id))
    }

    /** The destination now shown and the id and table_name it was given. */
    private fun MainActivity.opened(): Triple<Int, Int, String?> {
        // Arguments come from the current back-stack entry, so they are what navigation passed;
        // getInt gives 0 and getString null for a missing key.
        val args = nav.currentBackStackEntry!!.arguments!!
        return Triple(nav.currentDestination!!.id, args.getInt("id"), args.getString("table_name"))
    }

    @Test
    fun knowTabShowsFollowedFeedAndTilesOpenTheLists() {
        val main = launch()
        main.tab(R.id.action_news)
        // The followed feed is found by its fragment tag "know" inside the tab's screen, not by
        // position.
        val feed = main.screen().childFragmentManager.findFragmentByTag("know")!!
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("followed groups' feed") { rows(feed).isNotEmpty() }
        // Seeded user 1 follows 心血管内科, so only that group's three posts appear, in this order.
        assertEquals("心血管内科's posts only", listOf("心电图快速入门", "老年高血压合并糖尿病一例", "高血压患者的日常管理"), rows(feed))
        // Each triple is a tile, the listType it must pass and the title the list shows; for
        // example rl_cases gives listType 2 and 病案例库.
        for ((tile, listType, title) in listOf(
            Triple(R.id.rl_mes, 1, "最新资讯"), Triple(R.id.rl_cases, 2, "病案例库"), Triple(R.id.rl_video, 3, "精彩视频"))) {
            tap(main.findViewById(tile))
            assertEquals(R.id.knowTypeFragment, main.nav.currentDestination!!.id)
            assertEquals(listType, main.nav.currentBackStackEntry!!.arguments!!.getInt("listType"))
            assertEquals(title, main.findViewById<TextView>(R.id.tvTitle).text.toString())
            // Going back after each tile returns to mainFragment, so the next tile is on screen to
            // tap.
            tap(main.findViewById(R.id.imgBack))
            assertEquals(R.id.mainFragment, main.nav.currentDestination!!.id)
        }
    }

    @Test
    fun knowTypeListsNewestAndFollowedCasesPagesAndOpensDetail() {
        val main = launch()
        main.tab(R.id.action_news)
        // Snapshot before the tile is tapped, so sent(from, ...) sees only this list's requests.
        val from = server.requests().size
        open(main.findViewById(R.id.rl_cases))
        val screen = main.screen()
        // single() also requires that exactly one KnowTypeResultFragment is attached.
        val page = screen.childFragmentManager.fragments.filterIsInstance<KnowTypeResultFragment>().single().requireView()
        val newest = page.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("newest cases") { rows(newest).isNotEmpty() }
        assertEquals(listOf("急性脑梗死静脉溶栓一例", "青年偏头痛一例", "老年高血压合并糖尿病一例"), rows(newest))
        // The first load of the newest cases asks for page 1.
        assertEquals("1", sent(from, "cases/caselist").single().field("page"))

        // 精彩发现 pages on: page 2 is empty, so the list stays as it was and loading more stops
        page.findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).autoLoadMore()
        waitUntil("page 2") { sent(from, "cases/caselist").size == 2 }
        // Extra idle so the empty page's answer is handled before the rows are counted.
        idleFor(1000)
        assertEquals("2", sent(from, "cases/caselist")[1].field("page"))
        assertEquals("20", sent(from, "cases/caselist")[1].field("limit"))
        // Still the three rows of page 1, because page 2 was empty.
        assertEquals(3, rows(newest).size)

        // 关注动态: the cases of the followed group only
        open(findText(main.findViewById(R.id.magic_indicator), "关注动态"))
        val followed = screen.childFragmentManager.fragments.filterIsInstance<KnowTypeGroupFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("followed cases") { rows(followed).isNotEmpty() }
        assertEquals(listOf("老年高血压合并糖尿病一例"), rows(followed))
        // The followed list sends list_type 2, the same value the cases tile passed as listType.
        assertEquals("2", sent(from, "article/groups_list").single().field("list_type"))

        tapRow(followed, 0, R.id.rl_cases)
        // Case 201 opens the article detail with table_name cases.
        assertEquals(Triple(R.id.articleDetailsFragment, 201, "cases"), main.opened())
    }

    /** The view under [root] showing [text]. */
    private fun findText(root: View, text: String): View = when {
        // Depth-first search: a matching TextView is returned, a ViewGroup takes the first child
        // that yields a match, and any other view throws so the parent's runCatching skips it; a
        // ViewGroup with no match also throws, from firstNotNullOf.
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOf {
            runCatching { findText(root.getChildAt(it), text) }.getOrNull()
        }
        else -> throw NoSuchElementException(text)
    }

    @Test
    fun followedDynamicsNeedLoginAndKeepToTheKind() {
        // logged out: 关注动态 shows the not-logged-in view
        val out = launch(loggedIn = false)
        out.tab(R.id.action_news)
        open(out.findViewById(R.id.rl_video))
        open(findText(out.findViewById(R.id.magic_indicator), "关注动态"))
        // Polls every text on the whole screen for the not-logged-in prompt.
        waitUntil("not-logged-in view") { texts(out.screen().requireView()).contains("登录后查看更多内容") }

        // logged in: the followed group's videos, and a video opens the video detail
        val main = launch()
        // This activity was built after launch wrote the seeded token, so the same list is now
        // checked logged in.
        main.tab(R.id.action_news)
        open(main.findViewById(R.id.rl_video))
        open(findText(main.findViewById(R.id.magic_indicator), "关注动态"))
        val followed = main.screen().childFragmentManager.fragments.filterIsInstance<KnowTypeGroupFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("followed videos") { rows(followed).isNotEmpty() }
        // Only the followed group's video, matching the 心血管内科 feed above.
        assertEquals(listOf("心电图快速入门"), rows(followed))
        tapRow(followed, 0, R.id.rl_video_sc)
        // A video row opens videoDetailsFragment with table_name video_manage, not the article
        // detail.
        assertEquals(Triple(R.id.videoDetailsFragment, 301, "video_manage"), main.opened())
    }

    @Test
    fun hotArticlesOpenFromHomeSwitchLayoutAndOpenArticle() {
        val main = launch()
        val from = server.requests().size
        // The clinical-pathway tile is polled for, because it exists only once the home page has
        // loaded.
        waitUntil("home tiles") { main.findViewById<View>(R.id.rl_action_clinical_pathway) != null }
        open(main.findViewById(R.id.rl_action_clinical_pathway))
        assertEquals(R.id.moreFragment, main.nav.currentDestination!!.id)
        assertEquals("热门资讯", main.findViewById<TextView>(R.id.tvTitle).text.toString())
        val list = main.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("hot articles") { rows(list).isNotEmpty() }
        // Ordered by reads, most read first.
        assertEquals("most read first", listOf("高血压患者的日常管理", "脑卒中的早期识别", "新型降糖药研究进展"), rows(list))
        // Exactly one recommend request since the snapshot, for page 1 with 20 rows.
        sent(from, "index/article_recommend").single().let {
            assertEquals("1", it.field("page"))
            assertEquals("20", it.field("limit"))
        }

        // the switch: grid cells, then list rows again
        val switch = main.findViewById<ImageView>(R.id.imgShare)
        tap(switch)
        idleFor(100)
        // After one tap the layout manager is a GridLayoutManager with 2 spans.
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        // createdFromResId tells which drawable resource the switch now shows.
        assertEquals(R.drawable.ic_grid_icon, shadowOf(switch.drawable).createdFromResId)
        // Row 0 must now hold an rl_consult view, so the cell layout is checked as well as the
        // layout manager.
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rl_consult) != null)
        tap(switch)
        idleFor(100)
        // A second tap leaves grid mode and shows ic_list_icon.
        assertFalse(list.layoutManager is GridLayoutManager)
        assertEquals(R.drawable.ic_list_icon, shadowOf(switch.drawable).createdFromResId)

        // an article opened from the grid, then back: the grid again, and the switch goes on
        tap(switch)
        // In grid mode row 1 is article 102, opened with table_name portal_post.
        tapRow(list, 1, R.id.rl_consult)
        assertEquals(Triple(R.id.articleDetailsFragment, 102, "portal_post"), main.opened())
        main.onBackPressedDispatcher.onBackPressed()
        idleFor(400)
        // Looked up again instead of reusing list, so the checks read whatever view the screen
        // shows after back.
        val again = main.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Grid mode is still on after the round trip to the article.
        assertEquals(2, (again.layoutManager as GridLayoutManager).spanCount)
        assertTrue(again.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rl_consult) != null)
        assertEquals(R.drawable.ic_grid_icon, shadowOf(main.findViewById<ImageView>(R.id.imgShare).drawable).createdFromResId)
        // The switch still works after back, and one tap returns to list rows.
        tap(main.findViewById(R.id.imgShare))
        assertFalse(again.layoutManager is GridLayoutManager)
    }

    @Test
    fun hotArticlesPageTwentyAtATimeAndRefreshStartsOver() {
        // 21 articles: 18 more, read less than the seeded ones
        val store = server.store()
        // The store is shared with the server, so every change to it is made under its lock.
        synchronized(store) {
            // Adds 18 copies of article 0 with ids 901 to 918, titles 旧文1 to 旧文18 and hits 19 down
            // to 2. Together with the 3 seeded articles that makes 21, and 旧文18, the least read,
            // sorts last.
            for (i in 1..18) store.articles.add(store.articles[0].deepCopy().apply {
                addProperty("id", 900 + i)
                addProperty("post_title", "旧文$i")
                addProperty("post_hits", 20 - i)
            })
        }
        // try/finally so the copies are removed even when an assertion fails.
        try {
            val main = launch()
            open(main.findViewById(R.id.rl_action_clinical_pathway))
            val list = main.findViewById<RecyclerView>(R.id.mRecyclerView)
            val refresh = main.findViewById<SmartRefreshLayout>(R.id.smartRefresh)
            // Page 1 holds 20 of the 21 articles.
            waitUntil("page 1") { rows(list).size == 20 }
            // Idle after each load so the refresh layout has settled before the next autoLoadMore.
            idleFor(1000)
            // Snapshot after page 1, so the lists below hold only later pages.
            val from = server.requests().size

            refresh.autoLoadMore()
            // Page 2 holds the one remaining row, 旧文18.
            waitUntil("page 2 appended") { rows(list).size == 21 }
            assertEquals("旧文18", rows(list).last())
            idleFor(1000)
            refresh.autoLoadMore()
            waitUntil("page 3") { sent(from, "index/article_recommend").size == 2 }
            // the request is recorded before it is answered: wait for the answer too
            waitUntil("page 3 answered") { refresh.state != RefreshState.Loading }
            // Idle so the empty page's answer is handled before the rows are counted.
            idleFor(1000)
            assertEquals(listOf("2", "3"), sent(from, "index/article_recommend").map { it.field("page") })
            assertEquals("an empty page adds nothing", 21, rows(list).size)

            // Refresh starts over: page 1 replaces the 21 rows with 20, and the next load asks for
            // page 2 again rather than 4.
            refresh.autoRefresh()
            waitUntil("page 1 again") { rows(list).size == 20 }
            idleFor(1000)
            refresh.autoLoadMore()
            waitUntil("page 2 again") { rows(list).size == 21 }
            // The full sequence of pages asked for since the snapshot.
            assertEquals(listOf("2", "3", "1", "2"), sent(from, "index/article_recommend").map { it.field("page") })
        } finally {
            // Every id above 900 is one of the 18 copies, so removing them leaves the seeded list
            // for later tests.
            synchronized(store) { store.articles.removeIf { it.get("id").asInt > 900 } }
        }
    }
}
