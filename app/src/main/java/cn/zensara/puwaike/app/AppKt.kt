/*
 * Gives a lazy top-level shortcut to the shared AppViewModel; it may only be read after
 * App.onCreate has run.
 */
@file:JvmName("AppKt")

package cn.zensara.puwaike.app

import cn.zensara.puwaike.app.event.AppViewModel

val appViewModel: AppViewModel by lazy { App.appViewModelInstance }
