/*
 * Downloads one URL with a shared OkHttp client into a ".tmp" file next to the target, then
 * renames it to the target name, so a partial download never sits under the final name. Both
 * download overloads adapt their listener to the private Progress interface and call start. start
 * checks the URL, signals start and enqueues the call. save then streams the body and reports
 * percent changes. The newest call is kept in the static currentCall and cleared when that call
 * ends.
 */
package download

import app.net.ApiConfig
import com.blankj.utilcode.util.Utils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 文件下载（安装包等）：先写到 `<文件名>.tmp`，完成后改名为目标文件名
 */
class Downloader {

    fun download(url: String?, saveDir: String, fileName: String, callback: DownloadCallback) {
        start(url, saveDir, fileName, object : Progress {
            override fun start() = callback.onStart()
            override fun progress(percent: Int) = callback.onProgress(percent)
            override fun fail(msg: String) = callback.onFail(msg)
            override fun finish(path: String) = callback.onFinish(path)
        })
    }

    fun download(url: String?, saveDir: String, fileName: String, listener: DownloadListener) {
        start(url, saveDir, fileName, object : Progress {
            override fun start() = listener.onStart()
            override fun progress(percent: Int) = listener.onProgress(percent)
            override fun fail(msg: String) = listener.onFailure(msg)
            override fun finish(path: String) = listener.onComplete(path)
        })
    }

    /**
     * Internal event sink, so start and save need not know which public listener type the caller
     * used.
     */
    private interface Progress {
        fun start()
        fun progress(percent: Int)
        fun fail(msg: String)
        fun finish(path: String)
    }

    private fun start(url: String?, saveDir: String, fileName: String, progress: Progress) {
        // A null or empty URL fails at once on the caller's thread, before onStart, and no request
        // is made.
        if (url.isNullOrEmpty()) {
            progress.fail("下载地址为空")
            return
        }
        // Request.Builder.url throws IllegalArgumentException for an unparseable URL or
        // unsupported scheme; that is reported as a failure rather than thrown.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            progress.fail("下载地址无效: $url")
            return
        }
        // The result is ignored. If the directory cannot be made, opening the temp file fails
        // inside onResponse with an IOException, which is reported as a failure there.
        ensureDirectory(saveDir)
        val target = File(saveDir, fileName)
        val temp = File(saveDir, "$fileName$TEMP_SUFFIX")
        // start fires on the calling thread; later events come from OkHttp's callback thread.
        progress.start()
        val call = client.newCall(request)
        // Only the newest call is tracked, so a second download replaces it. Each callback clears
        // the field only if it still holds its own call, so an older download that finishes does
        // not clear a newer one.
        currentCall = call
        call.enqueue(object : Callback {
            // Connection errors and cancellation through currentCall arrive here.
            override fun onFailure(call: Call, e: IOException) {
                if (currentCall === call) currentCall = null
                progress.fail(e.message ?: e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // use closes the response even when save throws.
                    response.use { save(it, temp, progress) }
                    // The existing target is removed so the temp file can take its name.
                    if (target.exists()) target.delete()
                    if (!temp.renameTo(target)) throw IOException("无法保存文件 $target")
                    progress.finish(target.absolutePath)
                } catch (e: IOException) {
                    temp.delete()
                    progress.fail(e.message ?: e.toString())
                } finally {
                    if (currentCall === call) currentCall = null
                }
            }
        })
    }

    private fun save(response: Response, file: File, progress: Progress) {
        // A non-success status throws before the temp file is opened.
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        val body = response.body ?: throw IOException("没有内容")
        // contentLength is -1 when unknown; then no intermediate percent is sent, only the final
        // 100.
        val total = body.contentLength()
        var written = 0L
        var lastPercent = -1
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8 * 1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    written += read
                    if (total > 0) {
                        // Percent is truncated and sent only when it changes. For example, with
                        // total 20000 and full 8192-byte reads, it sends 40, 81, then 100.
                        val percent = (written * 100 / total).toInt()
                        if (percent != lastPercent) {
                            lastPercent = percent
                            progress.progress(percent)
                        }
                    }
                }
            }
        }
        // Sends a final 100 when the length was unknown or fewer bytes arrived than announced.
        if (lastPercent != 100) progress.progress(100)
    }

    companion object {
        private const val TEMP_SUFFIX = ".tmp"

        /**
         * One lazily built client is shared by all instances: 15 s connect timeout and 60 s read
         * timeout.
         */
        private val client by lazy {
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        }

        /** 进行中的下载（取消用） */
        @Volatile
        @JvmStatic
        var currentCall: Call? = null

        /** 下载目录：`<cacheDir>`（差分升级在这里找旧版本安装包并解压补丁） */
        @JvmStatic
        val downloadDir: String
            get() = Utils.getApp().cacheDir.path

        /** 测试下载的保存目录 */
        @JvmStatic
        val savePath: String
            get() = downloadDir

        /** 测试下载的地址（接口服务器上的测试安装包） */
        @JvmStatic
        val url: String
            get() = ApiConfig.getBaseUrl() + "app/version/test.apk"

        /** 确保目录存在，返回是否存在 */
        @JvmStatic
        fun ensureDirectory(path: String): Boolean {
            val dir = File(path)
            // True if the directory already existed or was just created; mkdirs also creates
            // missing parents.
            return dir.isDirectory || dir.mkdirs()
        }

        /** 下载地址里的文件名（去掉查询参数） */
        @JvmStatic
        fun getFileName(url: String?): String {
            // Query and fragment are cut off before the last segment is taken, so
            // ".../a/app.apk?v=2" gives "app.apk"; a null URL or one ending in "/" gives "".
            val path = url?.substringBefore('?')?.substringBefore('#') ?: return ""
            return path.substringAfterLast('/')
        }

        /** 下载地址对应的保存目录 */
        @JvmStatic
        fun getSavePath(url: String?): String = downloadDir

        /** 下载中的临时文件名 */
        @JvmStatic
        fun getTempName(url: String?): String = getFileName(url) + TEMP_SUFFIX
    }
}
