package com.zensara.jetpackarch.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Application base: publishes itself through [Ktx.app] and owns a ViewModelStore that lives as long
 * as the process, so view models got from [getAppViewModelProvider] are shared by every screen.
 */
open class BaseApp : Application(), ViewModelStoreOwner {

    // Created on first use, so the store exists even if a subclass asks for it before onCreate.
    private val mAppViewModelStore: ViewModelStore by lazy { ViewModelStore() }

    /**
     * Built on the first getAppViewModelProvider call and then reused, so every provider shares
     * one factory.
     */
    private var mFactory: ViewModelProvider.Factory? = null

    override fun getViewModelStore(): ViewModelStore = mAppViewModelStore

    /**
     * Sets [Ktx.app] first, so subclasses may use appContext right after calling super.onCreate().
     */
    override fun onCreate() {
        super.onCreate()
        // Set only after super.onCreate(). A ContentProvider's onCreate runs before
        // Application.onCreate and must not read Ktx.app.
        Ktx.app = this
    }

    /**
     * A provider over the application-scoped store; get() returns the same instance for a class on
     * every call for the life of the process.
     */
    fun getAppViewModelProvider(): ViewModelProvider {
        // A new provider on each call is fine, because the instances live in mAppViewModelStore
        // and not in the provider.
        return ViewModelProvider(this, getAppFactory())
    }

    /**
     * AndroidViewModelFactory builds AndroidViewModel subclasses with this Application and plain
     * view models through their no-argument constructor.
     */
    private fun getAppFactory(): ViewModelProvider.Factory {
        return mFactory ?: ViewModelProvider.AndroidViewModelFactory.getInstance(this).also { mFactory = it }
    }
}
