@file:JvmName("NetworkApiKt")

package cn.zensara.puwaike.data.repository

import cn.zensara.puwaike.api.ApiService

/**
 * Built lazily on first access; every caller shares this one service.
 */
val apiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, "https://t.service.example/api.php/v2_0/")
}
