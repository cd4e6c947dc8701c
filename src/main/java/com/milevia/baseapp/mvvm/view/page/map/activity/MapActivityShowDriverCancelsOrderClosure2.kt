/*
 * Failure callback that ignores the AppException and changes no activity state.
 */
package com.milevia.baseapp.mvvm.view.page.map.activity

import com.milevia.basecomponent.network.AppException

object MapActivityShowDriverCancelsOrderClosure2: (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Nothing to do here
    }
}
