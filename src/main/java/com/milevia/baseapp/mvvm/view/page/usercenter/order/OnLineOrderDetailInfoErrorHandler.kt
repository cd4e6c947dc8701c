/*
 * An (AppException) -> Unit callback whose invoke ignores the exception and shows no message.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order

import com.milevia.basecomponent.network.AppException

internal object OnLineOrderDetailInfoErrorHandler : (AppException) -> Unit {
    override fun invoke(exception: AppException) {

    }

}
