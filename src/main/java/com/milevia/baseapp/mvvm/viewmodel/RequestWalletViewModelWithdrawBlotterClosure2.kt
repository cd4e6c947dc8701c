/*
 * Success handler for withdrawal records: a non-zero code shows bean.msg as a toast, and the bean
 * is always passed on to successCallback.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.bean.wallet.WithdrawBlotterBean

internal class RequestWalletViewModelWithdrawBlotterClosure2(
    val successCallback: (WithdrawBlotterBean) -> Unit
) : (WithdrawBlotterBean) -> Unit {
    override fun invoke(bean: WithdrawBlotterBean) {
        if (bean.code != 0)
            ToastHelper.instance.showToast(bean.msg)
        // This runs for zero and non-zero codes alike, so successCallback must check code itself.
        successCallback.invoke(bean)
    }
}
