/*
 * Top-level Application shortcut, read once from Ktx.app on first access.
 */
package com.zensara.jetpackarch.base

import android.app.Application

val appContext: Application by lazy { Ktx.app }
