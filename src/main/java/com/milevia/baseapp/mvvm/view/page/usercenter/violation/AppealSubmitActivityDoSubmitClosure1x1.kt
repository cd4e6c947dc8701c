/*
 * Runs once an upload token arrives. It compresses the activity's attachment paths, uploads them
 * through the activity's uploadManager, and turns the returned URLs into AppealAttachment records.
 * It then passes those records to submitAppeal. All the work runs in one coroutine in the
 * activity's lifecycleScope. On failure it shows a toast and clears isSubmitting.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.violation

import androidx.lifecycle.lifecycleScope
import app.common.ToastHelper
import logging.Logger
import com.milevia.baseapp.mvvm.model.data.bean.OssTokenBean
import com.milevia.baseapp.mvvm.model.data.bean.violation.AppealAttachment
import com.milevia.baseapp.mvvm.model.util.AppealUploadManager
import java.io.File
import kotlinx.coroutines.launch

// 回调：获取到上传凭证后，开始上传附件并提交表单
internal class AppealSubmitActivityDoSubmitClosure1x1(
    private val activity: AppealSubmitActivity
) : Function1<OssTokenBean?, Unit> {

    /**
     * Entry point when used as a Function1, and it only delegates to handleToken.
     */
    override fun invoke(token: OssTokenBean?) {
        handleToken(token)
    }

    private fun handleToken(token: OssTokenBean?) {
        val host = activity
        // A null token stops everything before any coroutine starts. Only isSubmitting is cleared
        // here, and the loading indicator is not dismissed on this path.
        token ?: run {
            ToastHelper.instance.showToast("获取上传凭证失败")
            host.isSubmitting = false
            return
        }
        host.lifecycleScope.launch {
            try {
                // If this returns null, compressedPaths is also null and the !! below throws. The
                // catch block handles that exception.
                val paths = AppealSubmitActivity.getAttachmentPaths()
                // 1) 先压缩本地文件
                val compressedPaths = paths?.mapIndexed { index, p ->
                    host.uploadManager.compressImageIfNeededSuspend(p, AppealSubmitActivityDoSubmitCompressedPathsClosure1x1x1x1x1(index))
                }
                // 2) 上传附件
                val uploadRes = host.uploadManager.uploadFiles(
                    token = token,
                    localPaths = compressedPaths!!,
                    listener = { index, fileName, progress ->
                    }
                )
                // An upload failure resets both isSubmitting and the loading state, then leaves
                // the coroutine without submitting.
                if (uploadRes.isFailure) {
                    val msg = "附件上传失败：${uploadRes.exceptionOrNull()?.message}"
                    Logger.log(msg)
                    ToastHelper.instance.showToast(msg)
                    host.isSubmitting = false
                    host.dismissLoading()
                    return@launch
                }
                // A successful result holding null is treated as no uploads, so an empty
                // attachment list is submitted.
                val uploadedUrls = uploadRes.getOrNull() ?: emptyList()
                // 3) 构造附件模型
                val imageExt = AppealUploadManager.IMAGE_EXTENSIONS
                val videoExt = listOf<String>()
                // Builds one attachment per returned URL, matched by index. The size comes from
                // the compressed file, else the original path, else 0. A missing file counts as 0
                // bytes.
                val attachmentList = uploadedUrls.mapIndexed { index, url ->
                    val sizeBytes = compressedPaths.getOrNull(index)?.let { p -> File(p).let { if (it.exists()) it.length() else 0L } }
                        ?: AppealSubmitActivity.getAttachmentPaths()?.getOrNull(index)?.let { p -> File(p).let { if (it.exists()) it.length() else 0L } }
                        ?: 0L
                    val file = File(compressedPaths.getOrNull(index) ?: AppealSubmitActivity.getAttachmentPaths()?.getOrNull(index) ?: "")
                    val ext = file.extension.lowercase()
                    // The extension is lowercased first. A match in IMAGE_EXTENSIONS gives type 2,
                    // and anything else gives 1.
                    val type = when {
                        imageExt.contains(ext) -> 2
                        videoExt.contains(ext) -> 3
                        else -> 1
                    }
                    // file_size is in KiB using integer division. For example, 2,560,000 bytes
                    // gives 2500, and 1,000 bytes gives 0.
                    AppealAttachment(
                        file_type = type,
                        file_url = url,
                        file_name = file.name,
                        file_size = (sizeBytes / 1024).toInt()
                    )
                }
                host.submitAppeal(attachmentList)
            } catch (e: Exception) {
                // Any exception from compression, upload or model building is logged and shown,
                // and the submitting and loading state are reset.
                Logger.log(e.message.toString())
                ToastHelper.instance.showToast("${e.message}")
                host.isSubmitting = false
                host.dismissLoading()
            }
        }
    }
}
