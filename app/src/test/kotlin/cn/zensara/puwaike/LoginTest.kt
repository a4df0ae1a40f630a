/*
 * Robolectric tests that drive MainActivity's navigation graph from the Mine tab through login,
 * registration, tag, qualification, password, account deletion, log-out and profile screens,
 * checking both the UI and the test server's store. The helpers build on one another: mine opens
 * the activity on the Mine tab, reach waits for a destination, loginScreen fills the first form,
 * typeCode enters the SMS code the server recorded, and registerBySms chains these up to the tag
 * screen. Server-side users and sessions are created with newUser and loggedIn, each inside
 * synchronized on the store object. Most checks read the server's request log by path, usually
 * taking the last match.
 */
package cn.zensara.puwaike

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.ui.adapter.MyChildTagAdapter
import cn.zensara.puwaike.ui.fragment.login.SetQualificationsFragment
import cn.zensara.puwaike.utils.AESUtils
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.utils.RxCaptcha
import cn.zensara.puwaike.weight.loginphone.LoginPhoneEdtView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.User
import java.io.File
import java.net.URL

/**
 * Logging in and the account, from the Mine tab: SMS and password login, new accounts, the
 * department tag, qualification photos, passwords, deleting the account, log out and the profile.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A getter, so TestServer.server is read again on every use rather than kept from construction
     * time.
     */
    private val server get() = TestServer.server

    @Before
    fun process() {
        startProcess()
    }

    /** MainActivity on the Mine tab. */
    private fun mine(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also {
            // 400 ms are idled after setup and again after switching tabs, so the first screen and
            // then the Mine tab have settled before a test touches them.
            idleFor(400)
            // Setting selectedItemId goes through the bottom navigation's listener, as a tap
            // would.
            it.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_mine
            idleFor(400)
        }

    /**
     * The id of the current destination of the controller in host_fragment; the !! throws if the
     * graph has none yet.
     */
    private val MainActivity.at get() = Navigation.findNavController(this, R.id.host_fragment).currentDestination!!.id

    /** The screen on top. */
    private fun MainActivity.top() =
        supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** A view of the screen on top. */
    private fun <T : View> MainActivity.v(id: Int): T = top()!!.requireView().findViewById(id)

    /** Waits for the screen [destination], the app's clock running meanwhile. */
    private fun MainActivity.reach(destination: Int) = waitUntil("destination ${resources.getResourceEntryName(destination)}") {
        // 10 ms are idled on every poll so navigation and fragment creation can move forward.
        idleFor(10)
        // Both conditions are needed: the destination changes before the new screen's view exists.
        at == destination && top()?.view != null
    }

    /**
     * The tests expect 请先登录~ here when logged out, and the user's nickname when logged in.
     */
    private fun MainActivity.header() = findViewById<TextView>(R.id.tv_me_name).text.toString()

    /** The text of the last toast (Blankj's ToastUtils shows it in its own view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Throws ClassCastException if the latest dialog is not a platform AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** A user made on the server for one test, its password kept as the app sends it. */
    private fun newUser(phone: String, password: String, nickname: String): User = synchronized(server.store()) {
        User().apply {
            id = server.store().users.maxOf { it.id } + 1
            mobile = phone
            user_login = phone
            user_pass = AESUtils().encrypt(password)
            user_nickname = nickname
            server.store().users.add(this)
        }
    }

    /** The app holds a session of [user], as after logging in. */
    private fun loggedIn(user: User) = CacheUtil.setToken(synchronized(server.store()) { server.store().newToken(user) })

    /** Mine → a gated item → LoginFragment, with phone, captcha and the agreement box filled in. */
    private fun MainActivity.loginScreen(phone: String) {
        // While logged out, this gated Mine item leads to the login screen; MainTest checks the
        // same thing.
        tap(findViewById(R.id.tv_mine_collect))
        reach(R.id.loginFragment)
        v<EditText>(R.id.edt_loginphone).setText(phone)
        // The code of the current RxCaptcha; codeIsSentOnlyWithPhoneAgreementAndCaptcha shows that
        // a different one is refused.
        v<EditText>(R.id.edt_code).setText(RxCaptcha.build().code)
        v<CheckBox>(R.id.chLogin).isChecked = true
    }

    /** Types the SMS code the server sent to [phone] on the code screen. */
    private fun MainActivity.typeCode(phone: String) {
        reach(R.id.loginVerifiFragmentNew)
        Thread.sleep(520) // typing takes longer than the app's 500 ms guard between two navigations
        // The code is typed into the EditText inside vsc_view, using the value the server last
        // recorded for this phone.
        v<View>(R.id.vsc_view).findViewById<EditText>(R.id.item_edittext).setText(server.lastSmsCode(phone))
    }

    /** On PassWordFragment: the password, the agreement row, 登录. */
    private fun MainActivity.passwordLogin(password: String) {
        v<EditText>(R.id.edt_loginpwd).setText(password)
        // Tapping llcheck toggles the box, so it is tapped only when unchecked; a second call, as
        // in passwordLoginRefusesAWrongPassword, would otherwise untick it.
        if (!v<CheckBox>(R.id.chLogin).isChecked) tap(v(R.id.llcheck))
        tap(v(R.id.btnLogin))
    }

    /** A new account by an SMS code to [phone], named and given a password, up to the tag screen. */
    private fun MainActivity.registerBySms(phone: String, nickname: String, password: String) {
        loginScreen(phone)
        // Asks for an SMS code. For an unknown phone this leads to setPwdFragmentNew, where a
        // nickname and password are set.
        tap(v(R.id.tv_login_code))
        typeCode(phone)
        reach(R.id.setPwdFragmentNew)
        v<EditText>(R.id.edt_nickname).setText(nickname)
        v<EditText>(R.id.edt_loginpwd).setText(password)
        tap(v(R.id.btn_setpwd))
        reach(R.id.setTagFragment)
    }

    /** The photo PictureSelector hands back, as the device would after a pick. */
    private fun pickPhoto(name: String): File {
        // Each file holds different bytes, so an upload can be traced back to the file it came
        // from.
        val file = File.createTempFile(name, ".jpg").apply { writeBytes("photo $name".toByteArray()) }
        // Calls PictureSelector's listener directly, as a finished pick would. A pick must already
        // have been started by choosing the album item, otherwise the listener would not belong to
        // this screen.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { compressPath = file.path }))
        idleFor(10)
        return file
    }

    /** On SetTagFragment: the department at [index], then its sub-department [child] (none: null), then 确定. */
    private fun MainActivity.pickTag(index: Int, child: String?) {
        val departments = v<ListView>(R.id.gridview)
        val children = v<RecyclerView>(R.id.mRecyclerView)
        // Re-reads the adapter's data on every call, because the rows change when another
        // department is chosen.
        val rows = { (children.adapter as MyChildTagAdapter).data.map { it.name } }
        // The first department is chosen on opening and its sub-departments shown.
        waitUntil("departments") { departments.adapter.count == 3 && rows().isNotEmpty() }
        departments.performItemClick(departments, index, index.toLong())
        if (child == null) {
            // With no sub-departments, ll_empty is shown instead of rows.
            waitUntil("no sub-departments") { v<View>(R.id.ll_empty).isShown }
        } else {
            waitUntil("sub-department $child") {
                idleFor(10)
                // The row must also be bound to a view holder, that is laid out, before it can be
                // tapped; 10 ms are idled on each poll.
                child in rows() && children.findViewHolderForAdapterPosition(rows().indexOf(child)) != null
            }
            tap(children.findViewHolderForAdapterPosition(rows().indexOf(child))!!.itemView)
        }
        // btn_sure confirms the choice. The tests show where it leads next: to the qualifications
        // after registration, or back to setFragment when editing the profile.
        tap(v(R.id.btn_sure))
    }

    /** Presses a button of the dialog on top. */
    private fun press(which: Int) {
        // which is a DialogInterface.BUTTON_* constant; getButton returns null for a button the
        // dialog lacks, which would throw here.
        dialog().getButton(which).performClick()
        idleFor(10)
    }

    /** The first EditText under [root]. */
    private fun editTextIn(root: View): EditText = when (root) {
        is EditText -> root
        is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOf { runCatching { editTextIn(root.getChildAt(it)) }.getOrNull() }
        else -> throw NoSuchElementException()
    }

    /**
     * All uploads the server has recorded for this user, whatever screen they came from.
     */
    private fun uploadsOf(user: User) = server.store().uploads.values.filter { it.user_id == user.id }

    @Test
    fun smsCodeLogsInARegisteredUser() {
        val main = mine()
        main.loginScreen("13800000001")
        tap(main.v(R.id.tv_login_code))
        main.reach(R.id.loginVerifiFragmentNew)
        // The toast confirms the code was sent before the code screen is left.
        assertEquals("短信验证码已发送至您的手机,请查收", toast())
        assertFalse("the resend button counts down", main.v<View>(R.id.tvRgYzm).isEnabled)
        // back: the login screen stays (its last code answer is not taken again)
        Thread.sleep(520) // past the app's 500 ms guard between two navigations
        main.onBackPressedDispatcher.onBackPressed()
        main.reach(R.id.loginFragment)
        // A second of idling must not carry the login screen forward again.
        idleFor(1000)
        assertEquals(R.id.loginFragment, main.at)
        // The captcha is typed again before the second request for a code.
        main.v<EditText>(R.id.edt_code).setText(RxCaptcha.build().code)
        tap(main.v(R.id.tv_login_code))
        main.typeCode("13800000001")
        main.reach(R.id.mainFragment)
        assertEquals("登录成功", toast())
        // The session belongs to the seeded user with id 1.
        assertEquals(1, server.store().userByToken(CacheUtil.getToken())!!.id)
        waitUntil("name in the header") { main.header() == "张医生" }
        val sent = server.requests().last { it.path == "common/send_code" }
        assertEquals("13800000001", sent.field("user_login"))
        // Answer code 1 for the login; passwordLoginRefusesAWrongPassword shows that a refusal
        // carries 0.
        assertEquals(1, server.requests().last { it.path == "system/login_register" }.code)
    }

    @Test
    fun smsCodeRegistersANewAccountThenBackClosesTheLoginScreens() {
        val phone = "13900000201"
        val main = mine()
        main.registerBySms(phone, "王医生", "wang1234")
        val user = server.store().userByPhone(phone)!!
        assertEquals("王医生", user.user_nickname)
        // The stored password equals the encrypted form the app sends, not the plain text.
        assertEquals("the password as the app sends it", AESUtils().encrypt("wang1234"), user.user_pass)
        // The app already holds the new account's session while on the tag screen.
        assertEquals(user.id, server.store().userByToken(CacheUtil.getToken())!!.id)
        waitUntil("departments") { main.v<ListView>(R.id.gridview).adapter.count == 3 }
        // Back on the tag screen posts MessageEvent(7): every login screen below closes too.
        main.onBackPressedDispatcher.onBackPressed()
        main.reach(R.id.mainFragment)
        // The new account stays logged in, because its name appears in the header.
        waitUntil("name in the header") { main.header() == "王医生" }
    }

    @Test
    fun backFromTheQualificationsShowsTheTagScreenThenClosesTheLoginScreens() {
        val main = mine()
        main.registerBySms("13900000202", "钱医生", "qian1234")
        main.pickTag(1, "癫痫")
        main.reach(R.id.setQualificationsFragment)
        // Cancels the permission dialog that opens with the qualifications screen.
        press(DialogInterface.BUTTON_NEGATIVE)
        // back leaves the form (and the session) for the tag screen: it stays, its departments
        // listed once when its new answer (which asks for the first one's children) is in
        val children = { server.requests().count { it.path == "topic/getDepartmentById" } }
        // The count of department requests before going back, so new ones can be told apart.
        val before = children()
        main.onBackPressedDispatcher.onBackPressed()
        main.reach(R.id.setTagFragment)
        waitUntil("departments again") { idleFor(10); children() >= before + 2 }
        idleFor(1000)
        // After a second of idling, the tag screen is still on top.
        assertEquals(R.id.setTagFragment, main.at)
        // Three departments, not six, so the list was not filled twice.
        assertEquals(3, main.v<ListView>(R.id.gridview).adapter.count)
        main.onBackPressedDispatcher.onBackPressed()
        main.reach(R.id.mainFragment)
        // Logged out, because the session was left with the form.
        waitUntil("logged-out header") { main.header() == "请先登录~" }
    }

    @Test
    fun passwordLoginOfAnUnnamedAccountThenTagAndQualifications() {
        // An empty nickname: after the password login the app asks for a name and a new password
        // on setPasswordFragment instead of returning to the main screen.
        val user = newUser("13900000301", "pass3301", "")
        val main = mine()
        main.loginScreen("13900000301")
        tap(main.v(R.id.tv_pwd_Login))
        main.reach(R.id.passWordFragment)
        main.passwordLogin("pass3301")
        main.reach(R.id.setPasswordFragment)
        main.v<EditText>(R.id.et_nickname).setText("赵医生")
        main.v<EditText>(R.id.et_news_password).setText("zhao1234")
        tap(main.v(R.id.btn_sure))
        main.reach(R.id.setTagFragment)
        // user is the same object the store holds, so the server's changes show up on it directly.
        assertEquals("赵医生", user.user_nickname)
        assertEquals(AESUtils().encrypt("zhao1234"), user.user_pass)

        // 神经内科 → 癫痫, 确定: saved to the profile, then the qualifications (check_status is not 2)
        main.pickTag(1, "癫痫")
        main.reach(R.id.setQualificationsFragment)
        // 22 is the department_tag id the server records for 癫痫, the sub-department picked at
        // index 1.
        assertEquals(22, user.department_tag)
        assertEquals("癫痫", user.user_department_tag)
        // The profile update carries an empty remark.
        assertEquals("", server.requests().last { it.path == "user/profile" }.field("remark"))

        press(DialogInterface.BUTTON_NEGATIVE) // 权限申请: 取消
        tap(main.v(R.id.btn_commit))
        // Committing with no photos is refused by the form.
        assertEquals("您还有图片没有上传", toast())
        tap(main.v(R.id.rl_qualification_front))
        // Item 0 of the chooser is the album (相册), the branch that ends in the PictureSelector
        // listener.
        shadowOf(dialog()).clickOnItem(0) // 相册
        val front = pickPhoto("front")
        // The answer lands in the slot picked last: wait for it before picking the other side.
        val form = main.top() as SetQualificationsFragment
        waitUntil("front uploaded") { form.fileIds[0] != 0 }
        Thread.sleep(300) // PictureSelector ignores a second pick within 800 ms
        tap(main.v(R.id.rl_qualification_back))
        shadowOf(dialog()).clickOnItem(0)
        pickPhoto("back")
        waitUntil("back uploaded") { form.fileIds[1] != 0 }
        // The server holds the exact bytes of the front photo under the id the form kept in slot
        // 0.
        assertArrayEquals(front.readBytes(), server.store().uploads[form.fileIds[0]]!!.bytes)
        tap(main.v(R.id.btn_commit))
        main.reach(R.id.setQualificationsWaitFragment)
        // The qualifications recorded for the user are the upload ids in order: front, then back.
        assertEquals(uploadsOf(user).map { it.id }, server.store().qualifications[user.id])
        assertEquals("under review", 1, user.check_status)
        assertEquals("leaving the form ends the session", "", CacheUtil.getToken())

        tap(main.v(R.id.btn_home)) // 回首页
        main.reach(R.id.mainFragment)
        waitUntil("logged-out header") { main.header() == "请先登录~" }
    }

    @Test
    fun passwordLoginRefusesAWrongPassword() {
        val main = mine()
        main.loginScreen("13800000001")
        tap(main.v(R.id.tv_pwd_Login))
        main.reach(R.id.passWordFragment)
        // The phone typed on the login screen is carried over to the password screen.
        assertEquals("13800000001", main.v<LoginPhoneEdtView>(R.id.edt_loginphone).phoneText)
        main.passwordLogin("654321")
        waitUntil("refusal") { toast() == "密码错误" }
        // A wrong password leaves the password screen in place.
        assertEquals(R.id.passWordFragment, main.at)
        main.passwordLogin("123456")
        main.reach(R.id.mainFragment)
        assertEquals("登录成功", toast())
        waitUntil("name in the header") { main.header() == "张医生" }
        val sent = server.requests().filter { it.path == "login/do_login" }.takeLast(2)
        // Of the last two do_login requests, the wrong password was answered 0 and the right one
        // 1.
        assertEquals(listOf(0, 1), sent.map { it.code })
        // The password is sent encrypted in the user_pass field.
        assertEquals(AESUtils().encrypt("123456"), sent[1].field("user_pass"))
    }

    @Test
    fun forgottenPasswordIsResetWithAnSmsCode() {
        val phone = "13900000601"
        // The account starts with a known old password, so the new one can be seen to replace it.
        val user = newUser(phone, "old12345", "钱医生")
        val main = mine()
        main.loginScreen(phone)
        tap(main.v(R.id.tv_pwd_Login))
        main.reach(R.id.passWordFragment)
        tap(main.v(R.id.tv_forgetpass))
        main.reach(R.id.veriPhoneFragment)
        main.v<EditText>(R.id.edt_loginphone).setText(phone)
        tap(main.v(R.id.btnLogin))
        main.typeCode(phone)
        main.reach(R.id.setPwdFragmentNew)
        // On the reset path the same screen as registration hides the nickname row.
        assertFalse("no nickname asked", main.v<View>(R.id.ll_setnickname).isShown)
        main.v<EditText>(R.id.edt_loginpwd).setText("new12345")
        tap(main.v(R.id.btn_setpwd))
        // After the reset the flow returns to the login screen rather than logging in.
        main.reach(R.id.loginFragment)
        assertEquals("修改成功", toast())
        // The reset asks for its code through login/send, not common/send_code, which the login
        // screen uses.
        assertEquals("login/send", server.requests().last { it.field("user_login") == phone && it.path.contains("send") }.path)
        assertEquals(AESUtils().encrypt("new12345"), user.user_pass)
    }

    @Test
    fun passwordIsChangedWhenLoggedInAfterTheCodeCountdown() {
        val phone = "13900000701"
        val user = newUser(phone, "old12345", "孙医生")
        loggedIn(user)
        val main = mine()
        waitUntil("name in the header") { main.header() == "孙医生" }
        tap(main.findViewById(R.id.tv_mine_set))
        main.reach(R.id.setFragment)
        // tvCancellation opens securityFragment, which offers both a password change (rl_cz) and
        // account deletion (rl_zx).
        tap(main.v(R.id.tvCancellation))
        main.reach(R.id.securityFragment)
        tap(main.v(R.id.rl_cz))
        main.reach(R.id.backPasswordFragment)
        assertEquals("修改密码", main.v<TextView>(R.id.tvTitle).text.toString())
        main.v<EditText>(R.id.et_phone).setText(phone)
        val codeButton = main.v<TextView>(R.id.tv_code)
        tap(codeButton)
        // Trace: 60s once the code is sent, 59s a second later, and after 60 s in all the label
        // reads 重新获取 and the button is enabled again.
        waitUntil("code sent") { codeButton.text.toString() == "60s" }
        assertFalse(codeButton.isEnabled)
        idleFor(1000)
        assertEquals("59s", codeButton.text.toString())
        idleFor(59_000)
        assertEquals("重新获取", codeButton.text.toString())
        assertTrue(codeButton.isEnabled)

        // The code is entered only after the countdown has ended.
        main.v<EditText>(R.id.et_code).setText(server.lastSmsCode(phone))
        main.v<EditText>(R.id.et_password).setText("new12345")
        tap(main.v(R.id.btn_sure))
        main.reach(R.id.securityFragment)
        // The new password is stored encrypted, replacing old12345.
        assertEquals(AESUtils().encrypt("new12345"), user.user_pass)
        main.onBackPressedDispatcher.onBackPressed()
        main.reach(R.id.setFragment)
    }

    @Test
    fun deletingTheAccountNeedsItsPasswordAndRestartsTheApp() {
        val phone = "13900000801"
        val user = newUser(phone, "del12345", "周医生")
        loggedIn(user)
        val main = mine()
        waitUntil("name in the header") { main.header() == "周医生" }
        tap(main.findViewById(R.id.tv_mine_set))
        main.reach(R.id.setFragment)
        tap(main.v(R.id.tvCancellation))
        main.reach(R.id.securityFragment)
        tap(main.v(R.id.rl_zx))
        main.reach(R.id.cancellationFragment)
        main.v<EditText>(R.id.et_password).setText("wrong123")
        tap(main.v(R.id.btnCelation))
        waitUntil("refusal") { toast() == "密码错误" }
        // After a wrong password, the account still exists.
        assertNotNull(server.store().userByPhone(phone))

        main.v<EditText>(R.id.et_password).setText("del12345")
        tap(main.v(R.id.btnCelation))
        waitUntil("deleted") { toast() == "账号已注销" }
        assertNull("the account no longer logs in", server.store().userByPhone(phone))
        // The local session is cleared along with the account.
        assertEquals("", CacheUtil.getToken())
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Exactly CLEAR_TASK and NEW_TASK, and no other flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags)
        // The restart intent is fed back into mine, as the system would launch it.
        val again = mine(restart)
        assertEquals(R.id.mainFragment, again.at)
        waitUntil("logged-out header") { again.header() == "请先登录~" }
    }

    @Test
    fun logOutClearsTheSessionWithoutTellingTheServer() {
        // A seeded token belonging to user 1, whose name is 张医生.
        CacheUtil.setToken("seed-token-1")
        val main = mine()
        waitUntil("name in the header") { main.header() == "张医生" }
        tap(main.findViewById(R.id.tv_mine_set))
        main.reach(R.id.setFragment)
        tap(main.v(R.id.btnOut))
        // The log size is taken after opening the dialog but before confirming, so only requests
        // after the log-out are checked.
        val before = server.requests().size
        press(DialogInterface.BUTTON_POSITIVE) // 确定要退出登录吗: 确定
        main.reach(R.id.mainFragment)
        waitUntil("logged-out header") { main.header() == "请先登录~" }
        assertFalse(CacheUtil.isLogin())
        // None of the requests after the log-out carries the old token.
        assertTrue("no call with the session", server.requests().drop(before).none { it.token == "seed-token-1" })
        // The server still accepts the token, because the log-out was only local.
        assertNotNull(server.store().userByToken("seed-token-1"))
    }

    @Test
    fun profileIsEditedAndSaved() {
        val user = newUser("13900001001", "edit1234", "吴医生")
        loggedIn(user)
        val main = mine()
        waitUntil("name in the header") { main.header() == "吴医生" }
        tap(main.findViewById(R.id.rl_setinfo))
        main.reach(R.id.setFragment)
        tap(main.v(R.id.cirImgHead))
        // Accepting the permission dialog leads on to the photo chooser.
        press(DialogInterface.BUTTON_POSITIVE) // 权限申请: 确定
        shadowOf(dialog()).clickOnItem(0) // 相册
        val photo = pickPhoto("avatar")
        tap(main.v(R.id.tv_nickname))
        // The nickname dialog's field is found by type under its decor view, with no id.
        editTextIn(dialog().window!!.decorView).setText("吴主任")
        press(DialogInterface.BUTTON_POSITIVE)
        tap(main.v(R.id.tv_sex))
        shadowOf(dialog()).clickOnItem(1) // 女
        // The titles are loaded before the picker is opened, so it has its entries.
        waitUntil("titles") { server.requests().any { it.path == "topic/professional" } }
        tap(main.v(R.id.tv_professional))
        // Index 3 of the titles list is 主任医师.
        assertEquals("主任医师", dialog().listView.adapter.getItem(3).toString())
        shadowOf(dialog()).clickOnItem(3)
        press(DialogInterface.BUTTON_POSITIVE)
        main.v<EditText>(R.id.et_hospital).setText("示例市人民医院")
        main.v<EditText>(R.id.et_remark).setText("擅长心衰")

        // 标签 and 科室 come back from the tag screen (pid 1, 2); the edits above stay
        tap(main.v(R.id.ll_tag))
        main.reach(R.id.setTagFragment)
        main.pickTag(0, "冠心病")
        main.reach(R.id.setFragment)
        waitUntil("tag") { main.v<TextView>(R.id.tv_tag).text.toString() == "冠心病" }
        tap(main.v(R.id.ll_department))
        main.reach(R.id.setTagFragment)
        // Index 2 has no sub-departments, so pickTag waits for the empty view instead of a row.
        main.pickTag(2, null) // 普外科
        main.reach(R.id.setFragment)
        waitUntil("department") { main.v<TextView>(R.id.tv_department).text.toString() == "普外科" }

        // The values typed earlier survived both round trips to the tag screen.
        assertEquals(listOf("吴主任", "女", "主任医师", "示例市人民医院", "擅长心衰"),
            listOf(R.id.tv_nickname, R.id.tv_sex, R.id.tv_professional, R.id.et_hospital, R.id.et_remark).map { main.v<TextView>(it).text.toString() })
        tap(main.v(R.id.tvSave))
        main.reach(R.id.mainFragment)
        assertEquals("修改成功", toast())
        waitUntil("new name in the header") { main.header() == "吴主任" }

        assertEquals(listOf("吴主任", "示例市人民医院", "擅长心衰", "普外科", "冠心病", "主任医师"),
            listOf(user.user_nickname, user.hospital, user.remark, user.user_department, user.user_department_tag, user.professional))
        // The second sex option is stored as 2.
        assertEquals(2, user.sex)
        // The avatar field holds the id of the user's only upload, as a string; single throws if
        // there are none or several.
        assertEquals(uploadsOf(user).single().id.toString(), user.avatar)
        // The avatar URL is served by the test server and returns the same bytes.
        assertArrayEquals("the avatar is served back", photo.readBytes(), URL(user.avatar_url).readBytes())
    }

    @Test
    fun codeIsSentOnlyWithPhoneAgreementAndCaptcha() {
        val main = mine()
        tap(main.findViewById(R.id.tv_mine_collect))
        main.reach(R.id.loginFragment)
        val before = server.requests().size
        // Taps the code button and returns the latest toast. The checks below follow the app's
        // order: empty phone, agreement, captcha, phone format.
        fun send(): String? {
            tap(main.v(R.id.tv_login_code))
            return toast()
        }
        assertEquals("手机号不能为空", send())
        main.v<EditText>(R.id.edt_loginphone).setText("13800000001")
        assertEquals("请阅读并勾选同意隐私政策和用户协议", send())
        main.v<CheckBox>(R.id.chLogin).isChecked = true
        // Reversed with an extra 0, the text is one character longer than the real code, so it
        // cannot match.
        main.v<EditText>(R.id.edt_code).setText(RxCaptcha.build().code.reversed() + "0")
        assertEquals("验证码错误", send())
        main.v<EditText>(R.id.edt_code).setText(RxCaptcha.build().code)
        // Seven digits: the right captcha, but too short to be a phone number.
        main.v<EditText>(R.id.edt_loginphone).setText("1380000")
        assertEquals("请输入正确的手机号", send())
        // None of the refused attempts reached the server.
        assertTrue("nothing sent", server.requests().drop(before).none { it.path == "common/send_code" })
        assertEquals(R.id.loginFragment, main.at)
    }

    @Test
    fun refusedTokenClearsTheSession() {
        CacheUtil.setToken("expired-token")
        val main = mine()
        waitUntil("session cleared") { !CacheUtil.isLogin() && CacheUtil.getToken() == "" }
        waitUntil("logged-out header") { main.header() == "请先登录~" }
        // The server answered index/index with 10001 for the expired token; the app then cleared
        // the session.
        assertEquals(10001, server.requests().last { it.token == "expired-token" && it.path == "index/index" }.code)
    }
}
