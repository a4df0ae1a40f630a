/*
 * Drives the app in Robolectric against the shared test server to check material uploads for
 * growth points and the growth-point record screens. Each test registers a fresh account in the
 * server's store and logs it in through a cached token. It then opens a screen from Mine's upload
 * popup and acts through taps, the file picker's result and popups. Assertions compare what the
 * screens show and toast with the requests the server got after `before` and with the store's
 * batches. The store is read and written under its own lock, and the activity controller is kept
 * so that `close` can tear it down.
 */
package cn.zensara.puwaike

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.ui.activity.PrivacyActivity
import cn.zensara.puwaike.ui.fragment.mine.IntegralAllListFragment
import cn.zensara.puwaike.utils.CacheUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.loper7.date_time_picker.DateTimePicker
import droidninja.filepicker.FilePickerActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.User
import java.io.File

/** Material uploads for growth points (UploadFileFragment) and the growth-point records (成长值管理). */
@RunWith(RobolectricTestRunner::class)
class UploadTest {
    private val server get() = TestServer.server
    /**
     * The server's data, also used by the server while it answers, so every read and write here is
     * synchronized on it.
     */
    private val store get() = server.store()
    /** How many requests the server had when this test began. */
    private var before = 0

    /** The activity of this test, closed after it. */
    private var activity: ActivityController<MainActivity>? = null

    @Before
    fun process() {
        startProcess()
        // Taken after `startProcess`, so requests from earlier tests are dropped: if the server
        // already had 40 requests, `requests(path)` looks only from the 41st on.
        before = server.requests().size
    }

    /** Leaves no screen subscribed to EventBus. */
    @After
    fun close() {
        // Null when a test never opened an activity; otherwise the lifecycle is run down in order:
        // pause, stop, destroy.
        activity?.pause()?.stop()?.destroy()
    }

    /** A new account of the server, logged in on the app, with copies of user 1's seeded batches when [batches]. */
    private fun login(name: String, batches: Boolean = false): User = synchronized(store) {
        val user = User().apply {
            // One above the largest id so far, so accounts added by earlier tests never clash:
            // with a largest id of 3 the new user is 4.
            id = store.users.maxOf { it.id } + 1
            user_nickname = name
            // The id is zero-padded to four digits, so id 4 gives "13700000004". The same value is
            // also used as the mobile number.
            user_login = "1370000%04d".format(id)
            mobile = user_login
            store.users.add(this)
        }
        // Each of user 1's batches is deep-copied before being re-owned, so user 1's own seeded
        // batches keep their fields.
        if (batches) for (b in store.batchesOf(1)) store.uploadBatches.add(b.deepCopy().apply {
            addProperty("user_id", user.id)
            // Recomputed for each copy, because every add raises the maximum, so each copied batch
            // gets its own `upload_count`. The confirm test sends this value as the id of
            // `upload/is_agree2`.
            addProperty("upload_count", store.uploadBatches.maxOf { it.get("upload_count").asInt } + 1)
        })
        // The app's requests then carry this user's token.
        CacheUtil.setToken(store.newToken(user))
        user
    }

    /** MainActivity → Mine → 上传资料 (storage granted) → the popup's entry [entry]. */
    private fun openFromMine(entry: Int): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        // The controller is stored so that `close` destroys this activity after the test.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { activity = it }.get()
        idleFor(400)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_mine
        idleFor(400)
        tap(main.findViewById(R.id.tv_mine_upload))
        // The entry is looked up in the popup window shown most recently, the one that the tap on
        // `tv_mine_upload` opened.
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById(entry))
        return main
    }

    private fun MainActivity.destination() =
        Navigation.findNavController(this, R.id.host_fragment).currentDestination!!.id

    /** The view of the screen on top, once its lazy load has started. */
    private fun MainActivity.screen(): View {
        idleFor(400)
        // The top screen is the child fragment of the nav host that was added last; the 400 ms
        // idle first lets its lazy load begin.
        return supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.fragments.last().requireView()
    }

    private fun MainActivity.back(): View {
        onBackPressedDispatcher.onBackPressed()
        return screen()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Zero while no adapter is set, so `waitUntil` conditions can poll before the list is first
     * filled.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    private fun RecyclerView.row(position: Int): View {
        // A RecyclerView only binds holders near the visible range, so the row is scrolled to
        // first; otherwise `findViewHolderForAdapterPosition` returns null and the `!!` throws.
        scrollToPosition(position)
        idleFor(100)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The titles and statuses of the list's rows. */
    private fun RecyclerView.rows() = (0 until count()).map { row(it).text(R.id.tv_title) to row(it).text(R.id.tv_status) }

    /** The text of the last toast (Blankj's ToastUtils shows it in its own view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** This test's requests of the path. */
    private fun requests(path: String) = server.requests().drop(before).filter { it.path == path }

    /**
     * Content is the name and a space, repeated 50 times, so each file is non-empty and distinct;
     * the publish test compares these bytes with what reached cloud storage.
     */
    private fun file(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        writeBytes("$name ".repeat(50).toByteArray())
    }

    /** 选择文件 → 视频 (0) or 文件 (1) → the picker, whose result comes back as the device hands it in. */
    private fun pick(main: MainActivity, page: View, kind: Int, file: File) {
        tap(page.findViewById(R.id.tv_upload))
        // Item 0 of the chooser dialog is video and item 1 is file, which matches `kind`.
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(kind)
        // The picker activity is never run: its launch request is taken from the activity and
        // answered directly with a result.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(FilePickerActivity::class.java.name, request.intent.component!!.className)
        // The extra's key follows the kind: `SELECTED_PHOTOS` for a video and `SELECTED_DOCS` for
        // a document, each holding the one file's Uri.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
            if (kind == 0) "SELECTED_PHOTOS" else "SELECTED_DOCS", arrayListOf(Uri.fromFile(file))))
        idleFor(100)
    }

    /** 添加上传类型 → the type popup: checks [radio], 确定, and waits for the upload to end. */
    private fun addType(page: View, radio: Int): View {
        tap(page.findViewById(R.id.tv_add_upload_type))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        Thread.sleep(200) // choosing the type takes the user a moment
        // A plain `performClick`, so the 520 ms wait of `tap` does not apply to the radio button.
        popup.findViewById<RadioButton>(radio).performClick()
        tap(popup.findViewById(R.id.btn_commit))
        // The wait ends once the commit button is enabled again. The popup is returned so that
        // callers can read its progress bar.
        waitUntil("upload") { popup.findViewById<View>(R.id.btn_commit).isEnabled }
        return popup
    }

    /** The user's batches, newest first. */
    private fun batches(user: User): List<JsonObject> = synchronized(store) { store.batchesOf(user.id) }

    @Test
    fun uploadMaterialPublishesABatch() {
        val user = login("上传者")
        // Entry `tv_upload` of the popup leads to the upload page, as the next assertion checks.
        val main = openFromMine(cn.zensara.douxiaoyi.R.id.tv_upload)
        assertEquals(R.id.uploadFileFragment, main.destination())
        val page = main.screen()
        page.findViewById<EditText>(R.id.et_add_group_title).setText("胆囊手术资料")
        val video = file("胆囊切除术.mp4")
        pick(main, page, 0, video)
        assertEquals("胆囊切除术.mp4", page.text(R.id.tv_file_title))

        val popup = addType(page, R.id.rb_lesson_video)
        // The finished upload leaves the bar at 100, and the file joins the typed list with 200
        // points for this type.
        assertEquals(100, popup.findViewById<ProgressBar>(R.id.progress_bar).progress)
        val list = page.findViewById<RecyclerView>(R.id.rv_upload_type)
        assertEquals(1, list.count())
        assertEquals("胆囊切除术.mp4", list.row(0).text(R.id.tv_type))
        assertEquals("200成长值", list.row(0).text(R.id.tv_integral))
        // One upload-token request is made for one uploaded file.
        assertEquals(1, requests("file/getUpToken").size)

        tap(page.findViewById(R.id.tv_upload_agreement))
        val agreement = shadowOf(main).nextStartedActivity
        assertEquals(PrivacyActivity::class.java.name, agreement.component!!.className)
        // The agreement opens `PrivacyActivity` with its title carried in the `web_url` extra.
        assertEquals("上传协议", agreement.getStringExtra("web_url"))

        // Ticking the agreement box first is required; without it publishing stops at the
        // agreement toast, as the next test shows.
        tap(page.findViewById(R.id.ll_checkbox))
        tap(page.findViewById(R.id.tv_publish))
        waitUntil("published") { toast() == "发布成功" }
        // The typed list is emptied once the batch is published.
        assertEquals(0, list.count())
        val batch = batches(user).single()
        assertEquals("胆囊手术资料", batch.get("group_title").asString)
        assertEquals(1, batch.get("status").asInt)
        val sent = batch.getAsJsonArray("files").single().asJsonObject
        // The `rb_lesson_video` type is sent as 70, and the batch itself is stored with status 1.
        assertEquals(70, sent.get("type").asInt)
        assertEquals("胆囊切除术.mp4", sent.get("title").asString)
        val key = sent.get("file_path").asString
        // The storage key is "app/", then digits, then the file's name.
        assertTrue(key, Regex("app/\\d+/胆囊切除术.mp4").matches(key))
        assertArrayEquals(video.readBytes(), synchronized(store) { store.cloudUploads[key] })
    }

    @Test
    fun uploadRulesEachMissingStepIsToldFirst() {
        val user = login("规则上传者")
        val main = openFromMine(cn.zensara.douxiaoyi.R.id.tv_upload)
        val page = main.screen()
        // With nothing filled in, each action names what is missing: picking a file needs a group
        // name, adding a type needs a picked file, and publishing needs at least one typed file.
        tap(page.findViewById(R.id.tv_upload))
        assertEquals("请输入组名", toast())
        tap(page.findViewById(R.id.tv_add_upload_type))
        assertEquals("请先选择文件", toast())
        tap(page.findViewById(R.id.tv_publish))
        assertEquals("请至少选择一个文件", toast())

        page.findViewById<EditText>(R.id.et_add_group_title).setText("病例资料")
        pick(main, page, 1, file("病例一.pdf"))
        addType(page, R.id.rb_dire_case)
        // A second file is picked but given no type, so publishing is refused even though one
        // typed file exists.
        pick(main, page, 1, file("病例二.pdf"))
        assertEquals("病例二.pdf", page.text(R.id.tv_file_title))
        tap(page.findViewById(R.id.tv_publish))
        assertEquals("a picked file without its type", "请添加文件标题和类型", toast())
        addType(page, R.id.rb_undire_case)
        tap(page.findViewById(R.id.tv_publish))
        assertEquals("请先阅读并同意《青禾示例企业上传协议》", toast())
        // None of the refused publishes reached the server.
        assertTrue(requests("upload/batch_upload").isEmpty())

        tap(page.findViewById(R.id.ll_checkbox))
        tap(page.findViewById(R.id.tv_publish))
        waitUntil("published") { toast() == "发布成功" }
        val files = batches(user).single().getAsJsonArray("files").map { it.asJsonObject }
        // Files are sent in the order they were typed: `rb_dire_case` as 71 and `rb_undire_case`
        // as 72.
        assertEquals(listOf("病例一.pdf" to 71, "病例二.pdf" to 72), files.map { it.get("title").asString to it.get("type").asInt })
    }

    @Test
    fun growthPointsListDetailAndAnswer() {
        val user = login("成长值用户", batches = true)
        val main = openFromMine(R.id.tv_integral_manager)
        assertEquals(R.id.integralManegeFragment, main.destination())
        var page = main.screen()
        val list = page.findViewById<RecyclerView>(R.id.rv_integral)
        // The five batches copied from user 1 give 295 confirmed and 220 unconfirmed points.
        waitUntil("records") { list.count() == 5 }
        waitUntil("totals") { page.text(R.id.tv_confirmed_integral) == "295" }
        assertEquals("220", page.text(R.id.tv_unconfirmed_integral))
        assertEquals(listOf("甲状腺手术讲解" to "待审核", "腹股沟疝病例" to "待确认", "阑尾炎病例" to "已驳回",
            "腹腔镜胆囊切除术" to "已确认", "疝修补术视频" to "已取消"), list.rows())

        tap(page.findViewById(R.id.tv_integral_detail))
        assertEquals(R.id.integralAllListFragment, main.destination())
        page = main.screen()
        val all = page.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("all records") { all.count() == 5 }
        // Row 1 is the 待确认 batch, whose group has two files and so two pager pages.
        tap(all.row(1))
        assertEquals(R.id.integralDetailGroupFragment, main.destination())
        val group = main.screen()
        val pager = group.findViewById<ViewPager2>(R.id.viewpager)
        waitUntil("one page per file") { pager.adapter?.itemCount == 2 }
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id, which
        // here is looked up by the current position.
        fun current() = main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager
            .fragments.last().childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
        idleFor(400)
        assertEquals("腹股沟疝修补病例.pdf", current().text(R.id.tv_file_name))
        assertEquals("待确认", current().text(R.id.tv_file_status))
        tap(group.findViewById(R.id.tv_next))
        idleFor(400)
        assertEquals("术后复查记录.pdf", current().text(R.id.tv_file_name))
        assertEquals("2.0", current().text(R.id.tv_delete_integral))

        tap(group.findViewById(R.id.tv_confirm))
        // Confirming moves 20 points, so the totals checked after going back change from 295/220
        // to 315/200.
        waitUntil("answered") { group.text(R.id.tv_confirm) == "已成功确认20成长值" }
        // Index 1 of the newest-first batches is the batch behind row 1, and its `upload_count` is
        // the id sent with answer type 2.
        val id = batches(user)[1].get("upload_count").asInt
        assertEquals(listOf(id.toString() to "2"), requests("upload/is_agree2").map { it.field("id") to it.field("type") })
        // A confirmed batch is stored with status 4, and the cancel button is hidden.
        assertEquals(4, batches(user)[1].get("status").asInt)
        assertEquals(View.GONE, group.findViewById<View>(R.id.tv_cancel).visibility)

        page = main.back()
        val again = page.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The all-records list reloads when it is shown again, so row 1 changes to 已确认.
        waitUntil("all records refreshed") { again.count() == 5 && again.row(1).text(R.id.tv_status) == "已确认" }
        page = main.back()
        waitUntil("totals refreshed") { page.text(R.id.tv_confirmed_integral) == "315" }
        assertEquals("200", page.text(R.id.tv_unconfirmed_integral))
    }

    /** Mine → 成长值管理 → 全部明细, its list loaded. */
    private fun allList(): Pair<MainActivity, View> {
        val main = openFromMine(R.id.tv_integral_manager)
        tap(main.screen().findViewById(R.id.tv_integral_detail))
        val page = main.screen()
        waitUntil("all records") { page.findViewById<RecyclerView>(R.id.mRecyclerView).count() == 5 }
        val screen = main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.fragments.last()
        // The type entries come from a separate request, so this waits for them too; otherwise the
        // type filter's grid could still be empty.
        waitUntil("record types") { (screen as IntegralAllListFragment).typeDataList.isNotEmpty() } // loaded beside the list
        return main to page
    }

    /** Picks entry [i] ([name]) of the grid popup that [filter] opens. */
    private fun View.filter(filter: Int, i: Int, name: String) {
        // `performClick` is used here, not `tap`, so the 520 ms wait is skipped.
        findViewById<View>(filter).performClick()
        val grid = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<GridView>(R.id.gv_tag)
        // The entry's label is read from the adapter before clicking, so a shifted index fails on
        // the name instead of filtering silently by a wrong type.
        assertEquals(name, grid.adapter.getView(i, null, grid).text(cn.zensara.douxiaoyi.R.id.tv_tag))
        grid.performItemClick(null, i, i.toLong())
    }

    /** In the date popup: opens the picker of [field], sets the day and confirms it. */
    private fun pickDay(dates: View, field: Int, year: Int, month: Int, day: Int): View {
        tap(dates.findViewById(field))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        val picker = popup.findViewById<DateTimePicker>(R.id.dateTimePicker)
        // The picker's first three children are taken as the year, month and day columns, each a
        // LinearLayout whose first child is the NumberPicker; `withIndex` pairs each column with
        // its value.
        for ((column, value) in listOf(year, month, day).withIndex()) {
            ((picker.getChildAt(column) as LinearLayout).getChildAt(0) as NumberPicker).value = value
        }
        tap(popup.findViewById(R.id.tv_confirm))
        // The picker's popup is returned so that a caller can close it after a refused day.
        return popup
    }

    @Test
    fun allRecordsFilterByTypeDateAndStatus() {
        login("筛选用户", batches = true)
        val (main, page) = allList()
        val list = page.findViewById<RecyclerView>(R.id.mRecyclerView)
        fun titles() = list.rows().map { it.first }

        page.filter(R.id.fl_type, 2, "定向病例")
        // The 定向病例 entry sends type 71, and two of the five records remain.
        waitUntil("type") { requests("upload/my_upload_list2").last().field("type") == "71" && list.count() == 2 }
        assertEquals(listOf("腹股沟疝病例", "腹腔镜胆囊切除术"), titles())
        assertEquals("定向病例", page.text(R.id.tv_type))

        tap(page.findViewById(R.id.fl_date))
        val dates = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        // Confirming with no days picked is refused, and the start day is asked for before the end
        // day.
        tap(dates.findViewById(R.id.tv_confirm))
        assertEquals("请选择开始时间", toast())
        pickDay(dates, R.id.ll_starttime, 2024, 4, 1)
        assertEquals("2024年04月01日", dates.text(R.id.tv_start_time))
        // An end day before the start day is refused, the end field stays empty, and the picker
        // stays open, so it is cancelled next.
        val refused = pickDay(dates, R.id.ll_endtime, 2024, 3, 31)
        assertEquals("结束时间不能小余开始时间", toast())
        assertEquals("", dates.text(R.id.tv_end_time))
        tap(refused.findViewById(R.id.tv_cancel))
        tap(dates.findViewById(R.id.tv_confirm))
        assertEquals("请选择结束时间", toast())
        pickDay(dates, R.id.ll_endtime, 2024, 6, 30)
        tap(dates.findViewById(R.id.tv_confirm))
        waitUntil("dates") { list.count() == 1 }
        assertEquals(listOf("腹股沟疝病例"), titles())
        val sent = requests("upload/my_upload_list2").last()
        // The sent bounds, compared as numbers, must enclose the fixed instant 1715306400.
        assertTrue(sent.field("s_time")!!.toLong() < 1715306400 && 1715306400 < sent.field("e_time")!!.toLong())

        // Status entry 2 sends 4; with the type and date filters still set, no record matches.
        page.filter(R.id.fl_status, 2, "已确认")
        waitUntil("nothing confirmed then") { requests("upload/my_upload_list2").last().field("status") == "4" && list.count() == 0 }
        page.filter(R.id.fl_status, 1, "待确认")
        waitUntil("status") { list.count() == 1 }
        assertEquals(listOf("腹股沟疝病例" to "待确认"), list.rows())
        assertEquals("待确认", page.text(R.id.tv_status))

        // a record opened, then back: no filter shown and none applied, each type listed once
        tap(list.row(0))
        val again = main.back()
        waitUntil("all records again") { again.findViewById<RecyclerView>(R.id.mRecyclerView).count() == 5 }
        // After the detail and back, both labels show their defaults, and the full five records
        // come back unfiltered.
        assertEquals("类型" to "状态", again.text(R.id.tv_type) to again.text(R.id.tv_status))
        again.filter(R.id.fl_type, 3, "非定向病例")
        val grid = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<GridView>(R.id.gv_tag)
        // Reopening the type grid after the reload shows 4 entries, not a repeated list.
        assertEquals(4, grid.adapter.count)
    }

    @Test
    fun answerRulesOnlyABatchAwaitingItIsAnswered() {
        val user = login("取消用户", batches = true)
        val main = openFromMine(R.id.tv_integral_manager)
        var page = main.screen()
        var list = page.findViewById<RecyclerView>(R.id.rv_integral)
        waitUntil("records") { list.count() == 5 }

        // A 待审核 batch shows no answer buttons at all.
        tap(list.row(0)) // 待审核: nothing to answer
        assertEquals(View.GONE, main.screen().findViewById<View>(R.id.ll_operate).visibility)
        page = main.back()
        list = page.findViewById(R.id.rv_integral)
        waitUntil("records again") { list.count() == 5 }
        // Row 3 is already confirmed: its button shows just its own 295 points, and tapping it
        // only toasts.
        tap(list.row(3)) // 已确认: only its credited points, and no second answer
        var group = main.screen()
        assertEquals("已成功确认295成长值", group.text(R.id.tv_confirm))
        assertEquals(View.GONE, group.findViewById<View>(R.id.tv_cancel).visibility)
        tap(group.findViewById(R.id.tv_confirm))
        assertEquals("已确认成长值", toast())

        page = main.back()
        list = page.findViewById(R.id.rv_integral)
        waitUntil("records again") { list.count() == 5 }
        // Row 1 is 待确认: cancelling asks in a dialog before sending.
        tap(list.row(1)) // 待确认: 取消 asks first
        group = main.screen()
        tap(group.findViewById(R.id.tv_cancel))
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        tap(dialog.getCustomView().findViewById(R.id.tv_confirm))
        waitUntil("cancelled") { group.findViewById<View>(R.id.ll_operate).visibility == View.GONE }
        // Cancelling is answer type 3 and leaves the batch at status 5.
        assertEquals(listOf("3"), requests("upload/is_agree2").map { it.field("type") })
        assertEquals(5, batches(user)[1].get("status").asInt)
        page = main.back()
        list = page.findViewById(R.id.rv_integral)
        waitUntil("list and totals") { list.count() == 5 && list.row(1).text(R.id.tv_status) == "已取消" }
        // The cancelled batch's 20 points leave the unconfirmed total (220 to 200), while the
        // confirmed total stays 295.
        waitUntil("totals") { page.text(R.id.tv_unconfirmed_integral) == "200" }
        assertEquals("295", page.text(R.id.tv_confirmed_integral))
    }
}
