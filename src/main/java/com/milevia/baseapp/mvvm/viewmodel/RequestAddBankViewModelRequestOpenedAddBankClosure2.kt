/*
 * Wraps apiService.checkWithdraw() as a suspend function and returns its EmptyData result
 * unchanged.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData

internal class RequestAddBankViewModelRequestOpenedAddBankClosure2 : suspend () -> EmptyData {
    override suspend fun invoke(): EmptyData = apiService.checkWithdraw()
}
