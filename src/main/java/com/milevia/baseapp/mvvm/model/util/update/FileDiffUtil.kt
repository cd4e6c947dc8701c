/*
 * Merges a cached APK with a binary diff patch on a background IO coroutine, and checks with an
 * HTTP HEAD request whether a remote file exists. All local files sit in the cache directory with
 * the .apk suffix. The part of a patch name after "_to_" names the merged output. Results reach
 * callers only through callbacks, which run on the IO thread.
 */
package com.milevia.baseapp.mvvm.model.util.update

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.yzq.bsdiff.BsDiffTool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import storage.StoragePaths
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class FileDiffUtil {

    fun logMessage(smg: String) {
        Logger.log("FileDiffUtil", smg)
    }

    /**
     * The callback gets false and an empty path when the patch name has no separator. Otherwise it
     * gets true only if the patch tool returns 0, together with the merged path.
     */
    fun mergeDifferentialPackages(context: Context, oldFileName: String, patchFileName: String, result: (Boolean, String) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val combineFilePath = buildCombinedPath(context, oldFileName, patchFileName)
            logMessage("合并路径 oldFileName $oldFileName patchFileName$patchFileName combineFilePath$combineFilePath")
            if (combineFilePath == null) {
                result(false, "")
            } else {
                val oldFilePath = buildCachePath(context, oldFileName)
                val diffFilePath = buildCachePath(context, patchFileName)
                //合并差分包
                val status = BsDiffTool.instance.patch(oldFilePath, diffFilePath, combineFilePath)
                result(status == 0, combineFilePath)
            }
        }
    }

    private fun buildCombinedPath(context: Context, oldFileName: String, patchFileName: String): String? {
        return if (patchFileName.contains(separator)) {
            // For example, "v1_to_v2" splits into "v1" and "v2", so the output is the cache
            // directory plus "<package name>_v2.apk".
            val split = patchFileName.split(separator)
            buildCachePath(context, "${AppUtils.getAppPackageName()}_${split[1]}")
        } else {
            null
        }
    }

    companion object {
        private val separator = "_to_"
        private var apkSuffix = ".apk"

        fun toReleaseName(diffFileName: String): String {
            val split = diffFileName.split(separator)
            // For example, "v1_to_v2" becomes "v1_release". A name without the separator keeps its
            // whole text before "_release".
            return split[0] + "_release"
        }

        private fun buildCachePath(context: Context, fileName: String): String {
            return StoragePaths.cacheDir + fileName + getApkSuffix()
        }

        fun getApkSuffix(): String = apkSuffix

        fun isRemoteFileExists(urlString: String?, success: (Boolean) -> Unit) {
            GlobalScope.launch(Dispatchers.IO) {
                var httpURLConnection: HttpURLConnection? = null
                try {
                    val url = URL(urlString)
                    httpURLConnection = url.openConnection() as HttpURLConnection
                    httpURLConnection.requestMethod = "HEAD"
                    httpURLConnection.connectTimeout = 3000
                    httpURLConnection.readTimeout = 3000
                    // Any 2xx or 3xx status counts as existing.
                    success(httpURLConnection.responseCode in 200..399)
                } catch (e: IOException) {
                    Logger.error(e.message.toString())
                    success(false)
                } finally {
                    httpURLConnection?.disconnect()
                }
            }
        }
    }
}
