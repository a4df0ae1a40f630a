package cn.zensara.puwaike

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.User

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
                u.user_nickname = "测试医生${u.id}"
                store.users.add(u)
            }
        }
        CacheUtil.setToken(synchronized(store) { store.newToken(user) })
        CacheUtil.setIsLogin(true)
        return user
    }

    private fun follows(user: User, groupId: Int) = synchronized(server.store()) { server.store().follows(user.id, groupId) }

    /** The text of the latest toast (Blankj's ToastUtils shows it in its own view). */
    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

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

    /** The row of a shown list under [root] that shows [text]. */
    private fun row(root: View, text: String): View? = views(root) { it is RecyclerView }.flatMap { list ->
        list as RecyclerView
        (0 until list.childCount).map { list.getChildAt(it) }
    }.firstOrNull { text(it, text) != null }

    /** Taps [view], which opens a screen, and lets the screen load (it loads 300 ms after showing). */
    private fun open(view: View) {
        tap(view)
        idleFor(400)
    }

    private fun waitForRow(root: () -> View, text: String): View {
        waitUntil(text) { row(root(), text) != null }
        return row(root(), text)!!
    }

    @Test
    fun homeDepartmentFollowAndOpen() {
        val user = signInNewUser()
        val main = launch()
        val home = { main.window.decorView }
        var dept = waitForRow(home, "心血管内科")
        assertEquals("关注", dept.findViewById<TextView>(R.id.tv_focus).text.toString())
        tap(dept.findViewById(R.id.tv_focus))
        waitUntil("followed") { toast() == "关注成功" }
        assertTrue(follows(user, 1))
        assertEquals("已关注", row(home(), "心血管内科")!!.findViewById<TextView>(R.id.tv_focus).text)
        tap(row(home(), "心血管内科")!!.findViewById(R.id.tv_focus))
        waitUntil("unfollowed") { !follows(user, 1) }
        waitUntil("row shows it") { row(home(), "心血管内科")!!.findViewById<TextView>(R.id.tv_focus).text == "关注" }

        open(row(home(), "心血管内科")!!)
        assertEquals(R.id.groupDetailsFragment, main.nav.currentDestination!!.id)
        assertEquals(1, main.nav.currentBackStackEntry!!.arguments!!.getInt("id"))
        waitUntil("group page") { main.screen.view?.findViewById<TextView>(R.id.tv_group_name)?.text == "心血管内科" }
    }
}
