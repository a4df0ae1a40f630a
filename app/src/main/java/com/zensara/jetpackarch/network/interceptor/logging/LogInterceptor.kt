package com.zensara.jetpackarch.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset

/**
 * Logs each request and its answer to logcat under tag "LogInterceptor": method, URL, text bodies,
 * status and time taken. Bodies are read from copies, so the call itself is unaffected; binary and
 * multipart bodies are logged by size only.
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBody = request.body
        val sent = StringBuilder("--> ${request.method} ${request.url}")
        if (requestBody != null) {
            if (isText(requestBody.contentType())) {
                val buffer = Buffer()
                // Written into a separate buffer, so the copy that goes out with the request is
                // untouched.
                requestBody.writeTo(buffer)
                // A charset parameter in the content type wins; otherwise UTF-8.
                sent.append('\n').append(buffer.readString(charsetOf(requestBody.contentType())))
            } else {
                // contentLength() is -1 when the size is unknown, e.g. a streamed body.
                sent.append("\n(").append(requestBody.contentType()).append(", ")
                    .append(requestBody.contentLength()).append(" bytes)")
            }
        }
        Log.d(TAG, sent.toString())

        val start = System.nanoTime()
        // The failure is logged, then rethrown unchanged, so callers still see the original
        // exception.
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- HTTP FAILED: $e")
            throw e
        }
        // Integer division rounds down: 1_499_999 ns is logged as 1 ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        // response.request.url is the final URL, which differs from the one sent when a redirect
        // was followed.
        val received = StringBuilder("<-- ${response.code} ${response.request.url} (${tookMs}ms)")
        val responseBody = response.body
        // peekBody copies at most MAX_LOGGED_BYTES and leaves the real body unread for the caller.
        if (responseBody != null && isText(responseBody.contentType())) {
            received.append('\n').append(response.peekBody(MAX_LOGGED_BYTES).string())
        }
        Log.d(TAG, received.toString())
        return response
    }

    private fun isText(type: MediaType?): Boolean {
        if (type == null) return false
        // Matching on parts catches "application/json; charset=utf-8" and
        // "application/problem+json". Multipart and octet-stream fall through to size-only
        // logging.
        return type.type == "text" || type.subtype.contains("json") || type.subtype.contains("xml") ||
            type.subtype == "x-www-form-urlencoded"
    }

    /**
     * Used for the request body only; the response text comes from peekBody.
     */
    private fun charsetOf(type: MediaType?): Charset = type?.charset(Charsets.UTF_8) ?: Charsets.UTF_8

    private companion object {
        const val TAG = "LogInterceptor"

        // Longer answers are cut in the log, not in the response.
        const val MAX_LOGGED_BYTES = 64L * 1024
    }
}
