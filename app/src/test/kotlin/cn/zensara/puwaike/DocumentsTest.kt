package cn.zensara.puwaike

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.data.entity.DocumentListData
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.utils.CacheUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stubs.server.Recorded
import stubs.server.User
import java.io.File

/** Steps of the 更多服务 screens (documents, visits, surveys, health topics), shared by their tests. */
abstract class ServiceScreens {
    @Before
    fun process() {
        startProcess()
    }

    /** Signs in an account of its own (the jobs change the user's records) and opens MainActivity. */
    protected fun launchSignedIn(): MainActivity {
        val store = TestServer.server.store()
        // The store is read and changed under its own lock, as every test here does, because the
        // server's handling reaches the same lists.
        val token = synchronized(store) {
            val u = User().apply {
                // One past the highest id gives an id no user has: ids up to 7 give 8.
                id = store.users.maxOf { it.id } + 1
                // The login is "1370000" and the id in four digits: id 8 gives "13700000008".
                user_login = "1370000%04d".format(id)
                mobile = user_login
            }
            store.users.add(u)
            store.newToken(u)
        }
        // The token is stored before the activity is built, so its first requests are already
        // signed in.
        CacheUtil.setToken(token)
        // 400 ms covers the screens' first load, which starts 300 ms after they show.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleFor(400) }
    }

    protected val MainActivity.nav: NavController get() = Navigation.findNavController(this, R.id.host_fragment)

    /** The screen the nav host shows. */
    protected fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    protected fun <T : View> MainActivity.onScreen(id: Int): T = screen().requireView().findViewById(id)

    /** Row [i] of the list once it is laid out. */
    protected fun RecyclerView.row(i: Int): View {
        // A holder exists only once the row is laid out, so the lookup waits for it first.
        waitUntil("row $i") { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The items of the screen's list. */
    protected fun <T> MainActivity.items(): List<T> =
        @Suppress("UNCHECKED_CAST")
        (onScreen<RecyclerView>(R.id.mRecyclerView).adapter as BaseQuickAdapter<T, *>).data

    /** A tap that opens a screen, then its delayed first load (300 ms). */
    protected fun open(view: View) {
        tap(view)
        // 400 ms outlasts the 300 ms delay before the new screen's first load.
        idleFor(400)
    }

    /** The home 指南规范 tile → 更多服务 → its tile [i]. */
    protected fun MainActivity.openService(i: Int) {
        // The tiles appear only after the home screen has loaded.
        waitUntil("home tiles") { findViewById<View>(R.id.rl_action_guidelines) != null }
        open(findViewById(R.id.rl_action_guidelines))
        assertEquals(R.id.moreActionFragment, nav.currentDestination!!.id)
        open(onScreen<RecyclerView>(R.id.mRecyclerView).row(i))
    }

    /** The last request to the path. */
    protected fun lastRequest(path: String): Recorded = TestServer.server.requests().last { it.path == path }

    /** The texts under [view]. */
    protected fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits for the toast with [text] (Blankj's ToastUtils shows its text in the toast's view). */
    protected fun awaitToast(text: String) =
        waitUntil("toast $text") { ShadowToast.getLatestToast()?.view?.let { texts(it).contains(text) } == true }
}

/** Guidelines and clinical pathways: filters, paging, search, the PDF and collecting it. */
@RunWith(RobolectricTestRunner::class)
class DocumentsTest : ServiceScreens() {

    private fun MainActivity.documents(): List<DocumentListData> = items()

    /** Picks entry [i] of the filter popup that [filter] opens. */
    private fun MainActivity.filter(filter: Int, i: Int, name: String) {
        tap(onScreen(filter))
        // The popup is not part of the activity's views, so it is reached through the
        // application's latest popup window.
        val grid = shadowOf(application).latestPopupWindow.contentView.findViewById<GridView>(R.id.gv_tag)
        // The entry's view is built with no view to reuse, to read its label and make sure the
        // intended entry is clicked.
        assertEquals(name, texts(grid.adapter.getView(i, null, grid))[0])
        // Position and id are both [i]; no view is passed.
        grid.performItemClick(null, i, i.toLong())
    }

    /** Opens row [i]: the PDF lands in the cache as "<id>.pdf" and goes to the PDF view. */
    private fun MainActivity.openPdf(i: Int, served: String): DocumentListData {
        val doc = documents()[i]
        open(onScreen<RecyclerView>(R.id.mRecyclerView).row(i))
        assertEquals(R.id.pdfViewFragment, nav.currentDestination!!.id)
        assertEquals(doc.title, onScreen<TextView>(R.id.tvTitle).text.toString())
        // The download is named after the document's id, in the external cache.
        val file = File(externalCacheDir, "${doc.id}.pdf")
        waitUntil("download") { file.isFile }
        // Byte for byte the file the server sent.
        assertArrayEquals(javaClass.getResourceAsStream("/stubs/server/files/$served")!!.readBytes(), file.readBytes())
        // the view took the file; pdfium's native part is missing under Robolectric
        waitUntil("PDF view loading") { ShadowLog.getLogsForTag("PDFView").any { it.msg == "load pdf error" } }
        // The failure comes from the missing native library, which proves the view got as far as
        // the file.
        assertTrue(ShadowLog.getLogsForTag("PDFView").last().throwable is UnsatisfiedLinkError)
        return doc
    }

    @Test
    fun guidelinesFilterPageSearchOpenAndCollect() {
        val main = launchSignedIn()
        main.openService(0)
        assertEquals(R.id.clinicalPathwayFragment, main.nav.currentDestination!!.id)
        assertEquals("指南规范", main.onScreen<TextView>(R.id.tvTitle).text.toString())
        assertEquals("类别", main.onScreen<TextView>(R.id.tv_scope).text.toString())
        // The first page holds 10 documents.
        waitUntil("first page") { main.documents().size == 10 }
        main.onScreen<SmartRefreshLayout>(R.id.smartRefresh).autoLoadMore()
        // The second page adds the remaining 2, 12 in all.
        waitUntil("second page") { main.documents().size == 12 }
        assertEquals("2", lastRequest("document/listsApi").field("page"))

        main.filter(R.id.fl_year, 2, "2023")
        // Entry 2 of the year filter is 2023, which reloads the list with 6 documents.
        waitUntil("2023's documents") { main.documents().size == 6 }
        assertTrue(main.documents().all { it.year == "2023" })
        assertEquals("2023", main.onScreen<TextView>(R.id.tv_year).text.toString())

        // On this screen imgShare opens the search; on the PDF screen the same id is the collect
        // star.
        open(main.onScreen(R.id.imgShare))
        assertEquals(R.id.searchDocumentFragment, main.nav.currentDestination!!.id)
        main.onScreen<EditText>(R.id.etSearchContent).setText("共识")
        tap(main.onScreen(R.id.tvSearch))
        waitUntil("search results") { main.documents().size == 3 }
        // The search sends type 2 and the typed title with an empty year, not the list's 2023.
        lastRequest("document/listsApi").let { assertEquals(listOf("2", "共识", ""), listOf(it.field("type"), it.field("title"), it.field("year"))) }

        val doc = main.openPdf(0, "guide.pdf")
        val star = main.onScreen<ImageView>(R.id.imgShare)
        // The star toggles: a first tap collects, a second takes the collection back.
        tap(star)
        awaitToast("收藏成功")
        assertEquals(R.drawable.pdf_collected, shadowOf(star.drawable).createdFromResId)
        val store = TestServer.server.store()
        assertTrue(store.collects.any { it.table_name == "document" && it.object_id == doc.id && it.title == doc.title })
        tap(star)
        awaitToast("取消成功")
        assertTrue(store.collects.none { it.table_name == "document" && it.object_id == doc.id })
    }

    @Test
    fun clinicalPathwayFilterDefaultsAndFileNaming() {
        val main = launchSignedIn()
        main.openService(1)
        assertEquals("临床路径", main.onScreen<TextView>(R.id.tvTitle).text.toString())
        waitUntil("pathways") { main.documents().size == 3 }
        // every filter starts at its first entry (不限, id 0); only type 1 sends the department
        lastRequest("document/listsApi").let {
            assertEquals(listOf("1", "", "0", "0", "0", "1", "10"), listOf("type", "title", "year", "department_id", "scope", "page", "limit").map { f -> it.field(f) })
        }
        // The row joins the year and the department as "2024年/心血管内科".
        assertEquals("2024年/心血管内科", texts(main.onScreen<RecyclerView>(R.id.mRecyclerView).row(0)).first { it.endsWith("内科") })

        main.filter(R.id.fl_department, 2, "神经内科")
        // Department entry 2 is sent as department_id 2 and leaves only pathway 522.
        waitUntil("神经内科's pathways") { main.documents().map { it.id } == listOf(522) }
        main.filter(R.id.fl_scope, 1, "通用")
        // Scope entry 1 (通用) is sent as scope 5; no pathway is both 神经内科 and 通用.
        waitUntil("nothing both") { main.documents().isEmpty() }
        assertEquals(listOf("2", "5"), lastRequest("document/listsApi").let { listOf(it.field("department_id"), it.field("scope")) })
        main.filter(R.id.fl_department, 0, "不限")
        // Going back to 不限 keeps the scope, so only the 通用 pathway 521 remains.
        waitUntil("通用 pathways") { main.documents().map { it.id } == listOf(521) }

        main.openPdf(0, "pathway.pdf")
    }
}
