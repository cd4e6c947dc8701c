/*
 * Maps a verification-code response to true or false for the callback, showing a toast on failure.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.basecomponent.network.EmptyData
import logging.Logger
import app.common.ToastHelper

//发送验证码回调
class RequestCouponsViewModelSendCouponsVerificationCodeClosure2(
	private val success: (Boolean) -> Unit,
) : (ApiResponse<EmptyData>) -> Unit {
	override fun invoke(it: ApiResponse<EmptyData>) {
		// The "operation too frequent, retry later" message also counts as success, so the caller
		// proceeds as if a code was sent.
		if (it.code == 0 || it.msg == "操作太频繁,请稍后重试") {
			success(true)
		} else {
			ToastHelper.show(it.msg)
			Logger.log("发送验证码${it.msg}")
			success(false)
		}
	}
}
