/*
 * Checks two rules the screens share: how the request extension turns an ApiResponse or a thrown
 * exception into a ResultState, and how the LoadSir service from loadServiceInit swaps its
 * loading, error, empty, no-login and success views. The outcome helper sends one request through
 * a new BaseViewModel into a MutableLiveData. It then runs the main looper with waitUntil until a
 * state arrives. The second test wraps a view in a bare Activity, shows each state in turn and
 * taps the shown error view to count retries.
 */
package cn.zensara.puwaike

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.app.ext.showNoLogin
import cn.zensara.puwaike.data.repository.ApiResponse
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/** The rules the screens rest on: how a request's outcome is told, and the LoadSir states. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {

    /**
     * Returns the first ResultState the request posts. waitUntil returns only once the LiveData
     * holds a value and throws on timeout, so the !! below is reached only with a state present.
     */
    private fun <T> outcome(block: suspend () -> ApiResponse<T>): ResultState<T> {
        val state = MutableLiveData<ResultState<T>>()
        BaseViewModel().request({ block() }, state)
        waitUntil("request outcome") { state.value != null }
        return state.value!!
    }

    @Test
    fun requestTellsSuccessRefusalAndFailure() {
        // Code 1 ends as Success carrying the data unchanged. Code 10001 ends as Error keeping the
        // server's code and message as they came.
        assertEquals("data", (outcome { ApiResponse(1, "ok", "data") } as ResultState.Success).data)
        val refused = (outcome { ApiResponse(10001, "请先登录", "") } as ResultState.Error).error
        assertEquals(10001, refused.errCode)
        assertEquals("请先登录", refused.errorMsg)
        // A thrown IOException also ends as Error, but its code must be neither 1 nor 10001, so a
        // network failure is never read as a success or as a login refusal.
        val failed = (outcome<String> { throw IOException("no route") } as ResultState.Error).error
        assertTrue("a failure is not taken for a refusal", failed.errCode != 10001 && failed.errCode != 1)
    }

    @Test
    fun loadServiceSwapsStateViewsAndRetries() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = TextView(activity).apply { text = "content" }
        activity.setContentView(FrameLayout(activity).apply { addView(content) })
        var retries = 0
        // The lambda is the retry callback; counting its calls lets the test check that tapping
        // the error view retries exactly once.
        val loadsir = loadServiceInit(content) { retries++ }
        assertTrue(content.isShown)

        loadsir.showLoading()
        assertFalse(content.isShown)
        loadsir.showError("网络连接超时，点击重试")
        val root = activity.window.decorView
        val error = root.findViewById<TextView>(R.id.error_text)
        assertEquals("网络连接超时，点击重试", error.text.toString())
        // The tap goes to the root of the error state's layout, found by climbing to the
        // LoadLayout's child, because tap requires the tapped view to have a click listener.
        tap(shownStateView(error))
        assertEquals(1, retries)

        loadsir.showEmpty()
        assertTrue(root.findViewById<View>(R.id.empty_text).isShown)
        loadsir.showNoLogin()
        assertTrue(root.findViewById<View>(R.id.no_login_text).isShown)
        // showSuccess must bring back the content view that loadServiceInit wrapped, which every
        // other state hid.
        loadsir.showSuccess()
        assertTrue(content.isShown)
    }
}
