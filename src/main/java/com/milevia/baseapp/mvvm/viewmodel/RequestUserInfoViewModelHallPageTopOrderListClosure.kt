/*
 * Suspend request body for one page of the order hall list. It logs the time window and calls
 * apiService.orderHallList with the given page, times, driver position and business type.
 */
package com.milevia.baseapp.mvvm.viewmodel

import logging.Logger
import com.milevia.baseapp.mvvm.model.data.bean.order.HallGrabOrderList
import com.milevia.baseapp.mvvm.model.data.network.apiService

class RequestUserInfoViewModelHallPageTopOrderListClosure(
    private val startTime: String,
    private val endTime: String,
    private val pageNum: Int,
    private val sortOrderType: Int,
    private val driverLatitude: Double,
    private val driverLongitude: Double,
    private val businessType: Int
) : suspend () -> HallGrabOrderList {
    override suspend fun invoke(): HallGrabOrderList {
        Logger.debug("hallPageTopNewOrderListstart_time" + startTime + " end_time" + endTime)
        // Unlike the newest-orders variant, the times here are plain strings captured at
        // construction and the fifth argument is 5. sortOrderType is again raised by one.
        return apiService
            .orderHallList(
                pageNum,
                sortOrderType + 1,
                startTime,
                endTime,
                5,
                driverLatitude,
                driverLongitude,
                businessType
            )
    }
}
