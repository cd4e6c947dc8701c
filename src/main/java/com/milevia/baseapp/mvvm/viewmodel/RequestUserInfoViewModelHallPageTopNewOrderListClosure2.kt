/*
 * Success callback that forwards the newest-orders list unchanged to the caller's success
 * function, with no check or filtering.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.order.HallGrabOrderList

class RequestUserInfoViewModelHallPageTopNewOrderListClosure2(
    private val success: (HallGrabOrderList) -> Unit) :
    (HallGrabOrderList) -> Unit {
    override fun invoke(newOrderList: HallGrabOrderList) {
        success(newOrderList)
    }
}
