/*
 * Receives a download's start, percent progress, failure message and saved path from Downloader.
 */
package download

/** 下载进度回调（在下载线程回调） */
interface DownloadCallback {
    fun onStart()

    /** [progress] 0-100 */
    fun onProgress(progress: Int)

    fun onFail(msg: String)

    /** 下载完成，[filePath] 为保存的文件 */
    fun onFinish(filePath: String?)
}
