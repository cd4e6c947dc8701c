/*
 * Uploads a user's per-order audio files from app-private storage and reports each one to the
 * backend. Two entry points feed uploadRecordFiles: onRecordFinished after local recording ends,
 * and onBackendUploadNotify when the backend asks for a batch, which first stops an active
 * recording for the current order. uploadRecordFiles launches the upload job on Dispatchers.IO and
 * then asks for a backfill, which only starts when no upload job is active. For one file,
 * uploadRecord derives start time and duration, fetches an STS token, awaits the callback-based
 * OSS put through a cancellable continuation, then reports the object key and deletes the local
 * file once the backend accepts it.
 */
package com.milevia.baseapp.mvvm.model.util.record

import android.content.Context
import android.media.MediaMetadataRetriever
import android.util.Log
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.FileUtils
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.data.bean.AddRecordBean
import com.milevia.baseapp.mvvm.model.data.bean.OssTokenBean
import com.milevia.baseapp.mvvm.model.data.bean.OssUploadSceneEnum
import com.milevia.baseapp.mvvm.model.data.network.getApiService
import com.milevia.webservice.entity.UploadAudioFileEntity
import app.common.SessionStore
import logging.Logger
import oss.OssUploader
import websocket.WebSocketService
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 录音上传工具：OSS 上传 + 后台上报 + 补传
 */
object RecordUploadUtil {

    private const val TAG = "RecordUploadUtil"

    /** 当前订单号（用于判断是否需要停止录音） */
    @Volatile
    private var currentOrderNo: String? = null

    // ========== 补传 Job ==========
    private var backfillJob: Job? = null

    // ========== 上传 Job ==========
    @Volatile
    private var uploadJob: Job? = null

    /**
     * 设置当前录音的订单号
     */
    fun setCurrentOrderNo(orderNo: String?) {
        // Only a backend notification whose order number equals this value can stop the recorder;
        // notifications for any other order upload without touching it.
        currentOrderNo = orderNo
        Logger.info(TAG, "设置当前录音订单号：$orderNo")
    }

    /**
     * 接收后台上传录音通知
     */
    fun onBackendUploadNotify(data: UploadAudioFileEntity?) {
        // A null notification is logged and dropped, so nothing is listed or uploaded.
        if (data == null) {
            Logger.error(TAG, "后台通知上传录音数据为空")
            return
        }
        // batch_no travels as recordNo/batchNo into the upload job; a local finish passes null
        // instead.
        val orderNo = data.order_no
        val recordNo = data.batch_no
        Logger.info(TAG, "收到后台通知上传录音：orderNo=$orderNo, recordNo=$recordNo")

        // 获取该订单目录下的所有录音文件
        val recordFiles = listOrderRecordFiles(orderNo)

        // 如果是当前订单号且正在录音，则要先停止录音，然后重新上传
        if (orderNo == currentOrderNo) {
            // recordFiles was captured above, before recording is stopped, so the list reflects
            // the directory as it was at that moment.
            if (RecordManager.getInstance().isRecording()) {
                Logger.info(TAG, "当前订单正在录音，先停止录音再重新开始")
                // 先停止录音
                RecordManager.getInstance().stopOnBackgroundUpload()
                // 通知WebSocket服务结束录音
                WebSocketService.stopRecording(orderNo)
            }
        }
        // With an empty list this only logs an error; no job is launched.
        uploadRecordFiles(recordFiles, orderNo, recordNo)
    }

    /**
     * 录音完成回调：上传订单号下的所有录音文件
     */
    fun onRecordFinished(orderNo: String) {
        Logger.info(TAG, "录音完成，准备上传订单 $orderNo 目录下的所有录音文件")
        // 上传该订单目录下的所有录音文件
        val recordFiles = listOrderRecordFiles(orderNo)
        // A null batch number means no batch is attached to these uploads.
        uploadRecordFiles(recordFiles, orderNo, null)
    }

    /**
     * 获取录音根目录
     */
    internal fun getRecordRootDir(): String {
        // The layout is filesDir/record/<userId>/<orderNo>/. userId is read on every call, so the
        // root follows whichever session is current.
        val path = appContext.filesDir.path
        val separator = File.separator
        return path + separator + "record" + separator + SessionStore.userId
    }

    /**
     * 获取订单的录音目录路径
     */
    private fun getOrderDir(orderNo: String): String {
        return getRecordRootDir() + File.separator + orderNo
    }

    /**
     * 获取子目录下的音频文件
     */
    private fun listOrderRecordFiles(orderNo: String): List<File> {
        val dir = File(getOrderDir(orderNo))
        // A missing directory yields an empty list, which uploadRecordFiles logs as an error
        // before returning.
        if (!dir.exists() || !dir.isDirectory) {
            Logger.info(TAG, "订单 $orderNo 的录音目录不存在")
            return emptyList()
        }
        // listFiles returns null on an I/O error, mapped here to an empty list. Only direct
        // children are read; subdirectories are skipped.
        val files = dir.listFiles { file -> file.isFile && isAudioFileName(file.name) }?.toList() ?: emptyList()
        Logger.info(TAG, "订单 $orderNo 目录下找到 ${files.size} 个录音文件")
        return files
    }

    /**
     * 根据文件名判断是否为音频文件（统一判断逻辑）
     */
    internal fun isAudioFileName(fileName: String): Boolean {
        // The suffix match is case-sensitive: "a.M4A" is not treated as audio.
        return fileName.endsWith(".m4a") || fileName.endsWith(".mp4")
    }

    /**
     * 停止补传任务
     */
    fun stopBackfillUpload() {
        // The field is copied once so the check and the cancel act on the same job instance.
        val job = backfillJob
        // Cancellation is cooperative and takes effect at the job's next suspension point, such as
        // the wait in uploadToOss. An inactive job leaves the field unchanged.
        if (job?.isActive == true) {
            Logger.info(TAG, "收到停止补传请求，立即终止补传")
            // 取消协程
            job.cancel()
            backfillJob = null
        }
    }

    /**
     * 补传本地录音
     */
    fun uploadPendingRecords() {
        // 如果当前有正在上传的任务，禁止补传
        val isUpload = uploadJob?.isActive == true
        // An active upload job blocks backfill; a null or finished uploadJob lets it start.
        if (isUpload) {
            Logger.info(TAG, "有正在上传的任务，禁止补传")
            return
        }

        Logger.info(TAG, "开始检查本地录音文件，准备补传")

        // 启动独立的协程执行补传任务
        backfillJob = GlobalScope.launch(Dispatchers.IO, block = RecordUploadUtilCheckAndUploadAllPendingRecordsClosure())
    }

    /**
     * 上传录音文件（串行执行）
     * @param recordFiles 录音文件列表
     * @param orderNo 订单号
     * @param batchNo 批次编号（可选，后台通知时提供）
     */
    private fun uploadRecordFiles(
        recordFiles: List<File>,
        orderNo: String,
        batchNo: String?
    ) {
        // With no files, neither the upload job nor the backfill is started.
        if (recordFiles.isEmpty()) {
            Logger.error(TAG, "订单 $orderNo 没有找到录音文件")
            return
        }

        Logger.info(TAG, "开始串行上传订单 $orderNo 的 ${recordFiles.size} 个录音文件")

        // Each call replaces uploadJob with the new job. GlobalScope ties the job to no screen or
        // lifecycle, so it runs until it finishes or is cancelled.
        uploadJob = GlobalScope.launch(
            Dispatchers.IO,
            block = RecordUploadUtilUploadRecordFilesClosure(recordFiles, orderNo, batchNo)
        )

        // 启动补传任务
        uploadPendingRecords()
    }

    /**
     * 解析文件名中的开始时间戳
     */
    private fun parseStartTimeFromName(fileName: String): Long {
        // The third underscore-separated field must start with 14 digits in yyyyMMddHHmmss form.
        // parse(String) reads from the start and ignores trailing text such as the extension. The
        // default time zone applies.
        return try {
            val parts = fileName.split("_")
            if (parts.size >= 3) {
                val timeString = parts[2]
                SimpleDateFormat(
                    "yyyyMMddHHmmss",
                    Locale.CHINA
                ).parse(timeString)?.time ?: System.currentTimeMillis()
            } else {
                // Fallbacks use the current time, so startTime becomes the upload moment instead
                // of the recording moment.
                Logger.error(TAG, "文件名格式不正确：$fileName")
                System.currentTimeMillis()
            }
        } catch (e: Exception) {
            Logger.error(TAG, "解析文件名时间戳失败：$fileName, error=${e.message}")
            System.currentTimeMillis()
        }
    }

    /**
     * 获取音频文件时长（转换为秒）
     */
    private fun getRecordDuration(file: File): Int {
        val mmr = MediaMetadataRetriever()
        return try {
            mmr.setDataSource(file.absolutePath)
            val durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // The metadata is in milliseconds and integer division truncates: 2999 ms becomes 2 s.
            if (durationStr != null) {
                // 毫秒转秒
                (durationStr.toLong() / 1000).toInt()
            } else {
                // 如果无法获取元数据，根据文件大小估算（这是一个简单的估算方法）
                Logger.warn(TAG, "无法从元数据获取时长，使用文件大小估算：${file.name}")
                estimateDurationFromSize(file.length())
            }
        } catch (e: Exception) {
            Logger.error(TAG, "获取音频时长失败：${file.name}, error=${e.message}")
            // 失败时根据文件大小估算
            estimateDurationFromSize(file.length())
        } finally {
            try {
                // The retriever is released on every path, including after a failed setDataSource.
                mmr.release()
            } catch (_: Exception) {}
        }
    }

    /**
     * 根据文件大小估算音频时长（粗略估算）
     * 公式：时长(秒) = 文件大小(字节) / 2000
     */
    private fun estimateDurationFromSize(fileSizeBytes: Long): Int {
        // 按每秒约 2000 字节估算
        val estimatedSecondsPerByte = 2000L
        // For example, 120000 bytes / 2000 = 60 seconds.
        return (fileSizeBytes / estimatedSecondsPerByte).toInt()
    }

    /**
     * 删除空目录
     */
    internal fun deleteEmptyDir(dir: File) {
        if (dir.exists() && dir.isDirectory) {
            val files = dir.listFiles()
            // A null listing, as from an unreadable directory, is treated like an empty one, and
            // the directory is deleted.
            if (files == null || files.isEmpty()) {
                Logger.info(TAG, "删除空文件夹：${dir.absolutePath}")
                FileUtils.delete(dir)
            }
        }
    }

    /**
     * 构建对象键
     */
    internal fun buildObjectKey(bean: OssTokenBean, filePath: String, fileName: String): String {
        // The key is filePath followed directly by fileName, so filePath must already end with
        // "/"; uploadToOss ensures that.
        val remoteFileName = filePath + fileName
        bean.endpoint.replace("https://", "").replace("http://", "")
        return remoteFileName
    }

    /**
     * 上传单个录音文件
     */
    internal suspend fun uploadRecord(file: File, orderNo: String, recordNo: String?) {
        // A missing file returns quietly, without throwing to the caller.
        if (!file.exists()) {
            Logger.error(TAG, "录音文件不存在：${file.absolutePath}")
            return
        }

        // 从文件名解析开始时间戳，并获取时长
        val fileName = file.name
        val startTime = parseStartTimeFromName(fileName)
        val duration = getRecordDuration(file)
        val fileSize = file.length()
        // Example: a start of T and a duration of 90 s gives T + 90000 ms. The 1000L promotes the
        // product to Long.
        val endTime = startTime + duration * 1000L  // 毫秒

        Logger.info(
            TAG,
            "开始上传录音：file=${file.name}, orderNo=$orderNo, recordNo=$recordNo, " +
                    "startTime=$startTime, duration=${duration}秒, endTime=$endTime, size=$fileSize 字节"
        )

        val api = getApiService()
        val sceneKey = OssUploadSceneEnum.RECORD_UPLOAD.getScene()

        // 获取 OSS Token
        val tokenResp = api.getStsToken(sceneKey)
        // On token failure the method returns without throwing and the local file stays on disk.
        if (tokenResp.code != 0 || tokenResp.data == null) {
            Logger.error(TAG, "获取 OSS Token 失败：${tokenResp.msg}")
            return
        }

        Logger.info(TAG, "获取 OSS Token 成功")

        // 上传到 OSS
        val bean: OssTokenBean = tokenResp.data as OssTokenBean
        val context = appContext
        // uploadToOss throws on failure. That skips reportRecord and keeps the file, and the
        // exception propagates to the caller. The returned value is the object key, not a full
        // URL.
        val imageUrl = uploadToOss(context, bean, file)

        // 上报记录到服务器 - 直接调用 API 接口
        reportRecord(orderNo, startTime, endTime, duration, fileSize, imageUrl, recordNo, file)

    }

    /**
     * 上传到 OSS（suspend 函数）
     * 注意：此函数使用 suspendCancellableCoroutine，支持协程取消
     */
    private suspend fun uploadToOss(context: Context, bean: OssTokenBean, file: File): String {
        // Suspends until UploadCompletionCallback resumes the continuation. Cancelling the
        // coroutine ends this wait with a CancellationException.
        return suspendCancellableCoroutine { continuation ->
            val uploader = OssUploader()
            // Normalises the directory, e.g. "audio" becomes "audio/", so keys never merge the
            // directory and file names.
            val fileDir = if (bean.file_dir.endsWith("/")) bean.file_dir else "${bean.file_dir}/"

            val client = uploader.createClient(context, bean)
            val objectKey = uploader.buildKey(fileDir, file.name)

            // Objects are stored with the "private" ACL.
            uploader.upload(
                client,
                bean.bucket_name,
                objectKey,
                file.path,
                "private",
                UploadProgressCallback,
                UploadCompletionCallback(bean, fileDir, file, continuation)
            )
        }
    }

    /**
     * 上传进度回调
     */
    private object UploadProgressCallback : OSSProgressCallback<PutObjectRequest> {
        override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
            // Progress goes to Log.d only, not Logger.
            Log.d(TAG, "上传进度：$currentSize / $totalSize")
        }
    }

    /**
     * 上传完成回调
     */
    private class UploadCompletionCallback(
        private val bean: OssTokenBean,
        private val fileDir: String,
        private val file: File,
        private val continuation: CancellableContinuation<String>
    ) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

        override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
            // The reported key is rebuilt as fileDir + file name rather than read from the
            // request, so it matches only if uploader.buildKey joins them the same way.
            val objectKey = buildObjectKey(bean, fileDir, file.name)
            Logger.info(TAG, "OSS 上传成功：$objectKey")
            continuation.resume(objectKey)
        }

        /**
         * The first log shows only the service error code and may print null for client-side
         * failures.
         */
        override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
            val errorMsg = buildString {
                append("OSS 上传失败：")
                append(serviceException?.errorCode)
            }
            Logger.error(TAG, errorMsg)
            val failureMsg = buildString {
                append("OSS 上传失败：")
                // The service error code is preferred; for client-side failures the client
                // exception message is used instead.
                append(serviceException?.errorCode ?: clientException?.message)
            }
            // This resumes the suspended uploadToOss by throwing, which aborts the rest of
            // uploadRecord.
            continuation.resumeWithException(Exception(failureMsg))
        }
    }

    /**
     * 上报录音记录到服务器
     */
    internal suspend fun reportRecord(
        orderNo: String,
        startTime: Long,
        endTime: Long,
        duration: Int,
        fileSize: Long,
        imageUrl: String,
        recordNo: String?,
        file: File
    ) {
        // Every exception, including coroutine cancellation, is caught and logged here, so callers
        // cannot tell a failed report from a successful one.
        try {
            // 直接调用 API 接口上报录音记录
            val request = AddRecordBean(
                batch_no = recordNo,
                order_no = orderNo,
                start_time = startTime,
                end_time = endTime,
                duration = duration,
                file_size = fileSize,
                file_url = imageUrl
            )

            val resp = getApiService().createPhoneRecord(request)
            // The file is deleted only on code 0. Otherwise it stays in its order directory, so a
            // later listing for that order picks it up again.
            if (resp.code == 0) {
                Logger.info(TAG, "录音上报成功，删除本地文件：${file.name}")
                FileUtils.delete(file)
                return
            }
            Logger.error(TAG, "录音上报失败：${resp.msg}")
        } catch (e: Exception) {
            Logger.error(TAG, "录音上报异常：${e.message}")
        }
    }
}
