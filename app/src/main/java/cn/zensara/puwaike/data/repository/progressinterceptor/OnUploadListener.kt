package cn.zensara.puwaike.data.repository.progressinterceptor

import cn.zensara.puwaike.data.entity.ProgressInfo

/**
 * Told by UploadInterceptor as a request body is written.
 */
interface OnUploadListener {
    /** Called after each chunk of the body has been written. */
    fun onUpLoadProgress(mInfo: ProgressInfo)

    /** Called once, instead of progress, when the body's length is unknown. */
    fun onUploadGetContentLengthFail(mInfo: ProgressInfo)
}
