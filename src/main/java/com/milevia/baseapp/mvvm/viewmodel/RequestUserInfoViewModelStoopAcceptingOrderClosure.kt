/*
 * Handles the result of changing the order-taking state. A null result is ignored. Code 0, or
 * ApiConfig reporting that orders are accepted, turns accepting on and starts location reporting
 * at the not-taking-order interval. Anything else turns it off.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.util.map.util.LocationInterval
import com.milevia.basecomponent.network.EmptyData
import location.toReportInterval
import app.net.ApiConfig

/**
 * 修改接单后主页面结果处理
 * @param stoopAcceptingOrder 是否接单的回调
 * @param viewModel RequestUserInfoViewModel
 */
internal class RequestUserInfoViewModelStoopAcceptingOrderClosure(
    private val stoopAcceptingOrder: (Boolean) -> Unit,
    private val viewModel: RequestUserInfoViewModel
) : (EmptyData?) -> Unit {
    override fun invoke(it: EmptyData?) {
        if (it == null) {
            return
        }
        // A non-zero code still counts as on when ApiConfig reports that orders are accepted.
        if (it.code == 0 || ApiConfig.isAcceptingOrders()) {
            // 开启定位上报
            stoopAcceptingOrder(true)
            viewModel.startLocationReporting(LocationInterval.NOT_TAKING_ORDER.toReportInterval())
        } else {
            stoopAcceptingOrder(false)
        }
    }
}
