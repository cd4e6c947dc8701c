package com.milevia.baseapp.mvvm.view.page.map.fragment

import com.milevia.baseapp.mvvm.model.base.getEventBus
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import d2.DebugLog

/**
 * received close navi:
 * clears the navi flag and posts the order
 */
internal object NaviFragmentProxyClickCloseNaivClosure1x1 : (OrderInfo) -> Unit {
    override fun invoke(it: OrderInfo) {
        val isOpen = false
        DebugLog.setNaviOpen(isOpen)
        getEventBus().closeNaviEvent.postValue(it)
    }
}
