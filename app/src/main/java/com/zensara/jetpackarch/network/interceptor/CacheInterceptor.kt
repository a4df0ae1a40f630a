package com.zensara.jetpackarch.network.interceptor

import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.network.NetworkUtil
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Serves answers from the client's cache while the device is offline.
 * Online, requests go out unchanged. Offline, they are sent with CacheControl.FORCE_CACHE, so a
 * stored answer is returned however old; with nothing stored OkHttp answers 504 (Unsatisfiable
 * Request). Only GET answers are ever stored, and only when the client has a Cache.
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Checked on every request, so a request starts using the cache as soon as the device goes
        // offline.
        if (NetworkUtil.isNetworkAvailable(appContext)) {
            return chain.proceed(request)
        }
        // FORCE_CACHE means only-if-cached with unlimited staleness. Request cache headers only
        // steer OkHttp's cache when this runs as an application interceptor.
        return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
    }
}
