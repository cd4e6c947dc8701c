/*
 * Handles a user-info response: with code 0 it caches the vehicle number in SessionStore and
 * passes it to the callback; any other code does nothing.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.UserInfo
import app.common.SessionStore

internal class RequestInitiateCollectionViewModelGetVehicleNoClosure2(
    private val vehicleNo: (String) -> Unit
) : (ApiResponse<UserInfo>) -> Unit {
    override fun invoke(p1: ApiResponse<UserInfo>) {
        handleVehicleNoResponse(p1)
    }
    private fun handleVehicleNoResponse(it: ApiResponse<UserInfo>) {
        if (it.code == 0) {
            // Stored before the callback runs, so the callback already sees the new
            // SessionStore.vehicleNo.
            SessionStore.vehicleNo = it.data.vehicle_no
            vehicleNo.invoke(it.data.vehicle_no)
        }
    }
}
