/*
 * Forwards upload progress from the OSS SDK to an optional listener, tagging each report with the
 * index given at construction so one listener can tell several uploads apart.
 */
package com.milevia.baseapp.mvvm.model.util

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest

class ProgressCallback<T>(
    private val progressAction: ((Int, Long, Long) -> Unit)?,
    private val index: Int
) : OSSProgressCallback<PutObjectRequest> {
    /**
     * The request is ignored, and a null progressAction makes this a no-op.
     */
    private fun reportProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        // 追踪上传进度，结果通过 progressAction回调
        progressAction?.invoke(
            index,
            currentSize,
            totalSize
        )
    }

    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        reportProgress(request, currentSize, totalSize)
    }
}
