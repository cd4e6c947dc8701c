/*
 * Prepares the offline TTS model directory under the app's files folder and reports the result on
 * the main thread. Each preparation wipes the directory, then copies a bundled model from assets
 * or downloads and extracts a zip. A single background thread does the work, and an atomic flag
 * plus a lock stop overlapping runs. A call made while a run is in progress only replaces the
 * pending callback and listener, so the last caller gets the outcome.
 */
package com.k2fsa.sherpa.onnx

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * TTS 离线模型初始化器,准备时先清空本地模型目录,
 * assets 中有内置模型则拷贝到本地,否则下载模型压缩包并解压。
 */
class TtsModelInitializer private constructor(private val context: Context) {

    /**
     * Events are posted to the main thread. For each download, onStart fires once, onProgress is
     * throttled, and then either onCompleted or onFailed fires.
     */
    interface DownloadListener {
        fun onStart(name: String)
        fun onProgress(name: String, downloaded: Long, total: Long)
        fun onFailed(name: String, message: String)

        fun onCompleted(name: String)
    }

    companion object {
        private const val TAG = "TTSdk_ModelInitializer"
        const val MODEL_DIR_NAME = "model"
        private const val MODEL_ZIP_NAME = "model-tts.zip"
        /**
         * The getter re-reads the system property on every access, so setting the property before
         * prepareModel changes where the zip is fetched from: base + "/" + MODEL_ZIP_NAME.
         */
        private val BASE_DOWNLOAD_URL get() = System.getProperty("milevia.download.url") ?: "https://download.example/download/voice"

        const val VITS_MODEL_FILE = ""
        const val VOCODER_FILE = ""

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: TtsModelInitializer? = null

        /**
         * Double-checked locking with the volatile field creates one instance. It holds the
         * application context so no Activity is retained, and contexts passed in later calls are
         * ignored.
         */
        fun getInstance(context: Context): TtsModelInitializer {
            return instance ?: synchronized(this) {
                instance ?: TtsModelInitializer(context.applicationContext).also {
                    instance = it
                }
            }
        }

        /**
         * Both readiness and success depend only on these names existing in the model directory.
         * With this list, only version.json is checked.
         */
        val REQUIRED_FILES: List<String> = listOf("version.json")
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One worker thread runs preparation tasks in order. It is a daemon thread, so it does not
     * keep the process alive.
     */
    private val prepareExecutor = Executors.newSingleThreadExecutor { r ->
        Thread(r, "TtsModelInitializer-Prepare").apply { isDaemon = true }
    }
    /**
     * Set to true under callbackLock when a run starts. Cleared in notifyResult and again in the
     * worker's finally block.
     */
    private val preparing = AtomicBoolean(false)

    /**
     * Holds only the latest callback. notifyResult takes it and nulls it, so each run invokes at
     * most one callback once.
     */
    @Volatile
    private var pendingCallback: ((success: Boolean, errorMsg: String?) -> Unit)? = null

    private val callbackLock = Any()
    private var downloadListener: DownloadListener? = null

    /** 模型目录: {filesDir}/model */
    fun modelDir(): File = File(context.filesDir, MODEL_DIR_NAME)

    /** 模型依赖的文件是否都已存在 */
    fun isModelReady(): Boolean {
        val dir = modelDir()
        return REQUIRED_FILES.all { File(dir, it).exists() }
    }

    /**
     * 准备模型, 异步, 结果通过回调返回(回调在主线程).
     *
     * 每次都会先删除本地模型目录, 再从 assets 拷贝或下载.
     * 准备进行中再次调用只会替换回调和下载监听, 最终只回调最后一次传入的回调.
     */
    fun prepareModel(
        callback: (success: Boolean, errorMsg: String?) -> Unit,
        downloadListener: DownloadListener? = null,
    ) {
        synchronized(callbackLock) {
            // The compare-and-set happens under callbackLock, so a concurrent notifyResult cannot
            // clear the flag between this check and the callback swap.
            if (!preparing.compareAndSet(false, true)) {
                // 已有准备任务在跑, 替换回调为最新的, 等待完成
                pendingCallback = callback
                this.downloadListener = downloadListener
                Log.d(TAG, "prepareModel already in progress, callback replaced")
                return
            }
            pendingCallback = callback
            this.downloadListener = downloadListener
        }

        Log.d(TAG, "")

        prepareExecutor.execute {
            try {
                val dir = modelDir()
                 // Deleting first means every call starts from an empty directory, even when
                 // isModelReady() was already true. If the delete fails, the result is only
                 // logged.
                 deleteModelDir() //预先删除旧的模型目录
                // exists() covers the case where the old directory survived a failed delete.
                if (dir.exists() || dir.mkdirs()) {
                    val has  =  hasBundledModel()
                    if(!has){
                        // The staging zip sits in filesDir next to the model directory. The
                        // finally block below removes it on success, failure and exception.
                        val stagingZip = File(context.filesDir, "$MODEL_ZIP_NAME.tmp")
                        try {
                            val zipUrl = "$BASE_DOWNLOAD_URL/$MODEL_ZIP_NAME"
                            // The listener is read at this moment. A replacement set by a later
                            // prepareModel call only receives events if it arrives before this
                            // line.
                            val downloaded = downloadFile(zipUrl, stagingZip, this.downloadListener)
                            if (!downloaded) {
                                notifyResult(false, "model zip download failed: $MODEL_ZIP_NAME")
                                return@execute
                            }

                            // Extraction targets filesDir, not dir. The archive's entries must
                            // therefore unpack under model/ for the check below to pass.
                            ZipExtractor.INSTANCE.extract(stagingZip, context.filesDir)

                            val missing = REQUIRED_FILES.map { File(dir, it) }.filterNot { it.exists() }
                            if (missing.isEmpty()) {
                                Log.d(TAG, "")
                                notifyResult(true, null)
                            } else {
                                val msg = "model missing: ${missing.joinToString { it.name }}"
                                Log.w(TAG, msg)
                                notifyResult(false, msg)
                            }
                        } finally {
                            if (stagingZip.exists() && !stagingZip.delete()) {
                                Log.w(TAG, "failed to delete staging zip: ${stagingZip.absolutePath}")
                            }
                        }
                    }else{

                        Log.d(TAG, "检测到 assets 内置模型,直接拷贝到本地")
                        copyAssetDir(MODEL_DIR_NAME, dir)
                        val missing = REQUIRED_FILES.map { File(dir, it) }.filterNot { it.exists() }
                        if (missing.isEmpty()) {
                            Log.d(TAG, "assets 模型拷贝完成")
                            notifyResult(true, null)
                        } else {
                            val msg = "bundled model missing after copy: ${missing.joinToString { it.name }}"
                            Log.w(TAG, msg)
                            notifyResult(false, msg)
                        }

                    }

                } else {
                    notifyResult(false, "create dir failed: ${dir.absolutePath}")
                }

            } catch (e: Exception) {
                Log.e(TAG, "prepareModel failed", e)
                notifyResult(false, e.message ?: "unknown error")
            } finally {
                // The early return after a failed download also reaches this line. notifyResult
                // has already cleared the flag there, and clearing it twice has no extra effect.
                preparing.set(false)
            }
        }
    }

    private fun deleteModelDir(){
        val dir = modelDir()
        if (dir.exists() && !dir.deleteRecursively()) {
            Log.w(TAG, "failed to delete model dir: ${dir.absolutePath}")
        }
    }

    /**
     * Opening each required name under model/ in assets proves the bundle exists. Any missing
     * asset throws, and runCatching turns that into false. use {} only closes each stream.
     */
    private fun hasBundledModel(): Boolean = runCatching {
        for (model in REQUIRED_FILES) {
            context.assets.open("$MODEL_DIR_NAME/$model").use {}
        }
        true
    }.getOrDefault(false)

    private fun copyAssetDir(path: String, dest: File) {
        // AssetManager.list returns an empty array for a plain file. A path with no children is
        // therefore copied as a single file, while a directory recurses into its children.
        val children = context.assets.list(path) ?: emptyArray()
        if (children.isEmpty()) {
            copyAssetFile(path, dest)
            return
        }
        if (!dest.exists() && !dest.mkdirs()) throw IOException("${dest.absolutePath}")
        for (child in children) {
            copyAssetDir("$path/$child", File(dest, child))
        }
    }

    private fun copyAssetFile(path: String, dest: File) {
        context.assets.open(path).use { input ->
            FileOutputStream(dest).use { output -> input.copyTo(output) }
        }
    }

    /**
     * Streams into dest plus ".part" and renames it over dest only after the whole body is read.
     * Every exception is caught, so callers only see the Boolean result.
     */
    private fun downloadFile(url: String, dest: File, listener: DownloadListener?): Boolean {
        val tmp = File(dest.absolutePath + ".part")
        var connection: HttpURLConnection? = null

        try {
            Log.d(TAG, "downloadFile: ${dest.name} down start")
            postToMainThread { listener?.onStart(dest.name) }

            val u = URL(url)
            connection = u.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            connection.doInput = true
            connection.connect()

            val responseCode = connection.responseCode
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP $responseCode")
            }

            // contentLength is -1 when the server sends no length. In that case downloaded never
            // equals totalBytes, and progress is reported only by the size threshold.
            val totalBytes = connection.contentLength.toLong()

            connection.inputStream.use { input ->
                FileOutputStream(tmp).use { output ->
                    val buffer = ByteArray(8192)
                    var downloaded = 0L
                    var lastReported = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read <= 0) break
                        output.write(buffer, 0, read)
                        downloaded += read
                        // Example with totalBytes 1,200,000 and full 8,192-byte reads: reports
                        // fire at 524,288, at 1,048,576, and at 1,200,000 because it equals the
                        // total.
                        if (downloaded - lastReported >= 512 * 1024L || downloaded == totalBytes) {
                            Log.d(TAG, "downloadFile: ${dest.name} :$downloaded:$totalBytes")
                            postToMainThread { listener?.onProgress(dest.name, downloaded, totalBytes) }
                            lastReported = downloaded
                        }
                    }
                }
            }

            // 用临时文件替换目标文件
            if (dest.exists() && !dest.delete()) {
                Log.w(TAG, "failed to delete old file: ${dest.absolutePath}")
            }
            // renameTo returns false instead of throwing. The IOException routes that failure into
            // the catch block, which deletes tmp and reports onFailed.
            if (!tmp.renameTo(dest)) {
                throw IOException("rename ${tmp.absolutePath} -> ${dest.absolutePath} failed")
            }

            Log.d(TAG, "downloadFile: ${dest.name} Completed")
            postToMainThread { listener?.onCompleted(dest.name) }
            return true

        } catch (e: Exception) {
            Log.e(TAG, "downloadFile failed: $url", e)
            tmp.delete()
            postToMainThread { listener?.onFailed(dest.name, e.message ?: "download error") }
            return false
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * The flag is cleared and the callback is taken under the same lock prepareModel uses. A
     * replacement callback is therefore either the one invoked here or starts a fresh run.
     */
    private fun notifyResult(success: Boolean, error: String?) {
        val cb: ((success: Boolean, errorMsg: String?) -> Unit)?
        synchronized(callbackLock) {
            preparing.set(false)
            cb = pendingCallback
            pendingCallback = null
        }
        postToMainThread { cb?.invoke(success, error) }
    }

    /** 保证任务在主线程执行 */
    private fun postToMainThread(task: () -> Unit) {
        // Running inline when already on the main looper avoids an extra post; any other thread
        // goes through mainHandler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task()
        } else {
            mainHandler.post(task)
        }
    }

}
