package com.zensara.jetpackarch.util

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formatting helpers for dates and files.
 */
object CommonUtil {

    /**
     * A time stamp in seconds as a date in the device time zone, e.g. 1700000000 -> "2023-11-15"
     * in China (UTC+8).
     */
    fun getTimeStampToStr(timeStamp: Long): String {
        // Seconds are turned into milliseconds in Long, so no overflow. A new formatter is made on
        // every call because SimpleDateFormat cannot be shared across threads.
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(timeStamp * 1000))
    }

    /** Int form of [getTimeStampToStr] for fields stored as Int. */
    fun getTimeStampToStr(timeStamp: Int): String = getTimeStampToStr(timeStamp.toLong())

    /**
     * When [file] was last changed, e.g. "2023-11-15 06:13"; 1970 if it does not exist.
     */
    fun getFileLastModifiedTime(file: File): String {
        // lastModified() is 0 for a missing file, so the result is the epoch in the device zone,
        // e.g. "1970-01-01 08:00" at UTC+8.
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(file.lastModified()))
    }
}
