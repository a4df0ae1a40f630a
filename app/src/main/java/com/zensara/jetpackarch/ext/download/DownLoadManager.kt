package com.zensara.jetpackarch.ext.download

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import kotlin.coroutines.coroutineContext

/**
 * Downloads files over HTTP with OkHttp on Dispatchers.IO, reporting to an OnDownLoadListener on
 * the main thread.
 */
object DownLoadManager {

    /**
     * One client, built on first use, serves every download, so its connection pool and threads
     * are shared.
     */
    private val client: OkHttpClient by lazy { OkHttpClient.Builder().build() }

    /**
     * Downloads [url] to [savePath]/[saveName] and suspends until it is done or failed.
     * When that file already exists and [reDownload] is false, it is reported as downloaded at once.
     * The bytes go to "[saveName].tmp" first and are renamed on completion, so a broken download
     * never leaves a partial file under the final name.
     */
    suspend fun downLoad(
        tag: String,
        url: String,
        savePath: String,
        saveName: String,
        reDownload: Boolean = false,
        loadListener: OnDownLoadListener
    ) {
        val target = File(savePath, saveName)
        // Prepare is always reported first, even when an existing file ends the call at once.
        withContext(Dispatchers.Main) { loadListener.onDownLoadPrepare(tag) }
        // An empty existing file counts as missing and is downloaded again.
        if (!reDownload && target.isFile && target.length() > 0) {
            withContext(Dispatchers.Main) {
                loadListener.onDownLoadSuccess(tag, target.absolutePath, target.length())
            }
            return
        }
        try {
            val size = withContext(Dispatchers.IO) { save(tag, url, target, loadListener) }
            withContext(Dispatchers.Main) { loadListener.onDownLoadSuccess(tag, target.absolutePath, size) }
        } catch (e: CancellationException) {
            // NonCancellable is needed because withContext in a cancelled coroutine would throw
            // before running the pause callback.
            withContext(NonCancellable + Dispatchers.Main) { loadListener.onDownLoadPause(tag) }
            throw e
        } catch (e: Throwable) {
            // Any other failure, including a non-2xx reply, is reported here and not rethrown, so
            // the caller returns normally.
            withContext(Dispatchers.Main) { loadListener.onDownLoadError(tag, e) }
        }
    }

    /**
     * Streams the body of [url] into [target]; returns the number of bytes written.
     */
    private suspend fun save(tag: String, url: String, target: File, listener: OnDownLoadListener): Long {
        val temp = File(target.parentFile, target.name + ".tmp")
        try {
            // execute() blocks, which is why save runs on Dispatchers.IO. use closes the response
            // on every path.
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                val body = response.body ?: throw IOException("empty body for $url")
                val count = body.contentLength()
                target.parentFile?.mkdirs()
                var read = 0L
                var lastProgress = -1
                body.byteStream().use { input ->
                    temp.outputStream().use { output ->
                        val buffer = ByteArray(8 * 1024)
                        while (true) {
                            // Checked before every buffer, so a cancel stops the read within one 8
                            // KiB chunk by throwing CancellationException.
                            coroutineContext.ensureActive()
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            read += n
                            // With count 2,000,000 and read 500,000, progress is 25. When count is
                            // -1 or 0, progress stays 0, and only the first 0 is reported before
                            // the final call.
                            val progress = if (count > 0) (read * 100 / count).toInt() else 0
                            // One callback per percent step, not per buffer.
                            if (progress != lastProgress) {
                                lastProgress = progress
                                withContext(Dispatchers.Main) { listener.onUpdate(tag, progress, read, count, false) }
                            }
                        }
                    }
                }
                // An existing file at the target is removed first, because File.renameTo may fail
                // when the destination exists.
                if (target.exists()) target.delete()
                if (!temp.renameTo(target)) throw IOException("cannot move download to $target")
                // The last update always says 100 and done, even when the size was unknown.
                withContext(Dispatchers.Main) { listener.onUpdate(tag, 100, read, count, true) }
                return read
            }
        } finally {
            // After a successful rename the temp file no longer exists. On failure or cancel, the
            // partial bytes are removed here.
            if (temp.exists()) temp.delete()
        }
    }
}
