/*
 * Stateless error callback for the historical order list request. It shows the error message as a
 * toast with a leading space and changes nothing else.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.violation

import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

internal object HistoricalOrdersActivityGetHistoricalOrderListClosure2 : Function1<AppException, Unit> {

    override fun invoke(error: AppException) {
        ToastHelper.instance.showToast(" ${error.errorMessage()}")
    }
}
