/*
 * Asks the backend to send a withdrawal SMS verification code to the given mobile number, and
 * reports the outcome only through the success callback. It runs as a suspend function value, and
 * the scope it receives goes unused.
 */
package com.milevia.baseapp.mvvm.view.customView

import app.net.ApiConfig
import com.milevia.baseapp.mvvm.model.data.network.apiService
import errors.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import app.common.ToastHelper

/**
 * 提现时发送短信验证码，通过 success 回调返回是否发送成功
 */
internal class BottomVerificationCodePopupViewWithdrawClosure(
    private val mobile: String,
    private val success: (success: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from building the body or from the request call goes to onFailure instead
        // of propagating, so the callback is called once on every path.
        runCatching {
            val params = hashMapOf<String, Any>(
                "phone" to mobile,
                "biz_code" to "WITHDRAWAL" // 添加业务编码参数
            )
            apiService.requestVerifyCode(ApiConfig.createJsonBody(params))
        }.onSuccess { res ->
            if (res.code == 0) {
                // Only response code 0 counts as sent. The caller gets no message here, and any
                // other code shows res.msg as a toast before reporting false.
                success(true)
            } else {
                ToastHelper.showToast(res.msg)
                Logger.log("发送验证码${res.msg}")
                success(false)
            }
        }.onFailure { exception ->
            val appError = ErrorHandler.handle(exception)
            // The error is first turned by ErrorHandler into an object whose errorMsg is shown to
            // the user and logged.
            ToastHelper.showToast(appError.errorMsg)
            success(false)
            Logger.log("提现失败${appError.errorMsg}")
        }
    }
}
