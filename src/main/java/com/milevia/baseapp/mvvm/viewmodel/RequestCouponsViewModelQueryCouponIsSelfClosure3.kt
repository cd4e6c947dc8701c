/*
 * Failure handler for the is-self check: it only logs the message, with no toast and no callback.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException
import logging.Logger

object RequestCouponsViewModelQueryCouponIsSelfClosure3 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Logger.e("quotaList" + it.errorMsg)
    }
}
