package com.milevia.baseapp.mvvm.model.util.dialog

import com.blankj.utilcode.util.d_2
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.data.network.tcp.WebSocketUtil
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import kotlinx.coroutines.CoroutineScope
import listener.Action
import listener.CancelCallback
import logger.Logger
import stack.ActivityStack
import app.common.ToastHelper

internal class ErrorDialogGetFreeDetailsClosure(
    val confirmListener: Action
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        WebSocketUtil.logInfo("获取费用详情")
        val activeActivity = ActivityStack.currentActivity()
        if (activeActivity != null) {
            try {
                showCountdownDialog(
                    context = activeActivity,
                    title = "温馨提示",
                    content = "没有获取到订单数据，重新获取？",
                    cancelText = "退出应用",
                    confirmText = "重新获取",
                    hideCancel = false,
                    confirmListener = confirmListener,
                    cancelListener = CancelCallback { d_2.a() },
                    dismissOnTouchOutside = false,
                    holdCenterTitle = BaseApplication.holdCenterTitle,
                )
            } catch (ex: Exception) {
                Logger.logInfo("状态不一" + ex.message)
            }
        } else ToastHelper.showToast("状态不一致，重新获取异常")
    }
}
