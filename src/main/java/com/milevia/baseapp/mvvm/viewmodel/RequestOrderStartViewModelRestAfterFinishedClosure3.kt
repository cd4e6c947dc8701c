/*
 * Hands any AppException it receives straight to the error callback it was built with, doing
 * nothing else.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException

internal class RequestOrderStartViewModelRestAfterFinishedClosure3(
    private val error: (AppException) -> Unit
) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        error(it)
    }
}
