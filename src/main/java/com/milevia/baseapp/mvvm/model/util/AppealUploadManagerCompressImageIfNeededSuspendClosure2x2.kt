/*
 * Failure callback that resumes the waiting coroutine normally with the original path, so it
 * continues with that file instead of the error.
 */
package com.milevia.baseapp.mvvm.model.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AppealUploadManagerCompressImageIfNeededSuspendClosure2x2(
    private val continuation: Continuation<String>,
    private val filePath: String
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // 压缩失败，使用原图继续
        continuation.resume(filePath)
    }
}
