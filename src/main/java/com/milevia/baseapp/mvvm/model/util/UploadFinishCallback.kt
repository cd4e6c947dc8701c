/*
 * Bridges the OSS completion callback into a suspended coroutine. Success resumes with the URL
 * given at construction, and failure resumes with Result.failure, so the caller receives a Result
 * instead of a thrown exception.
 */
package com.milevia.baseapp.mvvm.model.util

import logging.Logger
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UploadFinishCallback(
    private val fileUrl: String,
    private val continuation: Continuation<Result<String>>
) :
    OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    override fun onFailure(
        request: PutObjectRequest,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // The client error wins over the service error, and a null message falls back to fixed
        // text; with both exceptions null the generic upload-failed text is used.
        val error = when {
            clientException != null -> clientException.message ?: "本地异常"
            serviceException != null -> serviceException.message ?: "服务异常"
            else -> "上传失败"
        }
        Logger.logTag("申诉文件上传失败", error)
        continuation.resume(Result.failure(Exception(error)))
    }

    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
        Logger.logTag("申诉文件上传成功", fileUrl)
        // Returns the fileUrl given at construction; nothing from result is read.
        continuation.resume(Result.success(fileUrl))
    }
}
