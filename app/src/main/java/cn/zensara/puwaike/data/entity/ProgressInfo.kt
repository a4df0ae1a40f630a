package cn.zensara.puwaike.data.entity

/**
 * Progress of one request body being uploaded: bytes written so far of contentLength (-1 when the
 * body does not know its length).
 */
data class ProgressInfo(val url: String, val currentBytes: Long, val contentLength: Long)
