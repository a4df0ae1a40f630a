/*
 * Sets up process-wide state once when the application starts. onCreate first publishes this
 * instance and a shared AppViewModel through the companion, then initializes MMKV storage. It then
 * registers global defaults for refresh headers and footers, LoadSir page states, toasts, the
 * video player engine, rich-text caching and the HTML-native engine. Anything that reads
 * App.instance or appViewModelInstance must run after onCreate has assigned them. The HTML engine
 * config routes image loading through Glide, link taps to an ACTION_VIEW intent, and script errors
 * to a toast posted on the main thread.
 */
package cn.zensara.puwaike.app

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.core.graphics.drawable.toBitmap
import cn.zensara.puwaike.app.event.AppViewModel
import cn.zensara.puwaike.utils.richtextutils.DemoHttpClient
import cn.zensara.puwaike.weight.loadCallBack.EmptyCallback
import cn.zensara.puwaike.weight.loadCallBack.ErrorCallback
import cn.zensara.puwaike.weight.loadCallBack.LoadingCallback
import cn.zensara.puwaike.weight.loadCallBack.NoLoginCallback
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zensara.jetpackarch.base.BaseApp
import com.zensara.jetpackarch.network.NetworkUtil
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.mozz.htmlnative.HNConfig
import com.mozz.htmlnative.HNativeEngine
import com.mozz.htmlnative.view.BackgroundViewDelegate
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tencent.mmkv.MMKV
import com.zzhoujay.richtext.RichText
import java.util.HashMap
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class App : BaseApp() {

    /**
     * Bound to the main looper so the script-error toast is shown on the main thread, whatever
     * thread reports the error.
     */
    private val mMainHandler = Handler(Looper.getMainLooper())

    companion object {
        // Assigned at the start of onCreate; reading it earlier throws
        // UninitializedPropertyAccessException.
        lateinit var instance: App

        // Comes from the app-level ViewModelProvider, so all screens that read it through the
        // top-level appViewModel share one instance.
        lateinit var appViewModelInstance: AppViewModel
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // MMKV stores its files in a "mkv" folder inside the app's private files directory.
        MMKV.initialize(instance, "${this.filesDir.absolutePath}/mkv")
        appViewModelInstance = getAppViewModelProvider().get(AppViewModel::class.java)
        // Installs the default refresh header and footer creators before any screen builds a
        // SmartRefreshLayout.
        initConfig()
        //初始化 LoadSir
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(NoLoginCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        //Toast初始化
        ToastUtils.getDefaultMaker()
            .setMode("dark")
            .setGravity(Gravity.CENTER, 0, 0)
        // Selects the ExoPlayer-based manager as the playback engine for every GSYVideoPlayer
        // instance.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        val mHeaders = HashMap<Any, Any>()
        RichText.initCacheDir(this);
        // 配置全局参数
        val config = HNConfig.Builder()// h5配置初始化
            .setHttpClient(DemoHttpClient()) // http网络通信
            .setImageFetcher { url, bindingIv ->
                Glide.with(this).load(url).into(object : SimpleTarget<Drawable>() {
                    // Loads the url passed in, so each image requested by the h5 engine gets its
                    // own source.
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // toBitmap renders the Drawable at its intrinsic size before it is handed
                        // to the engine's image view.
                        bindingIv.setBitmap(resource.toBitmap())
                    }
                })
            } // 网络图片加载设置
            .setOnHrefClick{ href, name ->
                Toast.makeText(this, href, Toast.LENGTH_SHORT).show()
                // Any href becomes a VIEW intent; the system picks the app that handles that URI
                // scheme.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(href))
                // This is started from the Application context, not from an Activity, so a new
                // task is required.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    // If no app can open the link, the exception is caught and nothing opens, but
                    // the toast showing the href has already appeared.
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            } // 使用原生方式, 打开网页链接
            .setScriptCallback { e ->
                mMainHandler.post {
                    // Shows the whole stack-trace array as one string for the long toast duration.
                    Toast.makeText(this, e.stackTrace.contentToString(), Toast.LENGTH_LONG)
                        .show()
                }
            }
            .build()
        // Runs last, so the engine receives the fully built config with all three callbacks.
        HNativeEngine.init(this, config)
    }

    /**
     * Both creators return classic views with 20f drawable size, so every refresh layout in the
     * app looks the same unless it sets its own.
     */
    private fun initConfig() {


        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            //指定为经典Header
            ClassicsHeader(context).setDrawableSize(20f)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            //指定为经典Footer
            ClassicsFooter(context).setDrawableSize(20f)
        }

    }

}
