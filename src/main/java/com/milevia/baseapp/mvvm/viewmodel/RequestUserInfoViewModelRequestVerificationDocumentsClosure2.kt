/*
 * Forwards the status update result to the success callback, then may clear TtsUtil.listening.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.basecomponent.network.EmptyData

internal class RequestUserInfoViewModelRequestVerificationDocumentsClosure2(
    private val success: (EmptyData) -> Unit,
    private val status: Boolean
) : (EmptyData) -> Unit {
    override fun invoke(it: EmptyData) {
        success.invoke(it)
        // Only a false status with code 0 clears it; for example, a true status leaves it
        // unchanged.
        if (!status && it.code == 0) {
            TtsUtil.listening = false
        }
    }
}
