/*
 * Error callback that passes the AppException straight to the caller's error function and does no
 * handling of its own.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException

class RequestUserInfoViewModelHallPageTopNewOrderListClosure3(
    private val error: (AppException) -> Unit
) :
    (AppException) -> Unit {
    override fun invoke(appException: AppException) {
        error(appException)
    }
}
