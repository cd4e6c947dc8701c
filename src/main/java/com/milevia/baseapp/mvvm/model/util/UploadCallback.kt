/*
 * Adapts an UploadListener into plain callbacks: progress 0 on start, then 100 and the result path
 * on success, using fallbackPath when the uploaded file is null.
 */
package com.milevia.baseapp.mvvm.model.util

import compress.UploadListener
import java.io.File

class UploadCallback(
    private val progressCallback: ((Int) -> Unit)?,
    private val resultCallback: (String) -> Unit,
    private val fallbackPath: String,
    private val errorCallback: (Throwable) -> Unit
) : UploadListener {
    override fun onFileUploaded(key: String, file: File?) {
        // 完成时回调 100%
        progressCallback?.invoke(100)
        val path = file?.absolutePath
        resultCallback(path ?: fallbackPath)
    }

    override fun onUploadFailed(key: String, e: Throwable?) {
        // A failure without an exception is reported through resultCallback with fallbackPath, not
        // as an error.
        if (e != null) errorCallback(e)
        else resultCallback(fallbackPath)
    }

    override fun onStart() {
        // 开始时显示 0%
        progressCallback?.invoke(0)
    }
}
