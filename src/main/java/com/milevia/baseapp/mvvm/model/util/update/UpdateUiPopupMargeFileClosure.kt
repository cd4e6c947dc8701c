/*
 * Merges the downloaded patch into a package, then either finishes the update UI or dismisses the
 * popup.
 */
package com.milevia.baseapp.mvvm.model.util.update

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.CoroutineScope
import app.common.ToastHelper

class UpdateUiPopupMargeFileClosure(private val filePath: String, private val context: Context, private val popup: UpdateUiPopup) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fileDiffUtil = FileDiffUtil()
        // Only the file name of filePath is used; the other name is derived from it by
        // toReleaseName.
        val patchFileName = FileUtils.getFileName(filePath)
        fileDiffUtil.mergeDifferentialPackages(context, FileDiffUtil.toReleaseName(patchFileName), patchFileName) { isSuccess, patch ->
            if (isSuccess) {
                ToastHelper.instance.showToast("完成合并 $patch")
                // The merged result's path replaces apkFilePath, so the popup points at the merged
                // package instead of the patch.
                popup.apkFilePath = patch
                popup.finishDownloadUpdateUi()
            } else {
                // A failed merge shows a toast and dismisses the popup; it does not fall back to a
                // full download.
                ToastHelper.instance.showToast("资源出错，退出升级")
                // 合并失败
                popup.dismiss()
            }
        }
    }

}
