/*
 * Reports a failed documents check: toasts the error message, or a fixed fallback text when none
 * is present, and calls listener with false.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.basecomponent.network.AppException
import app.common.ToastHelper

/**
 * Error callback for the Verification Documents flow.
 */
class HomeFragmentProxyClickStartVerificationDocumentsClosure2(private val listener: (Boolean, String) -> Unit) :
    (AppException?) -> Unit {
    override fun invoke(t: AppException?) {
        val message = t?.errorMsg ?: "证件接口返回空"
        ToastHelper.show(message)
        // The listener gets errorMsg through toString, so a missing message arrives as the text
        // "null", not the fallback.
        listener(false, t?.errorMsg.toString())
    }
}
