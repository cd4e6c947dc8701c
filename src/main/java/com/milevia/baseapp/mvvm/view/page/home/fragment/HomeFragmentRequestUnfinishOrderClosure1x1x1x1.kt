/*
 * Reacts to the two status flags when an unfinished order is involved. With both flags known, it
 * starts the order-taking flow through the binding's click proxy. The call passes whether an order
 * status exists, the status itself and the current OrderInfo, with isOrderListening passed twice.
 * If either flag is null, the fragment's request error handler runs instead.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import debug.DebugLog
import logging.Logger
import java.util.concurrent.atomic.AtomicReference

internal class HomeFragmentRequestUnfinishOrderClosure1x1x1x1(
    private val fragment: HomeFragment,
    private val orderStatus: OrderStatus?,
    private val orderInfo: AtomicReference<OrderInfo?>
) : (Boolean?, Boolean?) -> Unit {
    override fun invoke(isWithOrderState: Boolean?, isOrderListening: Boolean?) = onUnfinishOrderStatus(isWithOrderState, isOrderListening)


    // 是否出车   是否在听单中
    private fun onUnfinishOrderStatus(isWithOrderState: Boolean?, isOrderListening: Boolean?) {
        Logger.debug("状态", "存在订单---》是否出车$isWithOrderState  是否在听单中 $isOrderListening")
        if (isWithOrderState != null && isOrderListening != null) {
            DebugLog.write("准备进入订单流程")
            // Nothing happens when the binding or its proxyClick is null.
            fragment.mDatabind?.proxyClick?.startTakingOrder(
                orderStatus != null,
                orderStatus,
                orderInfo.get(),
                false,
                false,
                isWithOrderState,
                isOrderListening,
                isOrderListening
            )
        } else {
            fragment.errorRequestUnfinishOrder()
        }
    }
}
