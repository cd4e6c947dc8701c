/*
 * Captures a phone type and an optional order number and, when invoked as a suspend function, asks
 * apiService for the contact phone.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.netstate.EmptyDataString

internal class RequestOrderStartViewModelGetPhoneClosure(
    private val phoneType: String,
    private val orderNo: String?
) : suspend () -> EmptyDataString {

    override suspend fun invoke(): EmptyDataString {
        return apiService.getConnectPhone(phoneType, orderNo)
    }
}
