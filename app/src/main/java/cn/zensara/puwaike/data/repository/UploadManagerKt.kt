@file:JvmName("UploadManagerKt")

package cn.zensara.puwaike.data.repository

import com.qiniu.android.collect.Config
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

/**
 * A cloud-storage (Qiniu) uploader, as the short videos and the uploaded files use it: the SDK's own
 * (its zones, hosts and usage reports) unless -Dpuwaike.uploadHost=host[:port][/path] points it
 * elsewhere (e.g. a local stand-in server); then uploads and the SDK's zone query go there over http
 * and no usage reports are kept or sent.
 */
fun newUploadManager(): UploadManager {
    // Without the property the SDK defaults stay and the Config below is left untouched.
    val host = System.getProperty("puwaike.uploadHost") ?: return UploadManager()
    // These Config fields are process-wide and stay set for every later uploader.
    Config.preQueryHost = host
    Config.isRecord = false
    Config.isUpload = false
    return UploadManager(Configuration.Builder().zone(FixedZone(arrayOf(host))).useHttps(false).build())
}
