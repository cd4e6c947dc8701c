/*
 * Success handler that forwards every result, then may turn off TTS listening.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.basecomponent.network.EmptyData

class RequestOrderDetailsViewModelRequestVerificationDocumentsClosure2(private val success: (EmptyData) -> Unit, private val status: Boolean) : (EmptyData) -> Unit {
    override fun invoke(result: EmptyData) {
        success.invoke(result)
        // Listening is cleared only for a false status with response code 0; otherwise it is left
        // unchanged.
        if (!status) {
            if (result.code==0) {
                TtsUtil.listening = false
            }
        }
    }
}
