/*
 * Suspend request body for the hall's newest orders. It reads the start and end times from shared
 * AtomicReferences at call time, not at construction. It then calls apiService.orderHallList for
 * page 1 with a fixed fifth argument of 1, where the paged variant passes 5.
 */
package com.milevia.baseapp.mvvm.viewmodel

import logging.Logger
import com.milevia.baseapp.mvvm.model.data.bean.order.HallGrabOrderList
import com.milevia.baseapp.mvvm.model.data.network.apiService
import java.util.concurrent.atomic.AtomicReference

class RequestUserInfoViewModelHallPageTopNewOrderListClosure(
    private val startTime: AtomicReference<String?>,
    private val endTime: AtomicReference<String?>,
    private val sortOrderType: Int,
    private val driverLatitude: Double,
    private val driverLongitude: Double,
    private val businessType: Int
) : suspend () -> HallGrabOrderList {
    override suspend fun invoke(): HallGrabOrderList {
        Logger.debug("hallPageTopNewOrderListstart_time" + startTime.get() + " end_time" + endTime.get())
        // Both times must be set before invoke, because a null in either reference throws through
        // !!. sortOrderType is sent one higher, so 0 becomes 1.
        return apiService
            .orderHallList(
                1,
                sortOrderType + 1,
                startTime.get()!!,
                endTime.get()!!,
                1,
                driverLatitude,
                driverLongitude,
                businessType
            )
    }
}
