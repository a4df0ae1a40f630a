package cn.zensara.puwaike.app.ext

import android.view.View
import android.widget.TextView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.weight.loadCallBack.EmptyCallback
import cn.zensara.puwaike.weight.loadCallBack.ErrorCallback
import cn.zensara.puwaike.weight.loadCallBack.LoadingCallback
import cn.zensara.puwaike.weight.loadCallBack.NoLoginCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * Puts the view under LoadSir and shows it as loaded; a tap on the error, empty or not-logged-in
 * view runs callback (the retry).
 */
fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> {
    // The lambda is LoadSir's reload listener; which view was tapped is ignored.
    val loadsir = LoadSir.getDefault().register(view) { callback.invoke() }
    // Starts on the real content, whatever default callback LoadSir is set up with.
    loadsir.showSuccess()
    return loadsir
}

/**
 * Gets its own JVM name because, compiled, this extension and the function above would both be
 * loadServiceInit(View, Function0).
 */
@JvmName("loadServiceInitOf")
fun View.loadServiceInit(callback: () -> Unit): LoadService<Any> = loadServiceInit(this, callback)

/** 设置加载中 */
fun LoadService<*>.showLoading() {
    showCallback(LoadingCallback::class.java)
}

/**
 * The extension above compiles to the same static signature, hence the separate JVM name.
 */
@JvmName("showLoadingOf")
fun showLoading(loadsir: LoadService<*>) = loadsir.showLoading()

/** 设置空布局 */
fun LoadService<*>.showEmpty() {
    showCallback(EmptyCallback::class.java)
}

@JvmName("showEmptyOf")
fun showEmpty(loadsir: LoadService<*>) = loadsir.showEmpty()

/** 设置未登录布局 */
fun LoadService<*>.showNoLogin() {
    showCallback(NoLoginCallback::class.java)
}

@JvmName("showNoLoginOf")
fun showNoLogin(loadsir: LoadService<*>) = loadsir.showNoLogin()

/**
 * 设置错误布局, with the message in its text when one is given.
 */
fun LoadService<*>.showError(message: String = "") {
    // The text is set before showCallback so it is in place when shown; an empty message leaves
    // whatever text the error view last had.
    setCallBack(ErrorCallback::class.java) { _, view ->
        if (message.isNotEmpty()) view.findViewById<TextView>(R.id.error_text)?.text = message
    }
    showCallback(ErrorCallback::class.java)
}

@JvmName("showErrorOf")
fun showError(loadsir: LoadService<*>, message: String = "") = loadsir.showError(message)
