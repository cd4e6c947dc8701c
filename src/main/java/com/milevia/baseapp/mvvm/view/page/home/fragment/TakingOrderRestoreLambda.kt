/*
 * Long-link result callback for order restoration. When canBeTaken is true, the fragment restores
 * the captured order status and order info; otherwise a toast reports the failure.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import app.common.ToastHelper

internal class TakingOrderRestoreLambda(
    private val fragment: HomeFragment,
    private val orderStatus: OrderStatus?,
    private val orderInfo: OrderInfo?,
) :
    (Boolean) -> Unit {
    override fun invoke(canBeTaken: Boolean) {
        if (canBeTaken) {
            fragment.restoreOrder(orderStatus, orderInfo)
        } else {
            ToastHelper.showToast("已经出车，恢复订单失败")
        }
    }
}
