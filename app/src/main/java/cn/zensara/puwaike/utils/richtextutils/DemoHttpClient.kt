package cn.zensara.puwaike.utils.richtextutils

import com.mozz.htmlnative.http.HNHttpClient
import java.net.URL

/**
 * The HTTP client the HTML engine fetches its pages and resources with.
 */
class DemoHttpClient : HNHttpClient {
    /**
     * Blocks until the whole body is read into memory, so it cannot run on the main thread.
     */
    override fun get(url: String): ByteArray = URL(url).readBytes()
}
