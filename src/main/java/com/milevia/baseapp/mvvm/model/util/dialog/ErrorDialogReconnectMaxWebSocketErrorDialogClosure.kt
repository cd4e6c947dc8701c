/*
 * After WebSocket reconnection has hit its retry limit, shows one network-error dialog with
 * reconnect and exit choices. The caller's confirmListener is registered with ErrorDialog under
 * key. Only when addCallbackIfFirst returns true does this call log, build and show the dialog;
 * otherwise it returns at once. Reconnect fires ErrorDialog.fireAndClearCallbacks, while exit
 * clears the callbacks first and then ends the app.
 */
package com.milevia.baseapp.mvvm.model.util.dialog

import com.blankj.utilcode.util.AppUtils
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.data.network.tcp.WebSocketUtil
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import kotlinx.coroutines.CoroutineScope
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnCancelListener
import stack.ActivityStack
import app.common.ToastHelper

internal class ErrorDialogReconnectMaxWebSocketErrorDialogClosure(
    val key: String,
    val confirmListener: OnConfirmListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!ErrorDialog.addCallbackIfFirst(key, confirmListener)) return

        WebSocketUtil.logInfo("reconnect 连接失败，重新连接已经到最大次数")
        val activeActivity = ActivityStack.currentActivity()
        if (activeActivity != null) {
            val currentDialog = activeActivity.showCountdownDialog(
                title = "网络异常提示",
                content = "网络不稳定无法获取订单信息\n请稍后重试",
                cancelBtnText = "退出应用",
                confirmBtnText = "重新连接",
                cancelable = false,
                confirmListener = OnConfirmListener { ErrorDialog.fireAndClearCallbacks() },
                cancelListener = OnCancelListener {
                    ErrorDialog.clearCallbacks()
                    AppUtils.exitApp()
                },
                isDismissOnTouchOutside = false,
                isDestroyOnDismiss = BaseApplication.holdCenterTitle,
            )
            ErrorDialog.setCurrentPopup(currentDialog)
        } else {
            ToastHelper.showToast("应用断开了连接")
            // Without an activity only a toast appears and the showing flag is set back to false.
            // The callbacks registered above are left in place.
            ErrorDialog.setDialogShowing(false)
        }
    }
}
