/*
 * Robolectric tests that drive MainActivity through the article, case and long video detail pages
 * against the in-process test server, checking both what the screen shows and what the server
 * recorded. Each test gets a fresh process from startProcess, usually makes its own logged-in
 * account with signIn before launch, reaches a page through the home banner or the knowledge feed,
 * then taps views and waits with waitUntil and idleFor. The helpers find views in the fragment on
 * top of the nav host. calls lists the recorded requests for one path so that a test can compare
 * the fields the app sent. Reads and writes of the shared store are taken under its lock.
 */
package cn.zensara.puwaike

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.constant.MyConstant
import cn.zensara.puwaike.data.entity.Slide
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.ui.adapter.CommentAdapter
import cn.zensara.puwaike.utils.CacheUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.Follow
import stubs.server.Mark
import stubs.server.Recorded
import stubs.server.Store
import stubs.server.User

/** The detail pages of articles, cases and long videos: reading, liking, collecting, following, commenting. */
@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    /**
     * These are getters, not stored values, so each use reads TestServer.server afresh instead of
     * keeping the one that existed when the test object was built.
     */
    private val server get() = TestServer.server
    private val store get() = server.store()

    /**
     * Runs before every test, so no test sees the process state left by another.
     */
    @Before
    fun process() {
        startProcess()
    }

    /**
     * setup() drives the activity up to resumed; the 400 ms idle then lets its delayed first work
     * run before the test looks at any view.
     */
    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleFor(400) }

    /** A new account of the test's own, logged in, following [groups]. */
    private fun signIn(vararg groups: Int): User = synchronized(store) {
        // The block runs under the store's lock, so finding the highest id and adding the new user
        // cannot interleave with another writer. The id is one past the highest, so it never
        // clashes with a seeded user, and maxOf throws if the store has no users at all.
        val u = User().apply {
            id = store.users.maxOf { it.id } + 1
            // The login is "139000" followed by the id padded to five digits, e.g. id 7 gives
            // "13900000007", eleven characters like a phone number.
            user_login = "139000%05d".format(id)
            user_nickname = "测试医生$id"
        }
        store.users.add(u)
        groups.forEach { store.follows.add(Follow(u.id, it)) }
        // The token goes into the app's cache, so requests made after this carry this user.
        CacheUtil.setToken(store.newToken(u))
        u
    }

    /**
     * The server's current JSON row for a post, read under the lock so the values are not read
     * while the server is changing them.
     */
    private fun post(table: String, id: Int): JsonObject = synchronized(store) { store.content(table, id) }

    /**
     * The !! makes the test fail at once if the graph has no current destination.
     */
    private fun MainActivity.destination() = Navigation.findNavController(this, R.id.host_fragment).currentDestination!!.id

    /** The screen on top of the nav host. */
    private fun MainActivity.top(): Fragment =
        supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.fragments.last()

    /**
     * Looks only inside the top page's view, so an id that the page does not have fails here with
     * a null, not with a view from another screen.
     */
    private fun MainActivity.view(id: Int): View = top().requireView().findViewById(id)
    private fun MainActivity.text(id: Int) = (view(id) as TextView).text.toString()

    /** Waits until the detail page shows its data and first comments (the loading view is gone), laid out. */
    private fun MainActivity.loaded() {
        idleFor(400) // the page loads 300 ms after it shows
        // smartRefresh becomes shown only once loading is over, which covers both the details
        // request and the first comment page.
        waitUntil("details and comments") { view(R.id.smartRefresh).isShown }
        idleFor(100)
    }

    /**
     * Kept in the order the server recorded them, so last() is the most recent call.
     */
    private fun calls(path: String): List<Recorded> = server.requests().filter { it.path == path }

    /** The comment texts in the list [list] shows. */
    private fun comments(list: RecyclerView): List<String> =
        (list.adapter as CommentAdapter).data.map { it.content }

    /** A tap on the home banner's first slide: its article opens; returns the slide. */
    private fun MainActivity.openFromBanner(): Slide {
        // The banner fills asynchronously, so the test waits for data before tapping.
        val banner = findViewById<BannerViewPager<Slide>>(R.id.mBanner)
        waitUntil("banner") { banner.data.isNotEmpty() }
        // findViewById returns the first imgBanner in the hierarchy, which is the first slide's
        // image.
        tap(banner.findViewById(R.id.imgBanner))
        loaded()
        return banner.data[0]
    }

    /** Knowledge tab, then a tap on the feed row showing [title] (its view [clickId]). */
    private fun MainActivity.openFromKnowledgeFeed(title: String, clickId: Int) {
        // Setting selectedItemId switches tabs as a user tap would; action_news is the knowledge
        // tab.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_news
        idleFor(400)
        // The feed sits in the fragment tagged "know", inside the first child of the nav host's
        // screen.
        val feed = supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager
            .fragments[0].childFragmentManager.findFragmentByTag("know")!!
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("feed") { (feed.adapter?.itemCount ?: 0) > 0 }
        // Only rows already laid out are searched; if none of them shows the title, first() throws
        // and the test fails.
        val row = (0 until feed.childCount).map { feed.getChildAt(it) }.first { title in texts(it) }
        tap(row.findViewById(clickId))
        idleFor(400)
    }

    /** The text of the last toast (the app's toasts carry it in their own view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString("") }

    /** The texts under [root]. */
    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Writes [text] in the comment dialog (opened by 写评论 unless still open) and taps 发送. */
    private fun MainActivity.sendComment(text: String) {
        // When an earlier send was refused the dialog stays open, so 写评论 is tapped only if no
        // "comment" dialog exists; tapping it again would not reach the open one.
        if (top().childFragmentManager.findFragmentByTag("comment") == null) tap(view(R.id.tv_add_comment))
        val dialog = top().childFragmentManager.findFragmentByTag("comment") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.edt_comment).setText(text)
        tap(dialog.requireView().findViewById(R.id.tv_send))
    }

    @Test
    fun readArticleFromBannerAndCaseFromKnowledgeList() {
        val main = launch()
        val slide = main.openFromBanner()
        assertEquals(R.id.articleDetailsFragment, main.destination())
        assertEquals(slide.object_id, main.top().requireArguments().getInt("id"))
        val article = post(Store.ARTICLE, slide.object_id)
        assertEquals("文章详情", main.text(R.id.tvTitle))
        assertEquals(article["post_title"].asString, main.text(R.id.tv_title))
        assertEquals("张医生", main.text(R.id.tv_author))
        assertEquals("文章来源：心血管内科", main.text(R.id.tv_source))
        assertTrue(main.text(R.id.tv_content).contains("低盐饮食"))
        assertEquals(article["post_like"].asString, main.text(R.id.tv_like_count))
        val list = main.view(R.id.mRecyclerView) as RecyclerView
        assertTrue(comments(list).contains("低盐饮食这一点讲得很清楚。"))
        calls("comments/comment_list").last().let {
            // Exact map: the first page of 20 comments for portal_post 101, so the first slide
            // points at article 101.
            assertEquals(mapOf("object_id" to "101", "table_name" to "portal_post", "page" to "1", "limit" to "20"), it.fields)
        }
        // pulling up asks for page 2, which is empty: the list ends
        main.view(R.id.smartRefresh).let { (it as SmartRefreshLayout).autoLoadMore() }
        // Only the request for page 2 is checked; the empty answer leaves the list as it was.
        waitUntil("page 2") { calls("comments/comment_list").any { it.field("page") == "2" } }
        main.onBackPressedDispatcher.onBackPressed()
        idleFor(400)
        assertEquals(R.id.mainFragment, main.destination())

        // a case from the knowledge tab, by a signed-in user: its sections and a browse record
        val user = signIn(2)
        main.openFromKnowledgeFeed("急性脑梗死静脉溶栓一例", R.id.rl_cases)
        assertEquals(R.id.articleDetailsFragment, main.destination())
        main.loaded()
        assertEquals("案例详情", main.text(R.id.tvTitle))
        assertTrue(main.text(R.id.tv_collection).contains("高血压病史10年"))
        assertTrue(main.text(R.id.tv_auxiliary).contains("头颅CT未见出血"))
        assertEquals("cases", calls("comments/comment_list").last().field("table_name"))
        // Opening a case while logged in adds a browse row for cases 203 on the server.
        assertTrue(synchronized(store) { store.browses.any { it.user_id == user.id && it.table_name == "cases" && it.object_id == 203 } })
    }

    @Test
    fun likeCollectFollowAndCommentOnAnArticle() {
        val user = signIn()
        val main = launch()
        val id = main.openFromBanner().object_id
        val likes = post(Store.ARTICLE, id)["post_like"].asInt

        tap(main.view(R.id.img_details_like))
        waitUntil("liked") { main.text(R.id.tv_like_count) == "${likes + 1}" }
        tap(main.view(R.id.img_details_collect))
        waitUntil("collected") { toast() == "已收藏" }
        tap(main.view(R.id.tv_focus))
        waitUntil("followed") { main.text(R.id.tv_focus) == "已关注" }
        val group = post(Store.ARTICLE, id)["group_id"].asInt
        // The follow request must carry the article's group_id field, not the article's own id.
        assertEquals("the article's group, not its id", "$group", calls("group/group_collect").last().field("group_id"))

        // an empty comment is refused in the dialog; a written one is sent and the list reloads page 1
        val sent = calls("comments/setComments").size
        // Two spaces count as empty: the dialog refuses them with a toast and stays open.
        main.sendComment("  ")
        assertEquals("请输入评论内容", toast())
        assertEquals(sent, calls("comments/setComments").size)
        main.sendComment("讲得很实用")
        val list = main.view(R.id.mRecyclerView) as RecyclerView
        waitUntil("new comment first") { comments(list).firstOrNull() == "讲得很实用" }
        // The post sent carries to_user_id "1" along with the article id and table.
        assertEquals(mapOf("object_id" to "$id", "to_user_id" to "1", "table_name" to "portal_post", "content" to "讲得很实用"),
            calls("comments/setComments").last().fields)
        synchronized(store) {
            assertTrue(store.likes.any { it.user_id == user.id && it.table_name == "portal_post" && it.object_id == id })
            assertTrue(store.collects.any { it.user_id == user.id && it.table_name == "portal_post" && it.object_id == id })
            assertTrue(store.follows(user.id, group))
        }
        // opened again: the page shows the follow
        main.onBackPressedDispatcher.onBackPressed()
        idleFor(400)
        main.openFromBanner()
        assertEquals("已关注", main.text(R.id.tv_focus))
    }

    @Test
    fun watchLongVideoLikeCollectCommentFullScreenAndBack() {
        val user = signIn(1)
        val main = launch()
        main.openFromKnowledgeFeed("心电图快速入门", R.id.rl_video)
        assertEquals(R.id.videoDetailsFragment, main.destination())
        main.loaded()
        val video = post(Store.VIDEO, 301)
        val likes = video["post_like"].asInt
        val player = main.view(R.id.videoPlayer) as StandardGSYVideoPlayer
        // The player's url is the video's video_id field, taken from the server row of video 301.
        assertEquals(video["video_id"].asString, player.url)
        assertEquals("心电图快速入门", player.titleTextView.text.toString())
        assertEquals("心电图快速入门", main.text(R.id.tv_title))
        // The first ImageView child of the player is the one tapped; the assertion below shows
        // that this tap starts playback.
        tap((0 until player.childCount).map { player.getChildAt(it) }.first { it is ImageView })
        idleFor(100)
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.currentState)

        tap(main.view(R.id.img_details_like))
        // Waiting on both the count and the toast makes sure the like request has come back, not
        // only the label.
        waitUntil("liked") { main.text(R.id.tv_like_count) == "${likes + 1}" && toast() == "已点赞" }
        tap(main.view(R.id.img_details_collect))
        waitUntil("collected") { toast() == "已收藏" }
        main.sendComment("讲解清晰")
        val list = main.view(R.id.mRecyclerView) as RecyclerView
        waitUntil("new comment shown") { comments(list).firstOrNull() == "讲解清晰" }
        synchronized(store) {
            // Likes and collects are checked the same way: each must hold a video_manage 301 row
            // for this user.
            for (marks in listOf(store.likes, store.collects)) {
                assertTrue(marks.any { it.user_id == user.id && it.table_name == "video_manage" && it.object_id == 301 })
            }
            assertTrue(store.browses.any { it.user_id == user.id && it.table_name == "video_manage" && it.object_id == 301 })
        }

        // Full screen asks for landscape; its back button removes the full-window player and asks
        // for portrait again.
        tap(player.fullscreenButton)
        val full = player.fullWindowPlayer!!
        assertTrue(full.isShown)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        tap(full.backButton)
        assertNull(player.fullWindowPlayer)
        assertFalse(full.isShown)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.requestedOrientation)
        // The small player's back button leaves the page and returns to the main screen.
        tap(player.backButton)
        idleFor(400)
        assertEquals(R.id.mainFragment, main.destination())
    }

    /**
     * Runs without signIn, so every gated tap must stop at the login prompt.
     */
    @Test
    fun loggedOutTapsAskForLoginAndSendNothingAndCommentsShowPastTheGate() {
        val main = launch()
        main.openFromBanner()
        // the pages show comments once the clock is past 1729066446000 ms (2024-10-16 16:14:06 +08:00)
        assertEquals(1729066446000L, MyConstant.COMMENTSHOWTIME)
        // The comment views are expected only while the device clock is past this constant, so
        // this assertion depends on the clock of the machine running the test.
        assertTrue(System.currentTimeMillis() > MyConstant.COMMENTSHOWTIME)
        assertTrue(main.view(R.id.rl_comment).isShown && main.view(R.id.tv_news_comment).isShown)

        val gated = listOf("like/obj_like", "favorite/obj_collect", "comments/setComments", "group/group_collect")
        val sent = server.requests().count { it.path in gated }
        for (id in listOf(R.id.img_details_like, R.id.img_details_collect, R.id.tv_add_comment, R.id.tv_focus)) {
            // Each tap shows the same text, so the shadow is reset first; otherwise the previous
            // tap's toast would pass the check.
            ShadowToast.reset()
            tap(main.view(id))
            assertEquals("请登录后操作", toast())
        }
        idleFor(100)
        assertNull("no comment dialog", main.top().childFragmentManager.findFragmentByTag("comment"))
        // None of the four gated paths was called while logged out.
        assertEquals(sent, server.requests().count { it.path in gated })
    }

    @Test
    fun likeAndCollectToggleBackWithTheirCounts() {
        val user = signIn()
        val main = launch()
        val id = main.openFromBanner().object_id
        val article = post(Store.ARTICLE, id)
        val likes = article["post_like"].asInt
        val favorites = article["post_favorites"].asInt
        // Matches any mark by this user on this object id, whatever its table, and reads the list
        // under the store's lock.
        fun marked(marks: List<Mark>) = synchronized(store) { marks.any { it.user_id == user.id && it.object_id == id } }

        tap(main.view(R.id.img_details_like))
        waitUntil("liked") { toast() == "已点赞" && main.text(R.id.tv_like_count) == "${likes + 1}" }
        assertTrue(marked(store.likes))
        tap(main.view(R.id.img_details_like))
        waitUntil("unliked") { toast() == "取消点赞" && main.text(R.id.tv_like_count) == "$likes" }
        assertFalse(marked(store.likes))

        tap(main.view(R.id.img_details_collect))
        waitUntil("collected") { toast() == "已收藏" }
        // Collecting raises the article's post_favorites on the server by one, and cancelling
        // brings it back, e.g. 5 goes to 6 and back to 5.
        assertEquals(favorites + 1, post(Store.ARTICLE, id)["post_favorites"].asInt)
        tap(main.view(R.id.img_details_collect))
        waitUntil("uncollected") { toast() == "取消收藏" }
        assertFalse(marked(store.collects))
        assertEquals(favorites, post(Store.ARTICLE, id)["post_favorites"].asInt)
    }
}
