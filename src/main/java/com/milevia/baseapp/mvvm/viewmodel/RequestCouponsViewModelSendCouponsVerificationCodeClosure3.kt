/*
 * Handles a failed verification-code request: shows the error message mapped by ErrorHandler as a
 * toast, then reports false.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException
import errors.ErrorHandler
import app.common.ToastHelper

//发送验证码失败
class RequestCouponsViewModelSendCouponsVerificationCodeClosure3(
	private val success: (Boolean) -> Unit,
) : (AppException) -> Unit {
	override fun invoke(it: AppException) {
		ToastHelper.show(ErrorHandler.handle(it).errorMessage)
		success(false)
	}
}
