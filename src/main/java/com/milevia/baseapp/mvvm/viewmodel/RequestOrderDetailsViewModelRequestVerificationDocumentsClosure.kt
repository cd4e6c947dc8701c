/*
 * Suspending request that captures a status flag and, when invoked, returns
 * apiService.driverStatusUpdate(status) as EmptyData.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData

class RequestOrderDetailsViewModelRequestVerificationDocumentsClosure(private val status: Boolean) : suspend () -> EmptyData {
    override suspend fun invoke(): EmptyData = apiService.driverStatusUpdate(status)
}
