/*
 * Hosts the login and registration screen and provides the routes back to it from elsewhere in the
 * app. Opening the screen shuts down order taking: it stops the long-connection service and the
 * interval timer, stops all TaskManager tasks and clears HomeHostActivity.initDataDone. The
 * companion entry points first stop the RegularlyObtainDataUtil job and then start this activity.
 * jumpToLogin starts it from whichever activity is on top, on the main thread. startLoginPage
 * starts it from a given activity, finishes that activity and can also clear the stored session.
 */
package com.milevia.baseapp.mvvm.view.page.login

import stack.ActivityStack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import interval.IntervalUtil
import logging.Logger
import com.milevia.baseapp.databinding.ActivityLoginRegisterBinding
import com.milevia.baseapp.mvvm.model.base.BaseVbActivity
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.baseapp.mvvm.model.util.update.RegularlyObtainDataUtil
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.driver.R
import app.common.SessionStore
import app.common.ToastHelper
import task.TaskManager
import v3.NavigationHelper

class LoginRegisterActivity : BaseVbActivity<BaseViewModel, ActivityLoginRegisterBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // 如果有登录用户密码没有设置跳转过去设置密码

        if (SessionStore.isLogin() && !SessionStore.isPasswordSet()) {
            Logger.log("需要设置密码")
            NavigationHelper.navigate(NavigationHelper.findNavController(findViewById<View>(R.id.login_host_fragment)), R.id.navigation_login_SettingPasswordFragment)
        }

        // 断开长连接
        try {
            stopService(Intent(appContext, TakingOrderService::class.java))
            IntervalUtil.getInstance().cancel()
            Logger.log("断开长连接")
        } catch (e: java.lang.Exception) {
            Logger.log("断开长连接${e.message}")
        }

        TaskManager.stopAll()

        // 停止接收订单
        HomeHostActivity.initDataDone = false
    }

    override fun onResume() {
        super.onResume()
        // The page name here matches the one jumpToLogin passes to pageEnd.
        ActivityStack.pageStart("LoginRegisterActivity")
    }

    companion object {
        fun jumpToLogin() {
            // 停止接单相关定时任务
            RegularlyObtainDataUtil.stopJob()
            ActivityStack.pageEnd("LoginRegisterActivity")
            // Launching on Dispatchers.Main lets callers on any thread, such as an HTTP
            // interceptor, use this method. The top activity is read only when the coroutine runs,
            // and if there is none, nothing is started.
            GlobalScope.launch(Dispatchers.Main) {
                ActivityStack.topActivity()?.startActivity(
                    Intent(
                        appContext,
                        LoginRegisterActivity::class.java
                    )
                )
            }
        }

        /** Token expired (HTTP interceptor): back to the login page. */
        fun start() = jumpToLogin()

        /** Token expired (order link login refused): back to the login page. */
        fun jumpToHome() = jumpToLogin()

        /**
         * Starts the login screen from the given activity and finishes that activity. An empty msg
         * shows no toast, and clearData = false keeps the SessionStore session.
         */
        fun startLoginPage(msg: String, activity: Activity, clearData: Boolean = true) {
            // 停止接单相关定时任务
            RegularlyObtainDataUtil.stopJob()
            if (msg.isNotEmpty()) {
                ToastHelper.showToast(msg)
            }
            if (clearData) {
                SessionStore.clear()
            }

            // The session is cleared before the login screen starts, so when clearData is true,
            // initView's isLogin check sees a logged-out user.
            activity.startActivity(Intent(activity, LoginRegisterActivity::class.java))
            activity.finish()
        }
    }
}
