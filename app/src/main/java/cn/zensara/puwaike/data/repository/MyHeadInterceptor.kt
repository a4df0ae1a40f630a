/*
 * Adds three headers to each outgoing request: the cached token, a fixed device type and the app
 * version name.
 */
package cn.zensara.puwaike.data.repository

import cn.zensara.puwaike.utils.CacheUtil

import com.blankj.utilcode.util.AppUtils

import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // addHeader appends rather than replaces, so any XX-Token already on the request stays
        // next to this one.
        requestBuilder.addHeader("XX-Token",CacheUtil.getToken()+"");
        requestBuilder.addHeader("XX-Device-Type","android");//固定值,Android设备
        requestBuilder.addHeader("XX-Api-Version",AppUtils.getAppVersionName());
        return chain.proceed(requestBuilder.build())
    }
}
