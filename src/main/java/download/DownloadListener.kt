/*
 * Same events as DownloadCallback under other names; Downloader adapts either one to its private
 * Progress.
 */
package download

/** 下载进度回调（在下载线程回调） */
interface DownloadListener {
    fun onStart()

    /** [percentage] 0-100 */
    fun onProgress(percentage: Int)

    fun onFailure(errorMessage: String)

    /** 下载完成，[result] 为保存的文件路径 */
    fun onComplete(result: String)
}
