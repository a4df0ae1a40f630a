package cn.zensara.puwaike

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.ui.fragment.search.SearchFragment
import cn.zensara.puwaike.ui.fragment.search.SearchListFragment
import cn.zensara.puwaike.ui.fragment.search.SearchResultFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The global search: home search box → SearchFragment → SearchListFragment's tabs → details. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Before
    fun process() {
        startProcess()
    }

    private val server get() = TestServer.server

    /** How many requests the server had got when this test opened the search screen. */
    private var mark = 0

    /** MainActivity, then the home search box: the search screen with its hot words. */
    private fun openSearch(): MainActivity {
        // Idling first lets the home screen finish its start-up before the request mark is taken.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleFor(400) }
        // Taken after the home screen's start-up requests, so searches() counts only what the
        // search screen sends.
        mark = server.requests().size
        tap(main.findViewById(R.id.lySearch))
        idleFor(400)
        assertTrue(main.current() is SearchFragment)
        waitUntil("hot words") { texts(main.current().requireView()).contains("心电图") }
        return main
    }

    /**
     * The nav host's primary navigation fragment is the screen shown now. The !! fails if there is
     * none.
     */
    private fun MainActivity.current(): Fragment =
        supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The result page of one tab (list_type 1 文章, 2 病例, 3 视频) of the shown SearchListFragment. */
    private fun MainActivity.page(listType: Int): Fragment =
        current().childFragmentManager.fragments.first { it is SearchResultFragment && it.requireArguments().getInt("listType") == listType }

    /** The shown view under [root] whose text is [text]. */
    private fun viewWithText(root: View, text: String): View? = when {
        // A hidden subtree is skipped whole, so text in an unshown page or tab cannot match.
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        // Depth first in child order. The first shown match wins.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    /** The first row of the result list of [page]. */
    private fun row(page: Fragment): View =
        page.requireView().findViewById<RecyclerView>(R.id.mRecyclerView).getChildAt(0)

    /** The search requests this test made for [keyword], as "list_type,page". */
    private fun searches(keyword: String) = server.requests().drop(mark)
        .filter { it.path == "user/search" && it.fields["keyword"] == keyword }
        .map { it.fields["list_type"] + "," + it.fields["page"] }

    private val MainActivity.nav: NavController get() = Navigation.findNavController(this, R.id.host_fragment)

    @Test
    fun typedKeywordShowsMatchingArticlesPagesAndOpensOne() {
        val main = openSearch()
        main.findViewById<EditText>(R.id.etSearchContent).setText("高血压")
        tap(main.findViewById(R.id.tvSearch))
        idleFor(400)
        val list = main.current() as SearchListFragment
        assertEquals("搜索结果", list.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(texts(list.requireView()).containsAll(listOf("文章", "病例", "视频")))
        val articles = main.page(1)
        waitUntil("articles") { texts(articles.requireView()).contains("高血压患者的日常管理") }
        // only the articles that match: not the other articles, not the case that matches too
        assertFalse(texts(articles.requireView()).contains("脑卒中的早期识别"))
        assertFalse(texts(articles.requireView()).contains("老年高血压合并糖尿病一例"))
        // Only the shown tab searches. Page 1 of list_type 1 goes out once, and the other tabs
        // wait until they are shown.
        assertEquals(listOf("1,1"), searches("高血压"))

        // pull up: page 2 is asked for and is empty, the list stays
        articles.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoLoadMore()
        waitUntil("page 2") { searches("高血压").contains("1,2") }
        idleFor(400)
        // Checked after page 2's empty answer: an empty page must neither clear nor duplicate the
        // single row.
        assertEquals(1, articles.requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!.itemCount)

        tap(row(articles).findViewById(R.id.rl_article))
        assertEquals(R.id.articleDetailsFragment, main.nav.currentDestination!!.id)
        // The row passes id and table_name. Articles use portal_post, as videos use video_manage
        // below.
        main.nav.currentBackStackEntry!!.arguments!!.let { assertEquals(101 to "portal_post", it.getInt("id") to it.getString("table_name")) }
        // back: the tabs once each
        main.onBackPressedDispatcher.onBackPressed()
        idleFor(400)
        // Each title appears exactly once after coming back, so returning must not add the tabs
        // again.
        assertEquals(listOf("文章", "病例", "视频"), texts(main.current().requireView().findViewById(R.id.magic_indicator)))
    }

    @Test
    fun eachTabSearchesItsKindEmptyKeywordSendsNothingNoMatchShowsEmpty() {
        val main = openSearch()
        // A keyword of spaces only counts as empty. The screen stays put and sends no user/search
        // request.
        main.findViewById<EditText>(R.id.etSearchContent).setText("  ")
        tap(main.findViewById(R.id.tvSearch))
        idleFor(400)
        assertTrue("an empty keyword stays on the search screen", main.current() is SearchFragment)
        assertFalse(server.requests().drop(mark).any { it.path == "user/search" })

        // a hot word searches as typed; 心电图 is only a video's title
        tap(viewWithText(main.current().requireView(), "心电图")!!)
        idleFor(400)
        assertTrue(main.current() is SearchListFragment)
        val articles = main.page(1)
        // The safe call is needed because empty_text can be found only once the empty state view
        // has been added.
        waitUntil("empty articles") { articles.requireView().findViewById<View>(R.id.empty_text)?.isShown == true }

        tap(viewWithText(main.current().requireView(), "视频")!!)
        idleFor(400)
        val videos = main.page(3)
        waitUntil("videos") { texts(videos.requireView()).contains("心电图快速入门") }
        assertEquals(1, videos.requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!.itemCount)
        // The video tab searched on its first showing only, and list_type 2 was never asked for
        // because its tab was never shown.
        assertEquals(listOf("1,1", "3,1"), searches("心电图"))

        tap(row(videos).findViewById(R.id.rl_video))
        assertEquals(R.id.videoDetailsFragment, main.nav.currentDestination!!.id)
        main.nav.currentBackStackEntry!!.arguments!!.let { assertEquals(301 to "video_manage", it.getInt("id") to it.getString("table_name")) }
    }
}
