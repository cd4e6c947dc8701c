/*
 * Function object that forwards each EmptyData result unchanged to the wrapped success callback.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.EmptyData

class RequestOrderDetailsViewModelRequestUpdateOrderAmountClosure2(private val success:(EmptyData) -> Unit) : (EmptyData) -> Unit {
    override fun invoke(result: EmptyData) {
        success.invoke(result)
    }
}
