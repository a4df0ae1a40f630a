package cn.zensara.puwaike

import android.content.pm.ProviderInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.utils.CacheUtil
import com.blankj.utilcode.util.UtilsFileProvider
import com.kingja.loadsir.core.LoadLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.time.Duration

/**
 * The stand-in API server every test talks to, started once and named to the app through the
 * puwaike.baseUrl setting (and puwaike.uploadHost, its cloud-storage upload host) before the app's
 * first request.
 */
object TestServer {
    val server: ApiServer by lazy {
        ApiServer.start(0).also {
            System.setProperty("puwaike.baseUrl", it.baseUrl())
            System.setProperty("puwaike.uploadHost", it.uploadHost())
        }
    }
}

/**
 * What Android does when the app's process starts and Robolectric leaves out: creates the content
 * providers of the manifest (Blankj's UtilsFileProvider initialises its Utils there). Also starts
 * the stand-in server, none of its paths failing.
 */
fun startProcess() {
    TestServer.server.failing.clear()
    Robolectric.buildContentProvider(UtilsFileProvider::class.java).create(ProviderInfo().apply {
        authority = "cn.zensara.puwaike.utilcode.fileprovider"
        grantUriPermissions = true
    })
    // the app-wide user outlives the Application between tests: it starts from the cache, as in a new process
    appViewModel.userInfo.value = CacheUtil.getUser()
}

/** Runs the main looper for [ms] of (fake) time. */
fun idleFor(ms: Long) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

/** Runs the main looper until [done] holds, waiting for the server's answers (10 s at most). */
fun waitUntil(what: String = "condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** A user's tap: after the app's shared 500 ms click guard (real time) has passed. */
fun tap(view: View) {
    Thread.sleep(520)
    check(view.performClick()) { "view has no click listener: $view" }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The LoadSir state view (the root of its layout, a child of the LoadLayout) that holds [view]: a tap retries. */
fun shownStateView(view: View): View {
    var v = view
    while (v.parent !is LoadLayout) v = v.parent as View
    return v
}

/** The texts shown under [root]. */
fun texts(root: View): List<String> = when {
    !root.isShown -> emptyList()
    root is TextView -> listOf(root.text.toString())
    root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else -> emptyList()
}
