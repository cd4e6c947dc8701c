/*
 * Puts the phone number and a fixed business code into a map, sends it as the body of the
 * verification-code call, and reduces the outcome to one Boolean for the caller. Only a response
 * with code 0 gives true; a non-zero code or a thrown error gives false after a toast and an error
 * log.
 */
package com.milevia.baseapp.mvvm.view.customView

import api.RequestBodyHelper
import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.network.apiService
import errors.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import java.util.HashMap

/**
 * Asks the server for a verification code for a coupon application and reports
 * through [success] whether the code was sent.
 */
internal class BottomVerificationCodePopupViewSendCouponsVerificationCodeClosure(
    private val mobile: String,
    private val success: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val map = HashMap<String, Any>()
            map["phone"] = mobile
            map["biz_code"] = "BULLION_APPLICATION"
            apiService.requestVerifyCode(RequestBodyHelper.fromMap(map))
        }.onSuccess {
            var sent = true
            // A response that arrives but carries a non-zero code still counts as not sent.
            if (it.code != 0) {
                ToastHelper.showToast(it.msg)
                sent = false
                Logger.error("发送验证码" + it.msg)
            }
            success(sent)
        }.onFailure {
            // 请求失败
            val appException = ErrorHandler.handle(it)
            ToastHelper.showToast(appException.errorMsg)
            success(false)
            //发送验证码失败
            Logger.error("提现失败" + appException.errorMsg)
        }
    }
}
