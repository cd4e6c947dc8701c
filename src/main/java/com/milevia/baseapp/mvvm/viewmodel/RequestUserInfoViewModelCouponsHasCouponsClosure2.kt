/*
 * Success handler for the coupon-page request, turning a code-0 result's data into a three-way
 * callback: true for the coupon page, false for the unlock page, and null when the code is
 * nonzero, after toasting and logging the message.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.CouponsPage
import com.milevia.basecomponent.network.IntData
import logging.Logger
import app.common.ToastHelper

internal class RequestUserInfoViewModelCouponsHasCouponsClosure2(
    private val success: (Boolean?) -> Unit
) : (IntData) -> Unit {
    override fun invoke(result: IntData) = onCouponsLoaded(result)

    fun onCouponsLoaded(result: IntData) {
        if (result.code == 0) {
            when (result.data) {
                CouponsPage.COUPON_PAGE.code -> {
                    success.invoke(true)
                }

                // The application page only shows a toast and never calls success, and any
                // unmatched data value does nothing at all.
                CouponsPage.APPLICATION_PAGE.code -> {
                    ToastHelper.instance.showToast("这个界面不会进入申领界面，状态异常" + result.toString())
                }

                CouponsPage.UNLOCK_PAGE.code -> {
                    success.invoke(false)
                }

                else -> {

                }
            }
        } else {
            ToastHelper.instance.showToast(result.msg)
            Logger.log(result.msg.toString())
            success.invoke(null)
        }
    }
}
