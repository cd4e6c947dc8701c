/*
 * Requests a token via getStsToken inside launchRequest, passes its data to the success callback,
 * and shows a toast for an error code, missing data or failed request.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.OssTokenBean
import com.milevia.baseapp.mvvm.model.data.network.getApiService
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.launchRequest
import app.common.ToastHelper

class RequestOssViewMode : BaseViewModel() {

	fun getOssToken(success: (OssTokenBean) -> Unit) {
		launchRequest(
			{ getApiService().getStsToken() },
			{
				// only a successful response carrying data is handed on
				if (it.code == 0 && it.data != null) {
					success.invoke(it.data!!)
				} else {
					ToastHelper.instance.showToast(it.msg)
				}
			},
			{
				// Concatenating with an empty string turns a null errorMsg into the text "null".
				ToastHelper.instance.showToast("" + it.errorMsg)
			}, true
		)
	}
}
