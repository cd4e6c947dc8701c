package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData
import i7.JsonRequestBody
import i7.MediaTypeParser
import java.util.concurrent.atomic.AtomicReference

internal class RequestAddBankViewModelRequestUnbindRemoveBankClosure(private val bankCardNumber: AtomicReference<String?>) : suspend () -> ApiResponse<EmptyData> {
    // Sends the bank card number as the raw request body
    override suspend fun invoke(): ApiResponse<EmptyData> {
        val body = JsonRequestBody.create(MediaTypeParser.parse("Content-Type, application/json"), bankCardNumber.get())
        return apiService.unbindWithdrawCard(body)
    }
}
