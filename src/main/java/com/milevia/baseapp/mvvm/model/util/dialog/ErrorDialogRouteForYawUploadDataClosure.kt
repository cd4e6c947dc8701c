/*
 * Shows a non-cancelable countdown dialog when uploading route trip data failed, letting the user
 * retry through the caller's confirmListener or exit the app. It uses neither ErrorDialog gating
 * nor a try/catch, so an exception thrown inside showCountdownDialog propagates to the coroutine
 * that invoked it.
 */
package com.milevia.baseapp.mvvm.model.util.dialog

import com.blankj.utilcode.util.AppUtils
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import kotlinx.coroutines.CoroutineScope
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnCancelListener
import stack.ActivityStack
import app.common.ToastHelper

internal class ErrorDialogRouteForYawUploadDataClosure(
    val confirmListener: OnConfirmListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activeActivity = ActivityStack.currentActivity()
        // With no current activity, only a toast is shown and confirmListener never runs.
        if (activeActivity != null) {
            activeActivity.showCountdownDialog(
                title = "温馨提示",
                content = "上报路线行程失败",
                cancelBtnText = "退出应用",
                confirmBtnText = "重新上报",
                cancelable = false,
                confirmListener = confirmListener,
                cancelListener = OnCancelListener { AppUtils.exitApp() },
                isDismissOnTouchOutside = false,
                isDestroyOnDismiss = BaseApplication.holdCenterTitle,
            )
        } else ToastHelper.showToast("状态不一致，重新获取异常")
    }
}
