/*
 * Failure callback that ignores the AppException, so no message is shown and nothing changes.
 */
package com.milevia.baseapp.mvvm.view.page.map.activity

import com.milevia.basecomponent.network.AppException

object MapActivityShowDriverCancelsOrderClosure1x1x1x1x2: (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Nothing to do here
    }
}
