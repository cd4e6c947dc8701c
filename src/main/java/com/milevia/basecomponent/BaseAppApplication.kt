/*
 * Application base class that sets up logging at start. It also acts as an app-wide
 * ViewModelStoreOwner, so ViewModels obtained through getViewModelProvider live in one store tied
 * to the Application instance rather than to a single screen.
 */
package com.milevia.basecomponent

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import logging.LogInitializer
import logging.Logger

open class BaseAppApplication : Application(), ViewModelStoreOwner {

    override fun onCreate() {
        super.onCreate()
        initLocalLog()
        // The store is only created here, so calling getViewModelStore before onCreate would hit
        // an uninitialized lateinit property.
        mAppViewModelStore = ViewModelStore()
    }

    fun initLocalLog(isDebug: Boolean = true, logDir: String = this.getCacheDir().getPath(), fileSize: Int = 500 * 1024) {
        Logger.info("初始化日志开始" + logDir)
        LogInitializer.init(this)
        Logger.info("初始化日志成功")
    }

    private var mViewModelFactory: ViewModelProvider.Factory? = null
    private lateinit var mAppViewModelStore : ViewModelStore

    /**
     * Creates the AndroidViewModelFactory on the first call and returns the same instance on every
     * later call.
     */
    fun getViewModelFactory(): ViewModelProvider.Factory {
        if (mViewModelFactory == null) {
            mViewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return mViewModelFactory as ViewModelProvider.Factory
    }

    fun getViewModelProvider() : ViewModelProvider {
        return ViewModelProvider(this,getViewModelFactory())
    }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    companion object {
        private var globalString: String = ""

        @JvmStatic
        fun getCompanionString(): String = globalString
    }
}
