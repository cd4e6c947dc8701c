package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException

/**
 * A failed request leaves both the session value and the callback untouched.
 */
internal object RequestInitiateCollectionViewModelGetVehicleNoClosure3 : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        // Failures while fetching the vehicle number are ignored.
    }
}
