/*
 * Error callback for the submit flow. It shows the AppException's message, clears isSubmitting and
 * dismisses the activity's loading indicator.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.violation

import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

// 错误回调：统一错误提示与状态复位
internal class AppealSubmitActivityDoSubmitClosure1x2(
    private val activity: AppealSubmitActivity
) : Function1<AppException, Unit> {

    override fun invoke(error: AppException) {
        ToastHelper.instance.showToast(error.errorMessage())
        activity.isSubmitting = false
        activity.dismissLoading()
    }
}
