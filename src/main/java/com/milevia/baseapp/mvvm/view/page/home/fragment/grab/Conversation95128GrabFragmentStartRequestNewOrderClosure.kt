/*
 * Runs one round of new-order requests. With a location, it requests the hall's top new orders and
 * sets the view model's enabled state from the result. Every branch then calls requestNewOrder to
 * go on.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import logging.Logger
import com.amap.api.location.AMapLocation
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo

/**
 * 按当前位置请求新订单；无定位时直接进入下一次请求。
 */
internal class Conversation95128GrabFragmentStartRequestNewOrderClosure(
    private val myCurrentLocation: AMapLocation?,
    private val fragment: Conversation95128GrabFragment,
) : Function0<Unit> {
    override fun invoke() {
        // latitude is a Double, so this is true only when the location itself is null, and the
        // request is skipped.
        if (myCurrentLocation?.latitude == null) {
            fragment.requestNewOrder()
        } else {
            fragment.userInfoViewModel.requestHallTopNewOrderList(
                2,
                myCurrentLocation?.latitude ?: 0.0,
                myCurrentLocation?.longitude ?: 0.0,
                OrderListInfo.CONVERSATION_95128_ORDER,
                { list ->
                    Logger.info("startRequestNewOrder ->自动获取订单" + list?.data?.list?.size)
                    // Enabled only when code is 0 and at least one order came back; a null list
                    // counts as empty.
                    if (list?.code == 0 && (list?.data?.list?.size ?: 0) > 0) {
                        fragment.mViewModel.setEnabledState(true)
                    } else {
                        fragment.mViewModel.setEnabledState(false)
                    }
                    fragment.requestNewOrder()
                },
                { exception ->
                    fragment.mViewModel.setEnabledState(false)
                    // A failed request disables the state and still calls requestNewOrder.
                    fragment.requestNewOrder()
                },
            )
        }
    }
}
