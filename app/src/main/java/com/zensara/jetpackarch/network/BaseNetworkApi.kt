package com.zensara.jetpackarch.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit services. Subclasses add their interceptors, cache and timeouts in
 * [setHttpClientBuilder] and their converters in [setRetrofitBuilder].
 */
abstract class BaseNetworkApi {

    /**
     * Creates an implementation of [serviceClass] whose relative paths resolve against [baseUrl]
     * (which must end with "/"). Each call builds its own client from [setHttpClientBuilder].
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
        // Retrofit rejects a base URL whose path does not end with "/". setRetrofitBuilder runs
        // after baseUrl and client are set, so anything it sets again replaces them.
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

    /** Configures the OkHttp client used by every service of this api. */
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /** Configures Retrofit (converters, adapters) after the base URL and client are set. */
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    /**
     * A getter, not a stored value: every access builds a new client. It also means the abstract
     * setHttpClientBuilder is first called from getApi, not while the base constructor runs before
     * subclass fields exist.
     */
    private val okHttpClient: OkHttpClient
        get() = setHttpClientBuilder(OkHttpClient.Builder()).build()
}
