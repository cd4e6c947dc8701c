package com.milevia.baseapp.mvvm.model.util.dialog

import com.blankj.utilcode.util.d_2
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import kotlinx.coroutines.CoroutineScope
import listener.Action
import listener.CancelCallback
import stack.ActivityStack
import app.common.ToastHelper

internal class ErrorDialogRouteForYawUploadDataClosure(
    val confirmListener: Action
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activeActivity = ActivityStack.currentActivity()
        if (activeActivity != null) {
            showCountdownDialog(
                context = activeActivity,
                title = "温馨提示",
                content = "上报路线行程失败",
                cancelText = "退出应用",
                confirmText = "重新上报",
                hideCancel = false,
                confirmListener = confirmListener,
                cancelListener = CancelCallback { d_2.a() },
                dismissOnTouchOutside = false,
                holdCenterTitle = BaseApplication.holdCenterTitle,
            )
        } else ToastHelper.showToast("状态不一致，重新获取异常")
    }
}
