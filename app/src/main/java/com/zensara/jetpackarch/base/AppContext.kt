package com.zensara.jetpackarch.base

import android.app.Application

/**
 * Holds the process's Application for code that has no Context at hand (interceptors, utils).
 * BaseApp.onCreate sets [app]; reading it earlier throws UninitializedPropertyAccessException.
 */
object Ktx {

    /** The running Application, set once by BaseApp.onCreate. */
    lateinit var app: Application
}

/**
 * Function form of [appContext] for callers that import it by this name (NetworkApi).
 * Kept in its own file so its JVM name does not clash with the getter of [appContext] in Ktx.kt.
 */
fun getAppContext(): Application = appContext
