/*
 * When invoked as a suspend function, asks apiService for today's cancel count and returns the
 * CancelCountData as received.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.CancelCountData
import com.milevia.baseapp.mvvm.model.data.network.apiService

internal class RequestOrderStartViewModelGetTodayCancelableCountClosure : suspend () -> CancelCountData {

    override suspend fun invoke(): CancelCountData {
        return apiService.getCancelOrderCount()
    }
}
