package cn.zensara.puwaike.data.repository.progressinterceptor

import cn.zensara.puwaike.data.entity.ProgressInfo
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Network interceptor that counts the bytes of each request body as they are written and reports
 * them to the listener. Requests without a body pass through untouched.
 */
class UploadInterceptor(private val listener: OnUploadListener) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body ?: return chain.proceed(request)
        val url = request.url.toString()
        val contentLength = body.contentLength()
        // With an unknown length, -1, there is no total to count against, so the body goes out
        // unwrapped after the single notice.
        if (contentLength < 0) {
            listener.onUploadGetContentLengthFail(ProgressInfo(url, 0, contentLength))
            return chain.proceed(request)
        }
        // Keeps the method and headers; only the body is swapped for the counting one.
        return chain.proceed(request.newBuilder().method(request.method, CountingBody(body, url, contentLength)).build())
    }

    /**
     * Wraps the real body and reports the running byte count after every write.
     */
    private inner class CountingBody(
        private val delegate: RequestBody,
        private val url: String,
        private val length: Long
    ) : RequestBody() {
        override fun contentType(): MediaType? = delegate.contentType()

        /**
         * Same length as the real body, so the request's framing does not change.
         */
        override fun contentLength(): Long = length

        override fun writeTo(sink: BufferedSink) {
            // Local to each writeTo, so a body written a second time counts again from zero.
            var written = 0L
            val counting = object : ForwardingSink(sink) {
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    written += byteCount
                    listener.onUpLoadProgress(ProgressInfo(url, written, length))
                }
            }.buffer()
            delegate.writeTo(counting)
            // Pushes out what the buffer still holds; without it the tail is never sent and the
            // final progress, written equal to length, is never reported.
            counting.flush()
        }
    }
}
