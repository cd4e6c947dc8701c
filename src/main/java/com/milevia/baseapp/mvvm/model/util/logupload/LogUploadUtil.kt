/*
 * Uploads the app's log files for a chosen day to OSS, then files a user feedback record that
 * names the uploaded files. uploadLogs looks in the logger/app_logs folder under the cache
 * directory for files whose names contain the date. It keeps the newest MAX_FILES of them, judged
 * by the timestamp in each name, and starts one upload per file. All the uploads share one
 * counter, which each UploadCallback increments on success. The callback that brings the count up
 * to the number of files shows the success toast, may close the activity, and calls
 * launchFileSuccessReport, which posts the feedback on an IO coroutine.
 */
package com.milevia.baseapp.mvvm.model.util.logupload

import android.app.Activity
import android.util.Log
import logging.Logger
import app.common.ToastHelper
import stack.ActivityStack
import oss.OssUploader
import dates.DateUtils
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.data.bean.OssTokenBean
import com.milevia.baseapp.mvvm.model.data.bean.UserFeedback
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.base.ui.activity.BaseVmActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object LogUploadUtil {

    // 目标检索文件的数量
    const val MAX_FILES = 2

    // 获取按时间最新的若干个日志文件
    fun getRecentFiles(files: ArrayList<File>, numberOfFiles: Int): List<File> {
        // 设置一个时间格式化器
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        // Each file is paired with the time parsed from its name. A file maps to null and is
        // dropped when its name is not exactly android_log_, then 8 digits, an underscore, 6
        // digits and .text, or when those digits fail to parse. So the result can hold fewer than
        // numberOfFiles files even when enough files were passed in.
        return files.mapNotNull { file ->
            val pattern = Regex("""android_log_(\d{8}_\d{6})\.text""")
            val matchResult = pattern.find(file.name)
            matchResult?.groupValues?.get(1)?.let { dateString ->
                try {
                    Pair(file, dateFormat.parse(dateString).time)
                } catch (e: Exception) {
                    null // 解析失败，排除这个文件
                }
            }
        }.sortedByDescending { it.second } // 按时间降序排列，最新的在前
            .map { it.first }
            .take(numberOfFiles)
    }

    /**
     * Runs on a GlobalScope IO coroutine, so this method returns at once and nothing waits for the
     * request; runCatching catches any exception inside and only logs it.
     */
    private fun launchFileSuccessReport(
        list: List<File>,
        date: String,
        description: String?,
        ossKeySpace: String
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // Joins the OSS object names with a full-width comma; for example, prefix logs/ with
            // files a.text and b.text gives logs/a.text，logs/b.text.
            var filenames = ""
            list.forEach {
                if (filenames.isNotEmpty()) {
                    filenames += "，"
                }
                filenames += ossKeySpace + it.name
            }
            runCatching {
                // The feedback time comes from the chosen yyyyMMdd date, reformatted as yyyy-MM-dd
                // HH:mm:ss, and not from the current clock.
                val dateTime = DateUtils.stringToDate(
                    date,
                    "yyyyMMdd"
                )
                Logger.d("date", date + dateTime)
                val userFeedback = UserFeedback(
                    app_version = AppUtils.getAppVersionName(),
                    description = description ?: "用户没有上传",
                    feedback_time = DateUtils.dateToString(dateTime, "yyyy-MM-dd HH:mm:ss"),
                    file_name = filenames,
                    mobile_phone_brand = DeviceUtils.getManufacturer(),
                    phone_model = DeviceUtils.getModel()
                )

                apiService.submitUserFeedback(userFeedback)
            }.onSuccess { result ->
                Logger.d("UserFeedback", result.msg)
            }.onFailure { e ->
                Logger.d("UserFeedback", e.message.toString())
            }
        }
    }


    /**
     * date is matched against file names and later parsed as yyyyMMdd. When isBackGround is true,
     * every toast and the finishing of the activity are skipped.
     */
    fun uploadLogs(
        activity: Activity?,
        date: String,
        token: OssTokenBean,
        description: String?,
        isBackGround: Boolean = false
    ) {

        // Uses the activity's cache directory, or appContext's when activity is null.
        val filesDir = (activity?.cacheDir ?: appContext.cacheDir).path + File.separatorChar + "logger"+File.separatorChar+"app_logs"


        val filesList = FileUtils.listFilesInDir(filesDir)

        val filterList = arrayListOf<File>()
        // Uses contains rather than startsWith, so the prefix and date may appear anywhere in the
        // name, but the name must end in .text.
        filesList.filter {
            it.name.contains("android_log_$date") && it.name.endsWith(".text")
        }.forEach {
            filterList.add(it)
        }

        // With no matching file the method stops before any upload, so no feedback is sent.
        if (filterList.isEmpty()) {
            if(!isBackGround) {
                ToastHelper.instance.showToast("日志文件不存在，请重新选择日期。")
            }
            Logger.w("上报的日志不存在")
            return
        }

        // Sums every matched file, including those beyond MAX_FILES that are not uploaded. The log
        // shows this total in whole MiB by integer division, so 3,145,728 bytes prints 3 and
        // anything under 1,048,576 prints 0.
        var totalSize = 0L

        filterList.forEach {
            totalSize += it.length()
        }


        val recentFiles =    getRecentFiles(filterList, MAX_FILES)


        Logger.i("upload", "上传日志开始${recentFiles.size} 选择日期文件符合的文件大小总共${totalSize/1024/1024}")

        // 所有文件上传结束之回调
        class UploadCallback(
            private val counter: Ref.IntRef,
            private val files: List<File>,
            private val activity: Activity?,
            private val isBackGround: Boolean,
            private val date: String,
            private val description: String?,
            private val ossKeySpace: String
        ) :
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

            // Only the callback that lifts the shared count to files.size runs the completion
            // branch. A failed upload never increments the count, so if one upload out of two
            // fails, the feedback report is never sent.
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {

                counter.element++

                var mes = ""

                if (counter.element >= files.size) {
                    mes = "上传成功$result"

                    // Compares simple class names only, so the toast and finish happen just when
                    // an activity of the caller's class is on top.
                    if (ActivityStack.currentActivity()?.javaClass?.simpleName == activity?.javaClass?.simpleName) {
                        if(!isBackGround) {
                            ToastHelper.instance.showToast("问题反馈成功")
                            activity?.finish()
                        }
                    }

                    launchFileSuccessReport(files, date, description, ossKeySpace)

                } else {
                    mes = "上传成功 片段${counter.element}"
                }
                Logger.i("onSuccess", mes)
            }

            // The cast throws when activity is null or is not a BaseVmActivity, and the empty
            // catch swallows that so the rest of the failure handling still runs.
            override fun onFailure(
                request: PutObjectRequest?,
                e: ClientException?,
                e1: ServiceException?
            ) {

                if(!isBackGround) {
                    try {
                        (activity as BaseVmActivity<*>).dismissLoading()
                    } catch (throwable: Exception) {

                    }
                }
                // 请求异常
                e?.printStackTrace()
                // Only a service error carries these server-side fields; for a client error, just
                // its stack trace is printed.
                if (e1 != null) {
                    // 服务异常
                    Log.e("ErrorCode", e1.errorCode)
                    Log.e("RequestId", e1.requestId)
                    Log.e("HostId", e1.hostId)
                    Logger.d("RawMessage", e1.rawMessage)
                }
                if(!isBackGround) {
                    ToastHelper.instance.showToast("问题上报失败")
                }
                Logger.d("日志上传失败", "ErrorCode：" + e1?.errorCode)
            }

        }

        fun logProgress(
            request: PutObjectRequest?,
            currentSize: Long,
            totalSize: Long
        ) {
            Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize");
        }

        val counter = Ref.IntRef()
        recentFiles.forEach {file->

            if(!isBackGround) {
                ToastHelper.instance.showToast("准备问题上报，请不要退出应用。")
            }

            // A new uploader and client are built for each file, and the toast above repeats once
            // per file.
            val ossUploader = OssUploader()

            val client = ossUploader.createClient(activity ?: appContext, token)

            val bucketName = token.bucket_name

            // Makes sure the key prefix ends in a slash: logs becomes logs/, while logs/ stays as
            // it is. The same prefix is later joined to the file names in the feedback.
            val ossKeySpace = if (token.file_dir.endsWith("/")) {
                token.file_dir
            } else {
                token.file_dir + "/"
            }

            val key =
                ossUploader.objectKey(ossKeySpace, file.name)

            // Each callback gets the full recentFiles list, and that list's size is the count its
            // completion check waits for.
            ossUploader.upload(
                client, bucketName, key, file.path, "private", { request, currentSize, totalSize ->
                    logProgress(request,currentSize,totalSize)
                },
                UploadCallback(counter, recentFiles, activity,isBackGround, date, description, ossKeySpace)
            )
        }




    }

}
