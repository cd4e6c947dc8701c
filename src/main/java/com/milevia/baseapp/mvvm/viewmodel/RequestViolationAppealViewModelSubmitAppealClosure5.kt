/*
 * Hands an AppException unchanged to the supplied error callback and adds no handling of its own.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException

internal class RequestViolationAppealViewModelSubmitAppealClosure5(
    private val error: (AppException) -> Unit
) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        error(exception)
    }
}
