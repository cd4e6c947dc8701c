package com.milevia.baseapp.mvvm.view.page.map.fragment

import com.milevia.basecomponent.network.AppException
import app.common.ToastHelper

/**
 * close navi failed: shows the error message
 */
internal object NaviFragmentProxyClickCloseNaivClosure1x2 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // The template shows "null" when the exception has no message.
        ToastHelper.showToast("${it.message}")
    }
}
