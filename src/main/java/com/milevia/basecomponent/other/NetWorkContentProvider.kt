/*
 * Uses a content provider's onCreate, which Android runs at process start before
 * Application.onCreate, to set up app-wide state. It stores the Application, registers a
 * NetworkReceiver for connectivity-change broadcasts and, when enabled, registers itself for
 * activity lifecycle callbacks. Those callbacks push each created activity onto ActivityStack and
 * remove it when destroyed. The data operations serve nothing.
 */
package com.milevia.basecomponent.other

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.IntentFilter
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import receiver.NetworkReceiver
import stack.ActivityStack

class NetWorkContentProvider() : ContentProvider(), Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * 程序中的 application
         */
        lateinit var app: Application

        /**
         * 程序中的默认管理者
         */
        var networkReceiver: NetworkReceiver? = null
        /**
         * 是否开启
         */
        var lifecycleCallbacksEnabled: Boolean = true
    }

    /**
     * 启动初始化
     * @param app Application
     */
    fun setup(app: Application) {
        // app is lateinit, so reading it before setup throws.
        NetWorkContentProvider.app = app
        networkReceiver = NetworkReceiver()
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        NetWorkContentProvider.app.registerReceiver(networkReceiver, filter)

        // Read only at setup time, so turning it off later does not remove the callbacks.
        if (lifecycleCallbacksEnabled) {
            app.registerActivityLifecycleCallbacks(this)
        }
    }


    override fun onCreate(): Boolean {
        // Android attaches the context before onCreate, so it is present here; the application
        // context is cast to Application.
        setup(context!!.applicationContext as Application)
        return true
    }


    /**
     * No data is served: insert, query and getType return null, and update and delete report zero
     * rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }


    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }


    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }


    override fun getType(uri: Uri): String? {
        return null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Push on create and remove on destroy keep ActivityStack to the activities still alive;
        // the other callbacks do nothing.
        ActivityStack.push(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.remove(activity)
    }

}
