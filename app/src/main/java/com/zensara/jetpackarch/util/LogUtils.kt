package com.zensara.jetpackarch.util

import android.util.Log

/**
 * Debug logging under one tag.
 */
object LogUtils {

    private const val TAG = "JetpackArch"

    /** Logs [message] at debug level; null is logged as "null". */
    fun debugInfo(message: String?) {
        // Kotlin's toString on a null String? gives "null" rather than throwing.
        Log.d(TAG, message.toString())
    }
}
