/*
 * Filters an EmptyData result by its code. A code of 0 passes the result itself to the callback.
 * Any other code logs msg and passes null.
 */
package com.milevia.baseapp.mvvm.viewmodel

import logging.Logger
import com.milevia.basecomponent.network.EmptyData

internal class RequestAddBankViewModelRequestOpenedAddBankClosure3(private val success:(EmptyData?)->Unit) : Function1<EmptyData, Unit> {
    override fun invoke(it: EmptyData) {
        if (it.code == 0) {
            success.invoke(it)
        } else {
            Logger.log(it.msg.toString())
            success.invoke(null)
        }
    }
}
