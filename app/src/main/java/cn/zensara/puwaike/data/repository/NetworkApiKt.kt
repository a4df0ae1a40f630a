@file:JvmName("NetworkApiKt")

package cn.zensara.puwaike.data.repository

import cn.zensara.puwaike.api.ApiService

/**
 * Built lazily on first access; every caller shares this one service.
 */
val apiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    // The base URL can be pointed elsewhere (e.g. a local stand-in server) with -Dpuwaike.baseUrl=...
    NetworkApi.INSTANCE.getApi(ApiService::class.java, System.getProperty("puwaike.baseUrl", "https://t.service.example/api.php/v2_0/"))
}
