package com.zensara.jetpackarch.network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Network state helpers.
 */
object NetworkUtil {

    /**
     * An address the app may set for its own use; the library does not read it. Empty by default.
     */
    var url: String = ""

    /**
     * Whether the device has a connected network right now.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        // A missing or differently typed service counts as offline rather than throwing.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // activeNetworkInfo is null when no network is active, which gives false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
