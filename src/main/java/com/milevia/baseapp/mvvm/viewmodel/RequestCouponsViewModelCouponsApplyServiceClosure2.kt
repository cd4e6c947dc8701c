/*
 * Logs and toasts msg for unexpected codes, then always passes the reply to success, so callers
 * still receive error replies and must check code themselves.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import logging.Logger
import com.milevia.basecomponent.network.EmptyData

class RequestCouponsViewModelCouponsApplyServiceClosure2(val success: (EmptyData) -> Unit) :
    (EmptyData) -> Unit {

    override fun invoke(response: EmptyData) {

        // 返回码既非 0 也非 321040 时提示错误信息
        if (response.code != 0 && response.code != 321040) {
            Logger.log("couponsApplyService" + response.msg)
            ToastHelper.instance.showToast(response.msg)
        }
        success(response)
    }
}
