/*
 * Success handler for the is-self check: it reports the result through one of two callbacks
 * instead of toasting.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.BooleanData
import logging.Logger

class RequestCouponsViewModelQueryCouponIsSelfClosure2(
    private val onSuccess: (Boolean) -> Unit,
    private val onError: (Int, String) -> Unit
) :
    (BooleanData) -> Unit {
    override fun invoke(it: BooleanData) {
        handleIsSelfResult(it)
    }

    /**
     * Code 0 passes the boolean data to onSuccess; any other code passes the code and msg to
     * onError first, then logs msg.
     */
    fun handleIsSelfResult(it: BooleanData) {
        if (it.code == 0) {
            onSuccess(it.data)
        } else {
            onError(it.code, it.msg)
            Logger.e("quotaList" + it.msg)
        }
    }

}
