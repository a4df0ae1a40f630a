/*
 * Robolectric tests that drive SplashActivity, PrivacyActivity and WebActivity, checking the
 * intents they start, the consent flag in CacheUtil and the text of the skip countdown. Each test
 * begins from startProcess in the @Before hook. The first-launch tests expect CacheUtil.isFirst to
 * be true at that point, so the privacy dialog appears. The later-launch tests set it to false
 * before building the splash, so the pages and countdown appear instead. Started activities are
 * read from the shadow's nextStartedActivity queue, which hands out each start once, so every tap
 * that opens a screen is followed by exactly one read.
 */
package cn.zensara.puwaike

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import cn.zensara.puwaike.ui.activity.MainActivity
import cn.zensara.puwaike.ui.activity.PrivacyActivity
import cn.zensara.puwaike.ui.activity.SplashActivity
import cn.zensara.puwaike.ui.activity.WebActivity
import cn.zensara.puwaike.utils.CacheUtil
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The launcher: privacy consent on the first launch, the splash pages and countdown later. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Before
    fun process() {
        startProcess()
    }

    /**
     * Polls until the latest dialog Robolectric has recorded is showing, then returns that dialog.
     * If a second dialog opened later, that one would be returned instead.
     */
    private fun privacyDialog(splash: SplashActivity): android.app.Dialog {
        waitUntil("privacy dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun firstLaunchLinksAndAgree() {
        // setup() takes the activity through create, start and resume, so the consent check in the
        // splash has already run when get() returns.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = privacyDialog(splash)
        // The shadow is kept so each tap below can be matched with the single intent it started,
        // in order.
        val started = shadowOf(splash)
        tap(dialog.findViewById<TextView>(R.id.tv_agreement))
        // The agreement link passes its own label as the web_url extra rather than a URL; unlike
        // the next two links, its target class is not checked.
        assertEquals("用户协议", started.nextStartedActivity.getStringExtra("web_url"))
        tap(dialog.findViewById<TextView>(R.id.tv_privacy))
        started.nextStartedActivity.let {
            assertEquals(PrivacyActivity::class.java.name, it.component?.className)
            assertEquals("隐私协议", it.getStringExtra("web_url"))
        }
        tap(dialog.findViewById<TextView>(R.id.tv_sdk))
        started.nextStartedActivity.let {
            assertEquals(WebActivity::class.java.name, it.component?.className)
            // The SDK link opens WebActivity with a server URL, the same page that
            // webPageLoadsTheGivenUrl loads.
            assertTrue(it.getStringExtra("web_url")!!.endsWith("third_party_sdk"))
        }
        // Following the three links leaves consent pending; only the agree button clears it.
        assertTrue(CacheUtil.isFirst)
        tap(dialog.findViewById<TextView>(R.id.tvAgreed))
        assertEquals(MainActivity::class.java.name, started.nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
        // isFirst is now false, so later launches skip the dialog.
        assertFalse("consent is kept", CacheUtil.isFirst)
    }

    @Test
    fun firstLaunchRefuseFinishes() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = privacyDialog(splash)
        // The back key is pressed on the dialog itself; it must stay showing, because only the two
        // buttons end it.
        dialog.onBackPressed() // the back key does not close it without an answer
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById<TextView>(R.id.tvRefused))
        assertTrue(splash.isFinishing)
        // Null means refusing started nothing, not even MainActivity.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue("asked again next time", CacheUtil.isFirst)
    }

    @Test
    fun laterLaunchShowsPagesCountsDownAndSkips() {
        // Set before the activity is built, so onCreate sees consent already given.
        CacheUtil.isFirst = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val banner = splash.findViewById<BannerViewPager<String>>(R.id.splashBanner)
        // Two splash pages are expected from the server before the countdown is read.
        waitUntil("splash pages") { banner.data.size == 2 }
        assertNull(ShadowDialog.getLatestDialog())
        val skip = splash.findViewById<TextView>(R.id.btn_skip)
        idleFor(1000)
        // After one second the label reads 5, so after n seconds it reads 6 − n.
        assertEquals("跳过5 S", skip.text.toString())
        tap(skip)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
        // Six more seconds pass the point where the countdown would have opened MainActivity on
        // its own, which checks that the skip stopped it.
        repeat(6) { idleFor(1000) }
        assertNull("the countdown does not open a second MainActivity", shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun laterLaunchCountdownOpensMain() {
        CacheUtil.isFirst = false
        // Frames come with the clock, as on a device: unpaused, Robolectric's Choreographer moves the clock on by a
        // frame each time the pages' scroll animation asks for one, and the countdown would skip seconds.
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil("splash pages") { splash.findViewById<BannerViewPager<String>>(R.id.splashBanner).data.isNotEmpty() }
        val skip = splash.findViewById<TextView>(R.id.btn_skip)
        // Trace: after 1 s the label reads 5, and after 5 s it reads 1; MainActivity has not
        // opened yet.
        for (left in 5 downTo 1) {
            idleFor(1000)
            assertEquals("跳过$left S", skip.text.toString())
        }
        assertNull(shadowOf(splash).nextStartedActivity)
        idleFor(1000)
        // After the sixth second the countdown itself opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun privacyPagesShowTheServersTexts() {
        // Each server answer is delayed by 300 ms, so the loading view shown 10 ms after opening
        // is on screen before the text arrives; the delay is set back to 0 at the end.
        TestServer.server.latencyMs = 300
        val settings = TestServer.server.store().privacy
        // Each label is paired with the server text it must show: two fields of the privacy
        // settings, and the upload agreement.
        for ((label, expected) in listOf("用户协议" to settings.get("agreement_settings").asString,
                "隐私协议" to settings.get("privacy_content").asString,
                "上传协议" to TestServer.server.store().uploadAgreement)) {
            // PrivacyActivity takes the label as web_url and, as the title check below shows, uses
            // it as its title.
            val page = Robolectric.buildActivity(PrivacyActivity::class.java,
                Intent().putExtra("web_url", label)).setup().get()
            idleFor(20) // the loading view it shows 10 ms after opening comes before the answer
            val text = page.findViewById<TextView>(R.id.tv_mine_privacy)
            waitUntil("$label text") { text.text.isNotEmpty() && text.isShown }
            assertEquals(label, page.findViewById<TextView>(R.id.tvTitle).text.toString())
            // Both sides go through Html.fromHtml and trim, so markup and leading or trailing
            // whitespace in the server's text do not affect the comparison.
            assertEquals(android.text.Html.fromHtml(expected).toString().trim(), text.text.toString().trim())
        }
        TestServer.server.latencyMs = 0
    }

    @Test
    fun webPageLoadsTheGivenUrl() {
        val url = TestServer.server.baseUrl() + "portal/Index/third_party_sdk"
        val page = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("web_url", url)).setup().get()
        // The shadow WebView records the last URL loaded; it must equal the extra exactly.
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        tap(page.findViewById<View>(R.id.imgBack))
        // The back image finishes the page.
        assertTrue(page.isFinishing)
    }
}
