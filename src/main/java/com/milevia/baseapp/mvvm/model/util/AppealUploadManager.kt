/*
 * Prepares appeal attachments and puts them into OSS. compressImageIfNeeded runs on the caller's
 * thread: it decodes a large image at a reduced sample size and writes it as a JPEG into the app
 * cache, posting progress to the main thread through the shared Handler. The suspend variant runs
 * that work on the IO dispatcher and returns a path. uploadFiles builds one OSS client and
 * suspends on each put in turn, so files go up one at a time and the URLs keep the input order.
 */
package com.milevia.baseapp.mvvm.model.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.milevia.baseapp.mvvm.model.data.bean.OssTokenBean
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import oss.OssUploader

/**
 * 申诉附件的压缩与上传：图片超过 [COMPRESS_OVER_BYTES] 时压缩后再传，附件逐个上传到 OSS，返回各自的访问地址
 */
class AppealUploadManager(context: Context) {

    /**
     * Keeps the application context so that an Activity passed in is not retained; the given
     * context is used only when that is null.
     */
    private val appContext: Context = context.applicationContext ?: context
    private val mainHandler = Handler(Looper.getMainLooper())
    private val ossUploader = OssUploader()

    /**
     * 压缩图片（不是图片或不大时原样返回），[onProgress] 收到 0..100 的进度，在主线程回调
     */
    fun compressImageIfNeeded(
        filePath: String,
        onProgress: (Int) -> Unit,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            val file = File(filePath)
            val ext = file.extension.lowercase()
            // Non-images, missing files and files of at most 1,024,000 bytes pass through
            // unchanged; the lowercase above makes the extension check case-insensitive.
            if (ext !in IMAGE_EXTENSIONS || !file.exists() || file.length() <= COMPRESS_OVER_BYTES) {
                onSuccess(filePath)
                return
            }
            mainHandler.post { onProgress(0) }
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(filePath, bounds)
            var sample = 1
            // Doubles the sample while one more halving would still leave a side of at least
            // MAX_SIDE. For 4000x3000, 4000/2=2000 ≥ 1920 gives 2, then 4000/4=1000 and 3000/4=750
            // stop the loop, so the image decodes at 2000x1500.
            while (bounds.outWidth / (sample * 2) >= MAX_SIDE || bounds.outHeight / (sample * 2) >= MAX_SIDE) {
                sample *= 2
            }
            val bitmap = BitmapFactory.decodeFile(filePath, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: throw IllegalStateException("无法读取图片 $filePath")
            mainHandler.post { onProgress(50) }
            // The output is always a JPEG in cacheDir/appeal; the millisecond suffix keeps
            // repeated compressions of one file apart.
            val dir = File(appContext.cacheDir, "appeal").apply { mkdirs() }
            val out = File(dir, file.nameWithoutExtension + "_" + System.currentTimeMillis() + ".jpg")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
            bitmap.recycle()
            mainHandler.post { onProgress(100) }
            Logger.info("申诉附件压缩 ${file.length()} -> ${out.length()} ${out.path}")
            onSuccess(out.path)
        } catch (e: Throwable) {
            Logger.error("申诉附件压缩失败 ${e.message}")
            onError(e)
        }
    }

    /** 协程中压缩：压缩失败时使用原图 */
    suspend fun compressImageIfNeededSuspend(filePath: String, onProgress: (Int) -> Unit): String =
        withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                compressImageIfNeeded(
                    filePath,
                    onProgress,
                    AppealUploadManagerCompressImageIfNeededSuspendClosure2x1(continuation),
                    AppealUploadManagerCompressImageIfNeededSuspendClosure2x2(continuation, filePath)
                )
            }
        }

    /**
     * 逐个上传附件到 [token] 指定的 OSS 目录；[listener] 收到（序号、文件名、进度 0..100）。
     * 成功时返回各附件的访问地址，任一失败即返回失败
     */
    suspend fun uploadFiles(
        token: OssTokenBean,
        localPaths: List<String>,
        listener: (Int, String, Int) -> Unit
    ): Result<List<String>> = withContext(Dispatchers.IO) {
        try {
            val client = ossUploader.createClient(appContext, token)
            val urls = ArrayList<String>()
            for ((index, path) in localPaths.withIndex()) {
                val file = File(path)
                // The key is a 32-character hex UUID plus the lowercased extension under
                // token.file_dir, so 'Scan.PNG' becomes '<hex>.png'; a file without an extension
                // gets no dot.
                val objectKey = ossUploader.buildObjectKey(
                    token.file_dir,
                    UUID.randomUUID().toString().replace("-", "") + if (file.extension.isEmpty()) "" else "." + file.extension.lowercase()
                )
                // Resumed with null on success or with the failure, so the loop handles errors as
                // values.
                val error: Throwable? = suspendCoroutine { continuation ->
                    ossUploader.putFile(
                        client, token.bucket_name, objectKey, path, null,
                        { _, currentSize, totalSize ->
                            val progress = if (totalSize > 0) (currentSize * 100 / totalSize).toInt() else 0
                            // Progress uses Long arithmetic before toInt: 512 of 2048 bytes gives
                            // 25, and an unknown total of 0 gives 0.
                            mainHandler.post { listener(index, file.name, progress) }
                        },
                        object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                                continuation.resume(null)
                            }

                            override fun onFailure(
                                request: PutObjectRequest?,
                                clientException: ClientException?,
                                serviceException: ServiceException?
                            ) {
                                continuation.resume(
                                    clientException ?: serviceException ?: IllegalStateException("上传失败")
                                )
                            }
                        }
                    )
                }
                // The first failure ends the call; files already put stay in the bucket.
                if (error != null) {
                    Logger.error("申诉附件上传失败 ${file.name} ${error.message}")
                    return@withContext Result.failure(error)
                }
                urls.add(client.presignPublicObjectURL(token.bucket_name, objectKey))
            }
            Result.success(urls)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    companion object {
        internal val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp", "bmp")
        private const val COMPRESS_OVER_BYTES = 1000L * 1024
        /**
         * Because the loop only halves, a decoded side can stay just under twice this, below 3840.
         */
        private const val MAX_SIDE = 1920
        private const val JPEG_QUALITY = 80
    }
}
