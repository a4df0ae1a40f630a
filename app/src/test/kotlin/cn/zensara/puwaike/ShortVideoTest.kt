/*
 * Drives the short-video features end to end against the shared TestServer: the tab's grid with
 * search and paging, the swipe player with like, collect, comment and share, the player opened by
 * arguments, the author page, the user's own publications and publishing. Before each test,
 * startProcess runs and the server's request count is noted, so requests(path) sees only the calls
 * this test caused. Tests that need an account add a new user to the server's store under its lock
 * and save that user's token through CacheUtil before MainActivity is launched. Screens are
 * reached through the bottom navigation and the nav host. Each step waits, by running the main
 * looper, until the server's answer shows on screen or in the store.
 */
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
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.ui.activity.VideoViewActivity
import cn.zensara.puwaike.ui.adapter.ShortVideoTypeAdapter
import cn.zensara.puwaike.utils.CacheUtil
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import droidninja.filepicker.FilePickerActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.json.JSONArray
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.User
import java.io.File

/** Short videos: the tab's grid, the player, the author page, my publications and publishing. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoTest {
    /**
     * A getter rather than a stored value, so each use goes through TestServer's lazy start, which
     * also publishes the server's addresses to the app.
     */
    private val server get() = TestServer.server
    /** How many requests the server had when this test began. */
    private var before = 0

    /**
     * Runs before every test. The baseline is read after startProcess, so requests left by earlier
     * tests in the same JVM are dropped by requests().
     */
    @Before
    fun process() {
        startProcess()
        before = server.requests().size
    }

    /** A new account of the server, logged in on the app; its records are this test's own. */
    private fun login(name: String): User {
        // The store is shared with the server's handling threads, so every read or change of it
        // here is done under its lock.
        val store = server.store()
        val user = synchronized(store) {
            User().apply {
                // The new id is one above the largest in the store, so it cannot clash with seeded
                // users. With id 5, "%04d" pads it to 0005 and the login becomes 13900000005, also
                // used as the mobile number.
                id = store.users.maxOf { it.id } + 1
                user_nickname = name
                user_login = "1390000%04d".format(id)
                mobile = user_login
                store.users.add(this)
            }
        }
        // The store mints a token for this user, and the app reads it from CacheUtil. From then on
        // the app's requests run as this user.
        CacheUtil.setToken(synchronized(store) { store.newToken(user) })
        return user
    }

    /**
     * setup() takes the activity through create, start and resume; the 400 ms of looper time let
     * its first fragments and their first requests start.
     */
    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleFor(400) }

    /** Shows the tab and returns its fragment's view. */
    private fun MainActivity.tab(item: Int, tag: String): View {
        // Setting selectedItemId fires the bottom navigation's listener just as a user's tap on
        // the item would.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = item
        idleFor(400)
        // Walks from the nav host to its shown fragment, then to that fragment's first child, then
        // to the tab found by tag. The !! operators fail at once if that nesting changes.
        return supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager
            .fragments[0].childFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** The view of the fragment the nav host shows now, once its lazy load has started. */
    private fun MainActivity.screen(): View {
        idleFor(400)
        // The last fragment in the nav host's child manager is the destination just navigated to;
        // the looper time first lets its view and lazy load start.
        return supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.fragments.last().requireView()
    }

    private fun MainActivity.destination() =
        Navigation.findNavController(this, R.id.host_fragment).currentDestination!!.id

    /**
     * A list with no adapter yet counts as empty, so waits can poll it before the screen has bound
     * one.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    /** The videos of the tab's grid. */
    private fun RecyclerView.videos() = (adapter as ShortVideoTypeAdapter).data

    private fun RecyclerView.row(position: Int): View {
        // A RecyclerView only has view holders for rows laid out on screen. Without the scroll and
        // 100 ms of layout, findViewHolderForAdapterPosition would return null and the !! would
        // throw.
        scrollToPosition(position)
        idleFor(100)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The player stand-in of the player screen (one, moved between the rows). */
    private fun View.player(): StandardGSYVideoPlayer {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        // Looks in the rl_container of every attached row. single() fails when no row holds the
        // player or when more than one does, which checks that the screen keeps one player and
        // moves it.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<ViewGroup>(R.id.rl_container).getChildAt(0) }
            .filterIsInstance<StandardGSYVideoPlayer>().single()
    }

    /** The text of the last toast (the app's toasts carry their own text view). */
    private fun toast(): String? {
        // No toast yet gives null, so waits on toast() simply keep polling.
        val t: Toast = ShadowToast.getLatestToast() ?: return null
        // Tries the toast's own view as a TextView, then the platform message view inside it, then
        // the text Robolectric recorded.
        return (t.view as? TextView)?.text?.toString() ?: t.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
    }

    /** How many short videos the tab lists in all (the approved ones). */
    private fun public() = synchronized(server.store()) {
        // A video counts when it has no check_status or when its status is 2. Videos added by
        // videosOf carry 1, so they never count here and never show in the tab.
        server.store().shortVideos.count { !it.has("check_status") || it.get("check_status").asInt == 2 }
    }

    /** This test's requests of the path. */
    private fun requests(path: String) = server.requests().drop(before).filter { it.path == path }

    @Test
    fun tabListsSearchesPagesAndOpensThePlayer() {
        val total = public() // 11 to 20: two pages of 10
        val main = launch()
        val tab = main.tab(R.id.action_know, "video")
        val grid = tab.findViewById<RecyclerView>(R.id.mRecyclerView)
        // With between 11 and 20 approved videos, page 1 fills the grid with exactly 10.
        waitUntil("first page") { grid.count() == 10 }
        tab.findViewById<EditText>(R.id.et_search).setText("洗手")
        // Searching starts again at page 1 with the keyword. The grid shrinks to the single
        // matching video.
        tap(tab.findViewById(R.id.tv_search))
        waitUntil("search result") { grid.count() == 1 }
        assertEquals("洗手七步法", grid.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        val refresh = tab.findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        // Loading more during a search asks for page 2 with the same keyword. The wait ends when
        // the refresh layout is back to None, which means that answer was handled.
        refresh.autoLoadMore()
        waitUntil("search's second page asked") { requests("video/short_video_list").size == 3 }
        waitUntil("and answered") { idleFor(100); refresh.state == RefreshState.None }
        assertEquals("only matches", 1, grid.count())
        // Clearing the text alone reloads the full list from page 1, without a tap on search.
        tab.findViewById<EditText>(R.id.et_search).setText("")
        waitUntil("all again") { grid.count() == 10 }
        refresh.autoLoadMore()
        waitUntil("second page") { grid.count() == total }
        idleFor(1000)
        // Page 3 comes back empty: the request is made, but the grid keeps every video and stops
        // there.
        refresh.autoLoadMore()
        waitUntil("third page asked") { requests("video/short_video_list").size == 6 }
        idleFor(500)
        assertEquals("an empty page ends the list", total, grid.count())
        // Six list requests in order: the first page, the search's pages 1 and 2, then the full
        // list's pages 1 to 3. Changing the keyword restarts paging at 1.
        assertEquals(listOf("1" to "", "1" to "洗手", "2" to "洗手", "1" to "", "2" to "", "3" to ""),
            requests("video/short_video_list").map { it.field("page") to it.field("keyword") })

        // Tapping the second cell opens the player screen, which must start on that cell's video
        // rather than on the first.
        tap(grid.row(1))
        assertEquals(R.id.shortVideoPlayFragment, main.destination())
        val player = main.screen()
        waitUntil("player on the tapped video") { player.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        assertEquals(grid.videos()[1].url, player.player().url)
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

        val videos = grid.videos()
        // Scrolling to row 1 and letting a second of looper time pass moves the one player into
        // that row.
        list.smoothScrollToPosition(1)
        idleFor(1000)
        assertEquals("a swipe moves the player", videos[1].url, screen.player().url)

        val row = list.row(1)
        val video = videos[1].id
        // The counts are read from the store before the taps, so the expected texts are the
        // server's counts plus one.
        val likes = server.store().shortVideo(video).get("post_like").asInt
        val collects = server.store().shortVideo(video).get("post_favorites").asInt
        tap(row.findViewById(R.id.fl_like))
        // the row shows the server's answer
        waitUntil("like") { list.row(1).findViewById<TextView>(R.id.tv_like_count).text.toString() == "${likes + 1}" }
        // The row is looked up again on each step because taps and answers can rebind it.
        tap(list.row(1).findViewById(R.id.fl_collect))
        waitUntil("collect") { list.row(1).findViewById<TextView>(R.id.tv_collect).text.toString() == "${collects + 1}" }
        val store = server.store()
        // Under the store's lock, the like and collect records must exist for this user, for table
        // short_video and this video, and the stored like count must have risen by one.
        synchronized(store) {
            assertTrue(store.likes.any { it.user_id == user.id && it.table_name == "short_video" && it.object_id == video })
            assertTrue(store.collects.any { it.user_id == user.id && it.table_name == "short_video" && it.object_id == video })
            assertEquals(likes + 1, store.shortVideo(video).get("post_like").asInt)
        }

        tap(list.row(1).findViewById(R.id.fl_comment))
        // The comment button opens a popup whose content view holds the input, the send button and
        // the comment list.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        popup.findViewById<EditText>(R.id.et_comment).setText("讲得很清楚")
        tap(popup.findViewById(R.id.tv_add_comment))
        val comments = popup.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("the comment in the list") { comments.count() == 1 }
        // The header shows the new comment count in brackets, so after one comment it reads 1.
        assertEquals("最新评论(1)", popup.findViewById<TextView>(R.id.tv_news_comment).text.toString())
        assertEquals("讲得很清楚", comments.row(0).findViewById<TextView>(R.id.tv_comment).text.toString())
        assertEquals("1", requests("comments/setComments").single().field("to_user_id"))

        tap(list.row(1).findViewById(R.id.fl_share))
        // Sharing copies the title and URL into the clipboard in a fixed format and confirms with
        // a toast.
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .primaryClip!!.getItemAt(0).text.toString()
        assertEquals("视频标题:${videos[1].title} 视频链接:${videos[1].url}", clip)
        assertEquals("已复制分享链接", toast())

        // From the tenth row, load-more appends the next page until the player's list holds every
        // approved video. The player stays on row 9.
        list.smoothScrollToPosition(9)
        idleFor(1000)
        screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        waitUntil("more videos") { list.count() == public() }
        assertEquals(videos[9].url, screen.player().url)

        // the guide shows on the first visit only
        main.onBackPressedDispatcher.onBackPressed()
        idleFor(100)
        val again = main.tab(R.id.action_know, "video").findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("grid again") { again.count() > 0 }
        tap(again.row(0))
        waitUntil("player again") { main.screen().findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        // The latest popup is still the comment popup from before, so no guide was created on the
        // second visit.
        assertEquals("no new popup", popup, shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView)
    }

    @Test
    fun fullScreenPlayerOpensOnTheVideoItIsGiven() {
        val main = launch()
        // as my comments and my collections open it (those lists are part 7's)
        Navigation.findNavController(main, R.id.host_fragment).navigate(R.id.action_to_ShortVideoFragment,
            bundleOf("id" to 401, "index" to 0, "table_name" to "short_video"))
        // The arguments name one video by id, and the screen must load it into its first row with
        // the URL the store holds for that id.
        val screen = main.screen()
        assertEquals(R.id.shortVideoFragment, main.destination())
        waitUntil("player") { screen.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        assertEquals(server.store().shortVideo(401).get("url").asString, screen.player().url)

        // logged out: the like is not sent, the collect is refused; the row keeps the server's counts
        CacheUtil.setToken(null)
        val row = screen.findViewById<RecyclerView>(R.id.recyclerView).row(0)
        // A lambda, so the two counts can be read again after the taps and compared with those
        // shown now.
        val counts = { listOf(R.id.tv_like_count, R.id.tv_collect).map { row.findViewById<TextView>(it).text.toString() } }
        val shown = counts()
        // Without a token, the like is stopped in the app with a toast, and no like request is
        // ever sent.
        tap(row.findViewById(R.id.fl_like))
        assertEquals("请登录后操作", toast())
        tap(row.findViewById(R.id.fl_collect))
        // The collect is still sent. The server refuses it with code 10001, and the row's counts
        // must stay as they were.
        waitUntil("refused") { requests("favorite/obj_collect").isNotEmpty() }
        idleFor(400)
        assertEquals(10001, requests("favorite/obj_collect").single().code)
        assertEquals(shown, counts())
        assertTrue(requests("like/obj_like").isEmpty())
    }

    @Test
    fun authorPageShowsTheAuthorsVideos() {
        val main = launch()
        val grid = main.tab(R.id.action_know, "video").findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("grid") { grid.count() == 10 }
        tap(grid.row(0))
        val player = main.screen()
        waitUntil("player") { player.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        // the author's videos fail first: the error page, whose tap asks again
        server.failing.add("short_video/my_all_short_video")
        tap(player.findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById(R.id.iv_avatar))
        assertEquals(R.id.shorVideoUserDetailFragment, main.destination())
        val page = main.screen()
        // With the author's list failing, the page shows LoadSir's error view. The failing set is
        // then cleared, and tapping that view asks again.
        waitUntil("error page") { page.findViewById<View>(R.id.error_text)?.isShown == true }
        server.failing.clear()
        tap(shownStateView(page.findViewById(R.id.error_text)))
        val videos = page.findViewById<RecyclerView>(R.id.mRecyclerView)
        val store = server.store()
        val author = store.user(grid.videos()[0].user_id)
        // The store's list for this author, with false as its second argument, is taken as what
        // the page should list. The counts and sums below come from it.
        val own = synchronized(store) { store.shortVideosOf(author.id, false) }
        fun text(id: Int) = page.findViewById<TextView>(id).text.toString()
        // The wait needs both the intro text and the full list, since both arrive with the
        // server's answers.
        waitUntil("author's data and videos") { text(R.id.tv_introduce) == "没有简介" && videos.count() == own.size }
        assertEquals(author.user_nickname, text(R.id.tv_nickname))
        assertEquals("视频 ${own.size}", text(R.id.tv_video_count))
        // The like and collect totals are sums over the author's videos. For example, likes of 3
        // and 5 show as "8".
        assertEquals("${own.sumOf { it.get("post_like").asInt }}", text(R.id.tv_like_count))
        assertEquals("${own.sumOf { it.get("post_favorites").asInt }}", text(R.id.tv_collect_count))

        tap(videos.row(1))
        // Tapping one of the author's videos starts VideoViewActivity, passing the video's URL in
        // the image_url extra.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(VideoViewActivity::class.java.name, started.component!!.className)
        assertEquals(own[1].get("url").asString, started.getStringExtra("image_url"))
    }

    /** Adds [n] videos of the user, still in review, newest first titled "<prefix>1".. */
    private fun videosOf(user: User, n: Int, prefix: String) {
        // Under the lock, new ids continue from the current largest, so they never clash with
        // existing videos.
        val store = server.store()
        synchronized(store) {
            val id = store.shortVideos.maxOf { it.get("id").asInt }
            // Looping from n down to 1 and inserting at index 0 leaves prefix1 first. With a
            // largest id of 420 and n = 3, ids 423, 422 and 421 are inserted in that order, so the
            // list begins 421 (prefix1), 422, 423. Each is a deep copy of video 401, so the
            // original record is left untouched.
            for (i in n downTo 1) store.shortVideos.add(0, store.shortVideo(401).deepCopy().apply {
                addProperty("id", id + i)
                addProperty("user_id", user.id)
                addProperty("title", "$prefix$i")
                addProperty("check_status", 1)
            })
        }
    }

    @Test
    fun myPublicationsPageToTheEnd() {
        val user = login("发布者")
        // Eleven videos in review: 10 on page 1, 1 on page 2, and page 3 empty.
        videosOf(user, 11, "我的视频")
        val main = launch()
        tap(main.tab(R.id.action_mine, "mine").findViewById(R.id.tv_me_publish))
        assertEquals(R.id.myPublishFragment, main.destination())
        val page = main.screen()
        val list = page.findViewById<RecyclerView>(R.id.mRecyclerView)
        // the screen asks for page 1 twice (on resume and on its lazy load): both answers first
        waitUntil("first page") { requests("short_video/indexApi").size == 2 && list.count() == 10 }
        // A real sleep, then looper time, give the second page-1 answer time to be handled before
        // the assertions run.
        Thread.sleep(300)
        idleFor(100)
        assertEquals("我的发布", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Newest first: the first row is the video titled with suffix 1.
        assertEquals("我的视频1", list.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        refresh.autoLoadMore()
        // The second page adds the one video beyond the first ten.
        waitUntil("second page") { list.count() == 11 }
        idleFor(1000)
        refresh.autoLoadMore()
        // Page 3 must still be asked for, even though it comes back empty.
        waitUntil("third page asked") { requests("short_video/indexApi").any { it.field("page") == "3" } }
        idleFor(500)
        assertEquals("an empty page ends the list", 11, list.count())
    }

    /** Mine → 我的发布 → 发布, with the storage permission the user granted. */
    private fun openPublish(main: MainActivity): View {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        tap(main.tab(R.id.action_mine, "mine").findViewById(R.id.tv_me_publish))
        // The publish form is reached from the publish button of my publications.
        tap(main.screen().findViewById(R.id.tv_publish))
        assertEquals(R.id.addShortVideoFragment, main.destination())
        return main.screen()
    }

    /** Picks [file] in the file picker, whose result comes back as the device hands it in. */
    private fun pick(main: MainActivity, page: View, file: File) {
        // Tapping upload starts FilePickerActivity for a result. The test checks that intent, then
        // answers it with one file URI under SELECTED_PHOTOS.
        tap(page.findViewById(R.id.rl_upload_video))
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(FilePickerActivity::class.java.name, request.intent.component!!.className)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", arrayListOf(Uri.fromFile(file))))
        idleFor(100)
    }

    /** Checks the tags at [positions] in the tag popup and confirms. */
    private fun chooseTags(page: View, vararg positions: Int) {
        tap(page.findViewById(R.id.tv_tag))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        val tags = popup.findViewById<RecyclerView>(R.id.rv_tag)
        // The tag popup must list three tags before any position is tapped. Confirming hands the
        // checked tags back to the form.
        waitUntil("tags") { tags.count() == 3 }
        for (p in positions) tap(tags.row(p))
        tap(popup.findViewById(R.id.tv_confirm))
    }

    private fun video(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        // The file holds its name and a space, repeated 100 times, so its bytes are non-empty and
        // differ between files and can be compared after upload.
        writeBytes("$name ".repeat(100).toByteArray())
    }

    /** The video the app last sent to short_video/savePostApi. */
    private fun sent() = JSONArray(requests("short_video/savePostApi").last().field("file")).getJSONObject(0)

    @Test
    fun publishUploadsAndShowsInMyPublications() {
        val user = login("新发布者")
        val main = launch()
        val page = openPublish(main)
        // Publishing with no file picked is refused with a toast before anything is uploaded.
        tap(page.findViewById(R.id.tv_publish))
        assertEquals("请选择文件", toast())

        // Checking tags 0 and 2, then removing the first chip, leaves one tag, so the tag string
        // sent ends up as "76,".
        chooseTags(page, 0, 2)
        tap(page.findViewById<ViewGroup>(R.id.tagflowlayout).getChildAt(0)) // the chip of 科普 (74) taken off
        val file = video("术后护理.mp4")
        pick(main, page, file)
        // Picking a file fills the title with the file's name.
        assertEquals("术后护理.mp4", page.findViewById<EditText>(R.id.et_title).text.toString())
        page.findViewById<EditText>(R.id.et_des).setText("讲解术后护理")
        tap(page.findViewById(R.id.tv_publish))
        // The upload and save go over the network, so the wait polls until the success toast
        // appears.
        waitUntil("published") { toast() == "上传成功" }

        // After success, the app returns to my publications, whose list now holds only the new
        // video.
        assertEquals(R.id.myPublishFragment, main.destination())
        val list = main.screen().findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("my publications") { list.count() == 1 }
        assertEquals("术后护理.mp4", list.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        // The storage key is the sent URL without the upload host's prefix. The bytes stored under
        // it must equal the file's bytes.
        val key = sent().getString("url").removePrefix("https://cdn.videostore.example/")
        assertArrayEquals("uploaded", file.readBytes(), synchronized(server.store()) { server.store().cloudUploads[key] })
        val saved = server.store().shortVideosOf(user.id, true).single()
        assertEquals("讲解术后护理", saved.get("excerpt").asString)
        assertEquals("76,", sent().getString("video_tag"))
        // Exactly one upload token is asked for during the whole publish.
        assertEquals(1, requests("file/getUpToken").size)
    }

    @Test
    fun publishRulesTagStringKeyAndTitle() {
        val user = login("规则发布者")
        val main = launch()
        val page = openPublish(main)
        pick(main, page, video("第1课.mp4"))
        // checking 科普 (74) and 护理 (76) builds "76,74,"
        chooseTags(page, 0, 2)
        val title = page.findViewById<EditText>(R.id.et_title)
        // With an empty title, the save request still reaches savePostApi, and its last request
        // shows the tag string. A refusal toast shows and the screen stays put.
        title.setText("")
        tap(page.findViewById(R.id.tv_publish))
        waitUntil("refused") { toast() == "请填写视频标题" }
        assertEquals("stays on the screen", R.id.addShortVideoFragment, main.destination())
        // With two tags checked, the string ends in a comma after each id.
        assertEquals("76,74,", sent().getString("video_tag"))

        chooseTags(page, 0) // unchecking 科普 and confirming again
        // A title with a space and a slash is kept as typed in the storage key, so the slash
        // becomes one more level of the key's path.
        title.setText("术后 护理/第1课")
        tap(page.findViewById(R.id.tv_publish))
        waitUntil("published") { toast() == "上传成功" }
        assertEquals("76,", sent().getString("video_tag"))
        // the key: app/<millis>/<the title as typed>; the cover is the same object
        val key = sent().getString("url").removePrefix("https://cdn.videostore.example/")
        // The millisecond part is only checked to be digits.
        assertTrue(key, Regex("app/\\d+/术后 护理/第1课").matches(key))
        // The thumbnail field repeats the video URL.
        assertEquals(sent().getString("url"), sent().getString("thumbnail"))
        assertTrue("uploaded under that key", synchronized(server.store()) { server.store().cloudUploads.containsKey(key) })
        // The saved record's tag_name is the name of the one tag left.
        assertEquals("护理", server.store().shortVideosOf(user.id, true).single().get("tag_name").asString)
    }
}
