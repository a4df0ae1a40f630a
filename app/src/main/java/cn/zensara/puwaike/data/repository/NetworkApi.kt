/*
 * Shapes the OkHttp client and Retrofit builder with a 10 MB disk cache, header, cache and logging
 * interceptors, upload progress posted through EventBus, 10-second timeouts and a Gson converter,
 * and INSTANCE shares one lazily built object.
 */
package cn.zensara.puwaike.data.repository

import cn.zensara.puwaike.data.entity.ProgressInfo
import cn.zensara.puwaike.data.repository.progressinterceptor.OnUploadListener
import cn.zensara.puwaike.data.repository.progressinterceptor.UploadInterceptor
import cn.zensara.puwaike.event.UploadProgressEvent

import com.google.gson.GsonBuilder
import com.zensara.jetpackarch.base.getAppContext
import com.zensara.jetpackarch.network.BaseNetworkApi
import com.zensara.jetpackarch.network.interceptor.CacheInterceptor
import com.zensara.jetpackarch.network.interceptor.logging.LogInterceptor

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

import org.greenrobot.eventbus.EventBus

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 1024 * 1024 * 10 = 10,485,760 bytes is the size cap for this folder under the app's
        // cache dir.
        builder.cache(Cache(File(getAppContext().cacheDir, "cxk_cache"), (1024 * 1024 * 10).toLong()))
        // Application interceptors run in the order they were added, so CacheInterceptor and
        // LogInterceptor see the request with the headers already set.
        builder
            .addInterceptor(MyHeadInterceptor())
            .addInterceptor(CacheInterceptor())
           .addInterceptor(LogInterceptor())
        // Each progress update is posted as an UploadProgressEvent that wraps the ProgressInfo.
        builder.addNetworkInterceptor(UploadInterceptor(object:
            OnUploadListener {
            override fun onUpLoadProgress(mInfo: ProgressInfo) {
                //---发出上传进度事件--
                EventBus.getDefault().post(UploadProgressEvent(mInfo))
            }

            override fun onUploadGetContentLengthFail(mInfo: ProgressInfo) {
                // When the content length can't be got, the event carries null instead of the
                // ProgressInfo.
                EventBus.getDefault().post(UploadProgressEvent(null))
            }

        }));
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }

    companion object {
        /**
         * A SYNCHRONIZED lazy builds exactly one instance on first access, even when threads race
         * to it.
         */
        val INSTANCE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }
}
