package com.milevia.baseapp.mvvm.view.page.map.fragment

import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import debug.DebugLog

/**
 * received close navi:
 * clears the navi flag and posts the order
 */
internal object NaviFragmentProxyClickCloseNaivClosure1x1 : (OrderInfo) -> Unit {
    override fun invoke(it: OrderInfo) {
        val isOpen = false
        // Closing always marks navi as closed before the order is posted to observers.
        DebugLog.setNaviOpen(isOpen)
        eventBus.orderStatusLiveData.postValue(it)
    }
}
