/*
 * Handles a failed new-order request by clearing the view model's enabled state, then calling
 * startRequestNewOrder again whatever the error.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import com.milevia.basecomponent.network.AppException

internal class NewOrderFailureCallback(private val fragment: OnLineGrabFragment) :
    (AppException) -> Unit {

    override fun invoke(it: AppException) {
        fragment.mViewModel.setEnabledState(false)
        fragment.startRequestNewOrder()
    }
}
