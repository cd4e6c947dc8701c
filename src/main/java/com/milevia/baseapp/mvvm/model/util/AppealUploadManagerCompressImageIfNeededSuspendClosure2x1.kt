/*
 * Resumes the waiting coroutine with the file path it receives, as the success callback.
 */
package com.milevia.baseapp.mvvm.model.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AppealUploadManagerCompressImageIfNeededSuspendClosure2x1(
    private val continuation: Continuation<String>
) : Function1<String, Unit> {
    override fun invoke(file: String) {
        continuation.resume(file)
    }
}
