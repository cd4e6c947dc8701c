/*
 * Handles the server reply to an unbind-card request. A code of 0 gives true. Any other code shows
 * the server's msg as a toast, logs it and gives false.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import logging.Logger
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.basecomponent.network.EmptyData

internal class RequestAddBankViewModelRequestUnbindRemoveBankClosure2(private val success:(Boolean)->Unit) : Function1<ApiResponse<EmptyData>, Unit> {
    override fun invoke(it: ApiResponse<EmptyData>) {
        val boolean = if (it.code == 0) {
            true
        } else {
            ToastHelper.instance.showToast(it.msg)
            Logger.log("解绑卡失败${it.msg}")
            false
        }
        // The callback runs exactly once on both branches, after any toast and log.
        success.invoke(boolean)
    }


}
