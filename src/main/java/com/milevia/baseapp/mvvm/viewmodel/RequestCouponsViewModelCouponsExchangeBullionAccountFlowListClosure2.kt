/*
 * Handles a flow-list reply: toasts msg on a nonzero code, sorts the page list in place with
 * ExchangeFlowDayComparator, then always hands the response to success.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import logging.Logger
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ExchangeBullionFlowList
import java.util.Collections

class RequestCouponsViewModelCouponsExchangeBullionAccountFlowListClosure2(val success: (ExchangeBullionFlowList) -> Unit) :
    (ExchangeBullionFlowList) -> Unit {

    override fun invoke(response: ExchangeBullionFlowList) {
        if (response.code != 0) {
            ToastHelper.instance.showToast(response.msg)
        }
        // Sorting runs even after a nonzero code; any exception from it, such as an unparseable
        // day_time, only shows a toast and success still runs.
        try {
            response.data?.page_result?.list?.let {
                // Lists of zero or one item are already ordered, so sorting is skipped.
                if (it.size > 1) {
                    Logger.log("开始排序中")
                    Collections.sort(it, ExchangeFlowDayComparator())
                }
            }
        } catch (e: Exception) {
            ToastHelper.instance.showToast("钱包排序出了问题")
        }
        success(response)

    }
}
