package cn.zensara.puwaike

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.ui.activity.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The program's start (`mvn test -Pstart`, kept out of the test run): the app as on a fresh
 * install, in Robolectric, against the stand-in server. Prints what each screen shows and saves a
 * PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Started first: the server's address and the content providers must exist before
        // SplashActivity makes its first request.
        startProcess()
        println("API server: ${TestServer.server.baseUrl()}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil("privacy dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        show("splash-privacy", dialog.window!!.decorView)
        tap(dialog.findViewById<TextView>(R.id.tvAgreed))

        // MainActivity is built from the very intent the splash started, so it gets whatever
        // extras the splash put in it.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idleFor(400)
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        for ((id, name) in listOf(R.id.action_home to "home", R.id.action_know to "short-video",
                R.id.action_news to "know", R.id.action_mine to "mine")) {
            tabs.selectedItemId = id
            idleFor(400)
            // Real time, not looper time: the server answers on its own threads, and the second
            // idle delivers those answers.
            Thread.sleep(300) // the tab's first answers from the server
            idleFor(100)
            show(name, main.window.decorView)
        }
    }

    /** Prints the texts a user sees on [root] and saves it as target/screens/[name].png. */
    private fun show(name: String, root: View) {
        println("== $name ==")
        texts(root).forEach { println("  $it") }
        // Bitmap.createBitmap throws for a zero width or height, so a view that was never measured
        // still gives a 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (saved ${out.path})")
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views and their children are left out, so only what the user would see is
        // printed.
        !view.isShown -> emptyList()
        // Unlike the shared texts(), this trims and drops blank texts.
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
