/*
 * Failure handler for the banner request; it only toasts the exception's errorMsg and posts
 * nothing to bannerLiveData, so observers keep their last value.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException
import app.common.ToastHelper

internal object RequestUserInfoViewModelGetHomeBannerListClosure3 : (AppException) -> Unit {
    override fun invoke(result: AppException) = logBannerError(result)

    fun logBannerError(result: AppException) {
        ToastHelper.instance.showToast(result.errorMsg)
    }
}
