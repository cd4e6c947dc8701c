/*
 * Asks the server for an unfinished order and, when one exists while the home screen is not on
 * top, brings the user back to HomeHostActivity so the order can resume. A single suspend invoke
 * runs the whole flow: fetch, check the result code, check the top activity, skip an order already
 * held by TakingOrderService, then navigate. Navigation either finishes the top activity and
 * starts the home screen, or relaunches the app, chosen by BaseApplication.swipeBackEnabled. Any
 * failed request, non-zero code or navigation exception ends in
 * WebSocketUtil.showNetworkErrorDialog.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import app.common.ToastHelper
import kotlinx.coroutines.CoroutineScope
import stack.ActivityStack

// 查询未完成订单，不在首页时回到首页恢复订单
internal class WebSocketUtilGetUnfinishOrderClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching turns any exception from the request into a null result, so a thrown error
        // and a missing body both take the error-dialog path below.
        val response = kotlin.runCatching { apiService.getUnderStayOrder() }
        val r = response.getOrNull()
        if (r == null) {
            WebSocketUtil.showNetworkErrorDialog()
            return
        }
        // With code 0 and null data there is no unfinished order, and the method returns without
        // any message.
        if (r.code == 0) {
            val data = r.data
            if (data != null) { // 有未完成订单
                WebSocketUtil.logInfo("存在未完成订单")
                val activityStack = ActivityStack
                val topActivity = activityStack.topActivity()
                // 检查当前Activity是否是HomeHostActivity
                val isHomeActivityTop = topActivity?.javaClass?.simpleName?.contains("HomeHostActivity") == true
                if (!isHomeActivityTop) {
                    WebSocketUtil.logInfo("存在未完成订单,不在首页，并且订单没有开始，进入首页，恢复订单")
                    // An equal order number means this order is already being handled, so the
                    // repeated result is only logged.
                    if (TakingOrderService.getCurrentOrderNo() == data.order_no) {
                        WebSocketUtil.logInfo("存在未完成订单,不在首页，并且订单没有开始，进入首页，恢复订单 ->网络不稳定，已经处理过了，不处理")
                    } else {
                        WebSocketUtil.logInfo("存在未完成订单,不在首页，并且订单没有开始，进入首页，恢复订单 ->不是重复的订单，直接去处理")
                        try {
                            if (BaseApplication.swipeBackEnabled) {
                                val tct = activityStack.topActivity()
                                if (tct != null) {
                                    // Only the top activity is finished; it still starts
                                    // HomeHostActivity afterwards, and any activities below it
                                    // stay on the stack.
                                    tct.finish()
                                    tct.startActivity(Intent(tct, HomeHostActivity::class.java))
                                    WebSocketUtil.logInfo("存在未完成订单,不在首页，并且订单没有开始，进入首页，恢复订单 ->不是重复的订单，直接去处理")
                                }
                            } else {
                                // With swipe back disabled, the whole app is restarted instead of
                                // navigating within the stack.
                                AppUtils.relaunchApp()
                            }
                        } catch (e: Exception) {
                            WebSocketUtil.logInfo("获取未完成订单出错，展示弹窗")
                            WebSocketUtil.showNetworkErrorDialog()
                        }
                    }
                }

            }
        } else {
            // A non-zero code shows the server message as a toast and then also shows the error
            // dialog.
            ToastHelper.showToast(r.msg)
            WebSocketUtil.showNetworkErrorDialog()
        }
    }
}
