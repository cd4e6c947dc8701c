package com.milevia.baseapp.mvvm.model.util.dialog

import com.blankj.utilcode.util.d_2
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import kotlinx.coroutines.CoroutineScope
import listener.Action
import listener.CancelCallback
import stack.ActivityStack
import app.common.ToastHelper

internal class ErrorDialogNeedGetDrivingOrderInfoErrorDialogClosure(
    val key: String,
    val confirmListener: Action
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!ErrorDialog.enqueueCallback(key, confirmListener)) return

        val activeActivity = ActivityStack.currentActivity()
        if (activeActivity != null) {
            val currentDialog = showCountdownDialog(
                context = activeActivity,
                title = "网络异常提示",
                content = "网络不稳定无法获取订单信息\n请稍后重试",
                cancelText = "退出应用",
                confirmText = "重新连接",
                hideCancel = false,
                confirmListener = Action { ErrorDialog.firePendingCallbacks() },
                cancelListener = CancelCallback {
                    ErrorDialog.clearDialogState()
                    d_2.a()
                },
                dismissOnTouchOutside = false,
                holdCenterTitle = BaseApplication.holdCenterTitle,
            )
            ErrorDialog.setCurrentPopup(currentDialog)
        } else {
            ToastHelper.showToast("无法展示数据")
            ErrorDialog.isDialogShowing = false
        }
    }
}
