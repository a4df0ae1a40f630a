package com.zensara.jetpackarch.ext.download

/**
 * Callbacks of one DownLoadManager.downLoad call, all on the main thread. [key] is the tag the
 * download was started with.
 */
interface OnDownLoadListener {

    /** The download is about to start. */
    fun onDownLoadPrepare(key: String)

    /**
     * Progress: [progress] percent (0 while the size is unknown), [read] of [count] bytes
     * ([count] is -1 when the server sends no length); [done] is true on the last call.
     */
    fun onUpdate(key: String, progress: Int, read: Long, count: Long, done: Boolean)

    /** The file is complete at [path], [size] bytes long. */
    fun onDownLoadSuccess(key: String, path: String, size: Long)

    /** The download stopped before completing because its coroutine was cancelled. */
    fun onDownLoadPause(key: String)

    /** The download failed with [throwable]; a file already at the target path is left as it was. */
    fun onDownLoadError(key: String, throwable: Throwable)
}
