package com.milevia.baseapp.mvvm.model.util.record

import kotlinx.coroutines.CoroutineScope
import logging.Logger
import java.io.File

/**
 * 上传指定订单的所有录音文件的协程。
 */
internal class RecordUploadUtilUploadRecordFilesClosure(
    private val files: List<File>,
    private val orderNo: String,
    private val recordNo: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 先停止可能正在进行的补传任务
        RecordUploadUtil.stopBackfillUpload()
        // 逐个上传文件（按照文件顺序串行上传，而不是并行）
        files.forEachIndexed { index, file ->
            Logger.i("RecordUploadUtil","上传第 ${index + 1}/${files.size} 个文件：${file.name}")
            try {
                RecordUploadUtil.uploadRecord(file, orderNo, recordNo)
            } catch (e : Exception) {
                Logger.e("RecordUploadUtil","文件上传失败：${file.name}, error=${e.message}")
            }
        }
        Logger.i("RecordUploadUtil","订单 $orderNo 所有文件上传完成")
    }
}
