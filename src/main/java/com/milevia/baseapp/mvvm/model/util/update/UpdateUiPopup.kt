/*
 * Shows a single upgrade dialog and drives it through download, an optional differential merge and
 * install, as a small state machine keyed on the title text. The companion's showIfNeeded decides
 * whether to show it, using the upgrade strategy, an ignored-version check and the static showing
 * flag; dismiss clears that flag so a later call can show the dialog again. In onCreate the
 * confirm button reads the title and then does one of three things: starts downloadApk, hands off
 * to FileDiffUtil with callbacks that hold this popup, or installs apkFilePath. Download callbacks
 * rewrite the title and button labels on the main thread, so the next tap lands in the right
 * branch. When mChooseDifferentialUpgrade is set, a finished download goes through margeFile
 * instead of finishDownloadUpdateUi.
 */
package com.milevia.baseapp.mvvm.model.util.update

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import stack.ActivityStack
import app.common.ToastHelper
import config.BuildEnv
import download.DownloadCallback
import download.Downloader
import logging.Logger
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.blankj.utilcode.util.FileUtils
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.data.bean.LastAppInfo
import com.milevia.baseapp.mvvm.model.util.dialog.popup.CenterTopPopupView
import com.milevia.baseapp.mvvm.view.customView.CustomProgressBar
import com.milevia.driver.R
import ext.visible
import tracking.CouponsTrackHelper
import helper.DialogShower
import installer.ApkInstaller
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pl.droidsonroids.gif.GifImageView
import com.lxj.xpopup.XPopup

/**
 * lastAppInfo supplies upgrade_strategy, the target version_num, the description and both download
 * URLs. Strategy 1 forces the upgrade, strategy 2 lets the user postpone it, and any other value
 * dismisses the dialog in onCreate.
 */
class UpdateUiPopup(context: Context, var lastAppInfo: LastAppInfo) : CenterTopPopupView(context) {
    lateinit var scrollViewRoot: View
    lateinit var margeProgress: GifImageView
    lateinit var downloadApkProgressSeekBar: CustomProgressBar
    var contentMsg: String = "修复安卓紧急漏洞"
    var titleMsg: String = "应用升级"
    lateinit var buttonRoot: View
    lateinit var cancelBtn: TextView
    lateinit var okBtn: TextView
    lateinit var title: TextView
    lateinit var okRoot: View
    @Volatile
    var mChooseDifferentialUpgrade: Boolean = false
    /**
     * Filled in by each onFinish and read by both install branches. A null filePath leaves the
     * previous value in place.
     */
    @Volatile
    var apkFilePath = ""

    companion object {
        /**
         * Acts as a one-shot override. When it is true, showIfNeeded shows even an ignored
         * optional version, and every call that passes the ignore check resets it to false.
         */
        private var visible = false
        /**
         * Keeps popups from stacking. It is set before the popup is built and cleared by dismiss,
         * or just before the app exits from the cancel button.
         */
        @Volatile
        private var showing: Boolean = false
        /**
         * Starts as whether this is a release build and is turned off once the user taps the
         * postpone button.
         */
        private var canSkip = BuildEnv.isReleaseBuild()
        fun isVisible(): Boolean {
            return visible
        }

        fun isShowing(): Boolean {
            return showing
        }

        /**
         * Example: strategy 2 with an ignored version_num and visible false returns without
         * showing anything. The same call with visible true falls through, resets visible and
         * shows the dialog. Strategy 1 is never held back by the ignore list, only by showing.
         */
        fun showIfNeeded(lastAppInfo: LastAppInfo) {
            if (lastAppInfo.upgrade_strategy == 2 && DialogShower.isVersionIgnored(lastAppInfo.version_num)){
                if(!isVisible()){
                    return
                }
            }
            setVisible(false)
            if (!isShowing()) {
                setShowing(true)
                // Makes sure the cache directory path exists before the popup can start a download
                // or unzip into it in margeFile.
                Downloader.ensureDirectory(appContext.cacheDir.path + File.separatorChar)
                // Touches outside the dialog do not dismiss it, and dismissing does not destroy
                // it.
                XPopup.Builder(ActivityStack.currentActivity())
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .isDestroyOnDismiss(false)
                    .asCustom(
                        UpdateUiPopup(
                            ActivityStack.currentActivity() as Context,
                            lastAppInfo
                        )
                    )
                    .show()
            } else {
                Logger.warn("定期任务 ->当前以及弹出提示，不继续弹出提示")
            }
        }

        fun setVisible(flag: Boolean) {
            visible = flag
        }

        fun setShowing(flag: Boolean) {
            showing = flag
        }

        fun isSkipAllowed() = canSkip
        fun setSkipAllowed(flag:Boolean) { canSkip = flag }
    }

    /**
     * Clearing showing after super.dismiss lets the next showIfNeeded build a fresh popup.
     */
    override fun dismiss() {
        super.dismiss()
        showing = false
    }

    override fun getImplLayoutId() = R.layout.popview_update_ui_popup1
    override fun onDestroy() {
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        scrollViewRoot = findViewById(R.id.scrollViewRoot)
        val tvVersion = findViewById<TextView>(R.id.tv_version)
        val tvVersionBg = findViewById<TextView>(R.id.tv_versionBg)

        // Two lines with the installed and target versions, followed by the release description.
        // The same text goes into both version views.
        val ver =
            StringBuilder().apply {
                append("当前版本: release_").append(AppUtils.getAppVersionName())
                append("\n升级版本: ").append(lastAppInfo.version_num)
                append('\n').append(lastAppInfo?.description ?: "")
            }.toString()

        tvVersionBg.text = ver
        tvVersion.text = ver
        title = findViewById<TextView>(R.id.tv_title)
        buttonRoot = findViewById<View>(R.id.buttonRoot)
        okRoot = findViewById<View>(R.id.okRoot)
        cancelBtn = findViewById<TextView>(R.id.tv_cancel)
        okBtn = findViewById<TextView>(R.id.tv_confirm)
        downloadApkProgressSeekBar =
            findViewById<CustomProgressBar>(R.id.downloadApkProgressSeekBar)
        margeProgress = findViewById<GifImageView>(R.id.margeProgress)
        val info = lastAppInfo
        if (info != null) {
            // Sets the starting labels: exit plus confirm for strategy 1, postpone plus confirm
            // for strategy 2.
            when (info.upgrade_strategy) {
                1 -> {
                    cancelBtn.text = "退出应用"
                    okBtn.text = "确认升级"
                }

                2 -> {
                    cancelBtn.text = "暂不升级"
                    okBtn.text = "确认升级"
                }

                else -> dismiss()
            }
        }
        // The outcome depends on both the strategy and the label that the download flow has
        // written. For strategy 1, only "退出应用" exits and "取消安装" dismisses; any other label, such
        // as "取消下载", only asks the user to wait. For other strategies, "取消安装" and "取消下载" dismiss.
        cancelBtn.setOnClickListener {
            if (lastAppInfo.upgrade_strategy == 1) {
                if (cancelBtn.text == "退出应用") {
                    showing = false
                    AppUtils.exitApp()
                } else {
                    ToastUtils.make().setGravity(16, 0, 0)
                    if (cancelBtn.text != "取消安装") {
                        ToastHelper.showToast("请等待下载完成")
                    } else {
                        dismiss()
                    }
                }
            } else {
                if (cancelBtn.text == "取消安装" || cancelBtn.text == "取消下载") {
                    dismiss()
                }
            }
            // Checked separately from the strategy branch. Postponing dismisses the dialog, turns
            // off canSkip and records the version through CouponsTrackHelper with false.
            if (cancelBtn.text == "暂不升级") {
                dismiss()
                canSkip = false
                CouponsTrackHelper.track(CouponsTrackHelper.versionKey(lastAppInfo.version_num), false)
            }
        }

        // 点击确定按钮
        okBtn.setOnClickListener {
            // Dispatch is on the title's current text, so every title a callback writes decides
            // what the next tap does. Once onProgress has written a percentage such as "42%", no
            // branch matches and a tap only logs that text.
            with(title.text.toString()) {
                when (this) {
                    "完成下载" -> {
                        title.text = "安装中"
                        okBtn.text = "安装中"
                        ApkInstaller(ActivityStack.currentActivity()!!, File(apkFilePath))
                            .install()
                        cancelBtn.text = if (lastAppInfo.upgrade_strategy == 1) "退出应用" else "取消安装"
                        ToastHelper.showToast("立即安装")
                    }

                    "重新下载" -> {
                        // Reached after a failed download or merge. Without a diff URL the full
                        // package is downloaded directly. Otherwise the diff file's release name
                        // plus the apk suffix is looked up in Downloader.downloadDir. If that file
                        // is present, the diff URL is probed; if not, the full download_url is
                        // probed. Either way the probe gets a callback object holding this popup.
                        if (lastAppInfo.diff_download_url == null) {
                            downloadApk(lastAppInfo.download_url)
                        } else {
                            val fileName = Downloader.getFileName(lastAppInfo.diff_download_url)
                            val localName = FileDiffUtil.toReleaseName(fileName)
                            val localFileExists = FileUtils.isFileExists(
                                File(File(Downloader.downloadDir), localName + FileDiffUtil.getApkSuffix())
                            )
                            Logger.debug(
                                "diffDownloadApk",
                                "下载地址" + fileName + " 本地地址" + localName + " 本地文件是否存在" + localFileExists
                            )
                            // 本地已有旧版本文件时走差分升级，否则下载完整安装包
                            if (localFileExists) {
                                FileDiffUtil.isRemoteFileExists(lastAppInfo.diff_download_url, UpdateUiPopupOnCreateClosure3x1x1(this@UpdateUiPopup))
                            } else {
                                FileDiffUtil.isRemoteFileExists(lastAppInfo.download_url, UpdateUiPopupOnCreateClosure3x1x2(this@UpdateUiPopup))
                            }
                        }
                        // Set right away, before any callback arrives, so a second tap during the
                        // wait hits the "正在下载" branch and the cancel button shows the download
                        // label.
                        cancelBtn.text = "取消下载"
                        title.text = "正在下载"
                    }

                    "应用升级提示" -> {
                        // Same flow as the retry branch, under the title used for the first
                        // download.
                        if (lastAppInfo.diff_download_url == null) {
                            downloadApk(lastAppInfo.download_url)
                        } else {
                            val fileName = Downloader.getFileName(lastAppInfo.diff_download_url)
                            val localName = FileDiffUtil.toReleaseName(fileName)
                            val localFileExists = FileUtils.isFileExists(
                                File(File(Downloader.downloadDir), localName + FileDiffUtil.getApkSuffix())
                            )
                            Logger.debug(
                                "diffDownloadApk",
                                "下载地址" + fileName + " 本地地址" + localName + " 本地文件是否存在" + localFileExists
                            )
                            // 本地已有旧版本文件时走差分升级，否则下载完整安装包
                            if (localFileExists) {
                                FileDiffUtil.isRemoteFileExists(lastAppInfo.diff_download_url, UpdateUiPopupOnCreateClosure3x1x1(this@UpdateUiPopup))
                            } else {
                                FileDiffUtil.isRemoteFileExists(lastAppInfo.download_url, UpdateUiPopupOnCreateClosure3x1x2(this@UpdateUiPopup))
                            }
                        }
                        cancelBtn.text = "取消下载"
                        title.text = "正在下载"
                    }

                    "安装中" -> {
                        // Retries the install with the same file.
                        ApkInstaller(ActivityStack.currentActivity()!!, File(apkFilePath))
                            .install()
                    }

                    "正在下载" -> {
                        // Strategy 1 keeps the dialog open and calls
                        // ActivityStack.showDownloading. Other strategies dismiss, and onDismiss
                        // then cancels the running download.
                        if (lastAppInfo.upgrade_strategy == 1) {
                            ActivityStack.showDownloading()
                        } else {
                            ToastUtils.make().setGravity(16, 0, 0)
                            dismiss()
                        }
                    }

                    else -> {
                        Logger.warn(title.text.toString())
                    }
                }
            }
        }
    }

    /**
     * Cancels whatever Downloader.currentCall holds, so closing the dialog by any path stops a
     * download in progress. Exceptions thrown by the cancel are ignored.
     */
    override fun onDismiss() {
        super.onDismiss()
        try {
            Downloader.currentCall?.cancel()
        } catch (e: Exception) {
        }
    }

    /**
     * Downloads the file named by url. The flag is set before the download call, so it is already
     * true when any callback runs. Unlike downloadApk, onStart does not reset or show the progress
     * bar, and completion is passed to a main-thread closure that holds this popup.
     */
    fun diffDownloadApk(url: String?) {
        val saveDir = Downloader.getSavePath(url)
        val saveFile = Downloader.getTempName(url)
        val fileName = Downloader.getFileName(url)
        mChooseDifferentialUpgrade = true
        Downloader().download(
            url,
            saveDir,
            fileName,
            object : DownloadCallback {
                override fun onStart() {
                    Logger.info("开始下载")
                    ToastHelper.showToast("开始下载")
                    GlobalScope.launch(Dispatchers.Main) { }
                }

                override fun onProgress(progress: Int) {
                    // View updates are posted to Dispatchers.Main because the callback thread is
                    // not assumed to be the UI thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        downloadApkProgressSeekBar.setProgress(progress)
                        title.text = progress.toString() + "%"
                    }
                }

                // The retry labels route the next confirm tap to the "重新下载" branch. Unlike
                // downloadApk, buttonRoot visibility is left unchanged here.
                override fun onFail(msg: String) {
                    ToastHelper.showToast("下载失败")
                    Logger.info("下载失败$msg")
                    GlobalScope.launch(Dispatchers.Main) {
                        title.text = "重新下载"
                        okBtn.text = "重新下载"
                        downloadApkProgressSeekBar.visible(false)
                    }
                }

                override fun onFinish(filePath: String?) {
                    ToastHelper.showToast("下载完成$filePath")
                    Logger.info("下载完成 $filePath")
                    if (filePath != null) {
                        apkFilePath = filePath
                    }
                    GlobalScope.launch(Dispatchers.Main, block = UpdateUiPopupDiffDownloadApkOnFinishClosure1x1(this@UpdateUiPopup))
                }
            }
        )
    }

    /**
     * Downloads the package named by url, with the same callback shape as diffDownloadApk but with
     * progress shown from the start.
     */
    fun downloadApk(url: String?) {
        val saveDir = Downloader.getSavePath(url)
        val saveFile = Downloader.getTempName(url)
        val fileName = Downloader.getFileName(url)
        Downloader().download(
            url,
            saveDir,
            fileName,
            object : DownloadCallback {
                // Resets the bar to 0 and shows it, so a retry does not start from the last
                // percentage.
                override fun onStart() {
                    Logger.info("开始下载")
                    ToastHelper.showToast("开始下载")
                    GlobalScope.launch(Dispatchers.Main) {
                        downloadApkProgressSeekBar.setProgress(0)
                        downloadApkProgressSeekBar.visible(true)
                        title.text = "0%"
                    }
                }

                override fun onProgress(progress: Int) {
                    GlobalScope.launch(Dispatchers.Main) {
                        downloadApkProgressSeekBar.setProgress(progress)
                        title.text = progress.toString() + "%"
                    }
                }

                // Shows buttonRoot again, since the merge path hides it, and restores the retry
                // labels.
                override fun onFail(msg: String) {
                    Logger.info("下载失败$msg")
                    GlobalScope.launch(Dispatchers.Main) {
                        buttonRoot.visible(true)
                        title.text = "重新下载"
                        okBtn.text = "重新下载"
                        downloadApkProgressSeekBar.visible(false)
                    }
                }

                override fun onFinish(filePath: String?) {
                    ToastHelper.showToast("下载完成$filePath$mChooseDifferentialUpgrade")
                    Logger.info("下载完成")
                    if (filePath != null) {
                        apkFilePath = filePath
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        // The flag is read inside the main coroutine after apkFilePath is
                        // assigned, so margeFile receives the path that just finished downloading.
                        if (mChooseDifferentialUpgrade) {
                            buttonRoot.visible(false)
                            margeProgress.setImageResource(R.drawable.ic_sc_done3)
                            margeFile(context, apkFilePath)
                        } else {
                            finishDownloadUpdateUi()
                        }
                    }
                }
            }
        )
    }

    /**
     * Switches to the ready-to-install state; the "完成下载" title is what makes the next confirm tap
     * install. It launches its own main coroutine, so callers on any thread can use it.
     */
    fun finishDownloadUpdateUi() {
        GlobalScope.launch(Dispatchers.Main) {
            okRoot.visible(true)
            downloadApkProgressSeekBar.visible(false)
            margeProgress.visible(false)
            title.text = "完成下载"
            cancelBtn.text = if (lastAppInfo.upgrade_strategy == 1) "退出应用" else "取消安装"
            okBtn.text = "立即安装"
        }
    }

    /**
     * Runs on an IO coroutine. It derives the release file path from the downloaded name through
     * FileDiffUtil.toReleaseName. If that file is missing, it creates the parent directories and
     * unzips the download into the cache directory; if it exists, it is reused as is.
     * UpdateUiPopupMargeFileClosure then runs within the same coroutine scope.
     */
    fun margeFile(ctx: Context, apkFileName: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val filename = FileDiffUtil.toReleaseName(apkFileName)
            Logger.info("合并文件 $filename")
            val apkFile = File(filename)
            try {
                if (!apkFile.exists()) {
                    apkFile.parentFile?.mkdirs()
                    ZipUtils.unzipFile(apkFileName, ctx.cacheDir.absolutePath + File.separatorChar)
                } else {
                    Logger.info("文件已存在")
                }
                UpdateUiPopupMargeFileClosure(apkFileName, ctx, this@UpdateUiPopup).invoke(this)
            } catch (e: Exception) {
                if (apkFile.exists())
                    apkFile.delete()
                Logger.info("合并文件出错$e")
                GlobalScope.launch(Dispatchers.Main) {
                    buttonRoot.visible(true)
                    margeProgress.visible(false)
                    downloadApkProgressSeekBar.visible(false)
                    title.text = "重新下载"
                    okBtn.text = "重新下载"
                }
            }
        }
    }
}
