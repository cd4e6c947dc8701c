/*
 * Scans the recording root directory, treats each subdirectory as an order folder named by its
 * order number, and passes each audio file in it to RecordUploadUtil.uploadRecord with a null
 * record number. Folders left empty are removed, first each order folder and then the root.
 * Cancellation is checked before each folder and each file and is always rethrown, while any other
 * failure is only logged, so one bad file does not stop the rest.
 */
package com.milevia.baseapp.mvvm.model.util.record

import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import logging.Logger
import java.io.File
import java.util.concurrent.CancellationException

/**
 * 检查指定目录下的音频录音文件并寻找到其所在的订单文件夹，若是未上传的则上传。
 */
internal class RecordUploadUtilCheckAndUploadAllPendingRecordsClosure : suspend (CoroutineScope) -> Unit {
    /**
     * These filters are passed to listFiles, so the root keeps only subdirectories and each order
     * folder keeps only audio files.
     */
    companion object {
        /**
         * 目录过滤方法，只接受目录。
         */
        private fun acceptDirectory(dir: File): Boolean {
            return dir.isDirectory
        }

        /**
         * 文件过滤方法，只接受音频文件。
         */
        private fun acceptRecordFile(subFile: File): Boolean {
            return (subFile.isFile)
                    && RecordUploadUtil.isAudioFileName(subFile.name)
        }
    }

    /**
     * 补传检查主方法。
     *
     * 功能：
     * 1. 扫描录音根目录下所有订单文件夹
     * 2. 遍历每个订单文件夹中的音频文件
     * 3. 对未上传的文件进行补传
     * 4. 清理空文件夹
     *
     * @param scope 协程作用域，用于检查协程是否被取消
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // 获取录音根目录
            val recordRootDir = File(RecordUploadUtil.getRecordRootDir())
            if (!recordRootDir.exists() || !recordRootDir.isDirectory) {
                Logger.i("RecordUploadUtil","录音根目录不存在，无需补传")
                return
            }
            // 获取所有订单文件夹
            val orderDirs = recordRootDir.listFiles { file: File -> acceptDirectory(file) }?.toList() ?: emptyList()
            // listFiles returns null when the directory cannot be read, and that is treated like
            // an empty list, so the root goes to the empty-directory cleanup.
            if (orderDirs.isEmpty()) {
                Logger.i("RecordUploadUtil","录音根目录下没有订单文件夹")
                // 没有文件夹，删除空的根目录
                RecordUploadUtil.deleteEmptyDir(recordRootDir)
                return
            }
            Logger.i("RecordUploadUtil","找到 ${orderDirs.size} 个订单文件夹")

            // 遍历每个订单文件夹
            orderDirs.forEach { orderDir ->
                // 检查协程是否被取消
                scope.ensureActive()

                // The folder name is used unchanged as the order number for every file inside it.
                val orderNo = orderDir.name
                Logger.i("RecordUploadUtil","检查订单文件夹：$orderNo")

                // 获取该订单下的所有录音文件
                val recordFiles = orderDir.listFiles { file: File -> acceptRecordFile(file) }?.toList() ?: emptyList()
                // Empty here means no audio files, so FileUtils.delete removes the folder even if
                // it still holds files of other kinds.
                if (recordFiles.isEmpty()) {
                    Logger.i("RecordUploadUtil","订单 $orderNo 目录为空，删除文件夹")
                    // 没有文件，删除该订单文件夹
                    FileUtils.delete(orderDir)
                    return@forEach
                }
                Logger.i("RecordUploadUtil","订单 $orderNo 目录下有 ${recordFiles.size} 个录音文件，开始补传")

                // 遍历该订单下的所有录音文件并补传
                recordFiles.forEachIndexed { index, recordFile ->
                    // 检查协程是否被取消
                    scope.ensureActive()

                    // The index is shown 1-based, so the second of three files logs "2/3".
                    Logger.i("RecordUploadUtil","补传第 ${index + 1}/${recordFiles.size} 个文件：${recordFile.name}")
                    // Each upload has its own catch, so a failed file is logged and skipped, and
                    // the next file is still tried.
                    try {
                        // 调用上传方法，recordNo 传 null
                        RecordUploadUtil.uploadRecord(recordFile, orderNo, null)
                    } catch (e: CancellationException) {
                        // 记录取消日志后重新抛出协程取消异常
                        Logger.i("RecordUploadUtil","补传被取消")
                        // On the JVM, coroutine cancellation is this same exception type, so it is
                        // rethrown to stop both loops.
                        throw e
                    } catch (e: Exception) {
                        Logger.e("RecordUploadUtil","补传文件失败：${recordFile.name}, error=${e.message}")
                    }
                }
                // 该订单文件夹已完成补传，删除文件夹（如果为空）
                RecordUploadUtil.deleteEmptyDir(orderDir)
            }
            // 所有订单文件夹处理完成，删除录音主目录（如果为空）
            RecordUploadUtil.deleteEmptyDir(recordRootDir)
            Logger.i("RecordUploadUtil","录音补传检查完成")
        } catch (e: CancellationException) {
            // 协程被取消，重新抛出异常
            Logger.i("RecordUploadUtil","补传被取消")
            // Rethrowing lets the calling scope see the cancellation, while any other error ends
            // the scan after it is logged.
            throw e
        } catch (e: Exception) {
            Logger.e("RecordUploadUtil","补传检查异常：${e.message}")
        }
    }
}
