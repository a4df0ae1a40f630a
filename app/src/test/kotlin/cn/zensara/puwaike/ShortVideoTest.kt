package cn.zensara.puwaike

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.ui.activity.VideoViewActivity
import cn.zensara.puwaike.utils.CacheUtil
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import droidninja.filepicker.FilePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowToast
import stubs.server.User
import java.io.File

/** Short videos: the tab's grid, the player, the author page, my publications and publishing. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoTest {
    private val server get() = TestServer.server

    @Before
    fun process() {
        startProcess()
    }

    /** A new account of the server, logged in on the app; its records are this test's own. */
    private fun login(name: String): User {
        val store = server.store()
        val user = synchronized(store) {
            User().apply {
                id = store.users.maxOf { it.id } + 1
                user_nickname = name
                user_login = "1390000%04d".format(id)
                mobile = user_login
                store.users.add(this)
            }
        }
        CacheUtil.setToken(synchronized(store) { store.newToken(user) })
        return user
    }

    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleFor(400) }

    /** Shows the tab and returns its fragment's view. */
    private fun MainActivity.tab(item: Int, tag: String): View {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = item
        idleFor(400)
        return supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager
            .fragments[0].childFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** The view of the fragment the nav host shows now, once its lazy load has started. */
    private fun MainActivity.screen(): View {
        idleFor(400)
        return supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.fragments.last().requireView()
    }

    private fun MainActivity.destination() =
        Navigation.findNavController(this, R.id.host_fragment).currentDestination!!.id

    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        idleFor(100)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The player stand-in of the player screen (one, moved between the rows). */
    private fun View.player(): StandardGSYVideoPlayer {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<ViewGroup>(R.id.rl_container).getChildAt(0) }
            .filterIsInstance<StandardGSYVideoPlayer>().single()
    }

    /** The text of the last toast (the app's toasts carry their own text view). */
    private fun toast(): String? {
        val t: Toast = ShadowToast.getLatestToast() ?: return null
        return (t.view as? TextView)?.text?.toString() ?: t.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
    }

    private fun requests(path: String) = server.requests().filter { it.path == path }

    @Test
    fun tabListsSearchesPagesAndOpensThePlayer() {
        val main = launch()
        val tab = main.tab(R.id.action_know, "video")
        val grid = tab.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("first page") { grid.count() == 10 }
        tab.findViewById<EditText>(R.id.et_search).setText("洗手")
        tap(tab.findViewById(R.id.tv_search))
        waitUntil("search result") { grid.count() == 1 }
        assertEquals("洗手七步法", grid.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        tab.findViewById<EditText>(R.id.et_search).setText("")
        waitUntil("all again") { grid.count() == 10 }
        tab.findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoLoadMore()
        waitUntil("second page") { grid.count() == 12 }
        assertEquals(listOf("1" to "", "1" to "洗手", "1" to "", "2" to ""),
            requests("video/short_video_list").map { it.field("page") to it.field("keyword") })

        tap(grid.row(1))
        assertEquals(R.id.shortVideoPlayFragment, main.destination())
        val player = main.screen()
        waitUntil("player on the tapped video") { player.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        assertEquals(server.store().shortVideos[1].get("url").asString, player.player().url)
    }

    @Test
    fun playerSwipesLikesCollectsCommentsAndShares() {
        val user = login("短视频观众")
        // as on a fresh install (Blankj's SPUtils keeps its preferences across the tests of this JVM)
        SPUtils.getInstance().remove("isFirstVideo")
        val main = launch()
        val grid = main.tab(R.id.action_know, "video").findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("grid") { grid.count() == 10 }
        tap(grid.row(0))
        val screen = main.screen()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("player") { list.childCount > 0 }
        // the first-time guide, closed by a tap
        val guide = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        assertTrue(guide.isShowing)
        tap(guide.contentView)
        assertFalse(guide.isShowing)

        val videos = server.store().shortVideos
        list.smoothScrollToPosition(1)
        idleFor(1000)
        assertEquals("a swipe moves the player", videos[1].get("url").asString, screen.player().url)

        val row = list.row(1)
        val video = videos[1].get("id").asInt
        val likes = videos[1].get("post_like").asInt
        tap(row.findViewById(R.id.fl_like))
        waitUntil("like") { requests("like/obj_like").isNotEmpty() }
        assertEquals("${likes + 1}", list.row(1).findViewById<TextView>(R.id.tv_like_count).text.toString())
        tap(list.row(1).findViewById(R.id.fl_collect))
        waitUntil("collect") { requests("favorite/obj_collect").isNotEmpty() }
        val store = server.store()
        synchronized(store) {
            assertTrue(store.likes.any { it.user_id == user.id && it.table_name == "short_video" && it.object_id == video })
            assertTrue(store.collects.any { it.user_id == user.id && it.table_name == "short_video" && it.object_id == video })
            assertEquals(likes + 1, videos[1].get("post_like").asInt)
        }

        tap(list.row(1).findViewById(R.id.fl_comment))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        popup.findViewById<EditText>(R.id.et_comment).setText("讲得很清楚")
        tap(popup.findViewById(R.id.tv_add_comment))
        val comments = popup.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("the comment in the list") { comments.count() == 1 }
        assertEquals("最新评论(1)", popup.findViewById<TextView>(R.id.tv_news_comment).text.toString())
        assertEquals("讲得很清楚", comments.row(0).findViewById<TextView>(R.id.tv_comment).text.toString())
        assertEquals("1", requests("comments/setComments").single().field("to_user_id"))

        tap(list.row(1).findViewById(R.id.fl_share))
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .primaryClip!!.getItemAt(0).text.toString()
        assertEquals("视频标题:${videos[1].get("title").asString} 视频链接:${videos[1].get("url").asString}", clip)
        assertEquals("已复制分享链接", toast())

        list.smoothScrollToPosition(9)
        idleFor(1000)
        screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        waitUntil("more videos") { list.count() == 12 }
        assertEquals(videos[9].get("url").asString, screen.player().url)

        // the guide shows on the first visit only
        main.onBackPressedDispatcher.onBackPressed()
        idleFor(100)
        val again = main.tab(R.id.action_know, "video").findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("grid again") { again.count() > 0 }
        tap(again.row(0))
        waitUntil("player again") { main.screen().findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        assertEquals("no new popup", popup, shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView)
    }
}
