/*
 * Turns the outcome of an OSS put-object upload into a single StringTypeData handed to resultCall.
 * On success it builds the object's URL from the client, bucket and key given at construction and
 * reports code "0" with that URL. On failure it reports a client error as "404", a service error
 * under the service's own error code, and anything else as "500", each with an empty last field.
 * Each callback invocation produces exactly one resultCall.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.milevia.baseapp.mvvm.model.data.bean.StringTypeData
import logging.Logger

class OssUploadCallback(
    private val client: OSSClient,
    private val bucketName: String,
    private val objectKey: String,
    private val resultCall: (StringTypeData) -> Unit
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        // presignPublicObjectURL assembles an unsigned URL from the bucket and the key, so it
        // points at exactly the object that was just written.
        val url = client.presignPublicObjectURL(bucketName, objectKey)
        Logger.logWithTitle("上传文件成功", "上传文件${result?.eTag} $url")
        resultCall(StringTypeData("0", "上传成功", true, url))
    }

    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        Logger.logWithTitle("上传文件失败", "ErrorCode：${serviceException?.errorCode}")
        // When both exceptions are present, the client-side exception wins and the service error
        // code is only logged above.
        if (clientException != null) {
            clientException.printStackTrace()
            Logger.logWithTitle("上传文件失败", "$Unit").also {
                resultCall(
                    StringTypeData(
                        "404",
                        clientException.message ?: "本地异常",
                        false,
                        ""
                    )
                )
            }
        } else if (serviceException != null) {
            Logger.logWithTitle("上传文件失败", serviceException.errorCode)
            resultCall(
                StringTypeData(
                    serviceException.errorCode,
                    serviceException.message ?: "服务异常",
                    false,
                    ""
                )
            )
        } else {
            resultCall(
                StringTypeData(
                    "500",
                    "服务异常",
                    false,
                    ""
                )
            )
        }
    }
}
