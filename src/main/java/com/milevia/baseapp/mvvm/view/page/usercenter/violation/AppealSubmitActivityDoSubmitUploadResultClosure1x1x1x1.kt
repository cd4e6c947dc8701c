/*
 * Upload progress callback that logs and shows a percent with a 1-based index; 512 of 2048 bytes
 * gives 25, and a zero total shows 0.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.violation

import logging.Logger
import com.milevia.baseapp.mvvm.model.ext.updateLoadingMessage

// 上传进度回调：记录日志并更新加载框提示
internal object AppealSubmitActivityDoSubmitUploadResultClosure1x1x1x1 : (Int, Long, Long) -> Unit {
    override fun invoke(i: Int, currentSize: Long, totalSize: Long) {
        val progress = if (totalSize > 0) (currentSize * 100 / totalSize) else 0L
        val message = "${progress}%\n正在上传第${i + 1}个附件"
        Logger.debug(message)
        updateLoadingMessage(message)
    }
}
