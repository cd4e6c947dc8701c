/*
 * Builds and sends the unbind-card request. The card number is read from the shared
 * AtomicReference only when invoke runs, so whatever value is stored at that moment is sent
 * through apiService.unbindCard.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.net.request.JsonRequestBody
import java.util.concurrent.atomic.AtomicReference

internal class RequestAddBankViewModelRequestUnbindRemoveBankClosure(private val bankCardNumber: AtomicReference<String?>) : suspend () -> ApiResponse<EmptyData> {
    // Sends the bank card number as the raw request body
    override suspend fun invoke(): ApiResponse<EmptyData> {
        // If no card number is stored, orEmpty turns the null into an empty string and that
        // becomes the body.
        val body = JsonRequestBody.create("Content-Type, application/json".toMediaTypeOrNull(), bankCardNumber.get().orEmpty())
        return apiService.unbindCard(body)
    }
}
