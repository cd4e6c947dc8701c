/*
 * When the order status has changed, shows a non-cancelable countdown dialog on the current
 * activity asking to fetch again. Confirming runs the caller's confirmListener and cancelling
 * exits the app through AppUtils.exitApp. Unlike the keyed variants it does not consult
 * ErrorDialog, so every invocation attempts to show its own dialog.
 */
package com.milevia.baseapp.mvvm.model.util.dialog

import com.blankj.utilcode.util.AppUtils
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.data.network.tcp.WebSocketUtil
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import kotlinx.coroutines.CoroutineScope
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnCancelListener
import logging.Logger
import stack.ActivityStack
import app.common.ToastHelper

internal class ErrorDialogReDrivingOrderClosure(
    val confirmListener: OnConfirmListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        WebSocketUtil.logInfo("状态不一致，重新获取")
        val activeActivity = ActivityStack.currentActivity()
        // If no activity is on the stack, only a toast is shown and confirmListener is never
        // called.
        if (activeActivity != null) {
            try {
                activeActivity.showCountdownDialog(
                    title = "温馨提示",
                    content = "订单状态发生变化，重新获取？",
                    cancelBtnText = "退出应用",
                    confirmBtnText = "重新获取",
                    cancelable = false,
                    confirmListener = confirmListener,
                    cancelListener = OnCancelListener { AppUtils.exitApp() },
                    isDismissOnTouchOutside = false,
                    isDestroyOnDismiss = BaseApplication.holdCenterTitle,
                )
            } catch (ex: Exception) {
                // A failure while showing is swallowed after logging, and nothing is retried.
                Logger.logInfo("状态不一" + ex.message)
            }
        } else ToastHelper.showToast("状态不一致，重新获取异常")
    }
}
