/*
 * Fetches an order's pricing rule through the shared request helper and splits the response: code
 * 0 passes data to success, any other code is wrapped in an AppException for error, and failures
 * of the call itself go straight to error.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.pricing.PricingRuleBean
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.request
import com.milevia.basecomponent.network.AppException

/**
 * 计价规则详情ViewModel
 */
class PricingRuleViewModel: BaseViewModel() {
    fun requestPricingRule(
        orderNo: String,
        success: (PricingRuleBean) -> Unit,
        error: (AppException) -> Unit
    ) {
        request(
            block = {
                apiService.queryPricingRule(orderNo)
            },
            success = {
                if (it.code == 0) {
                    // With code 0 but null data, neither callback runs.
                    it.data?.let(success)
                } else {
                    error(AppException(it.code, it.msg, null))
                }
            },
            error = error
        )
    }
}
