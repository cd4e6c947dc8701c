/*
 * A manual test screen whose buttons each trigger one app feature: opening the login, user-center
 * and settings screens, showing countdown dialogs, downloading a file, starting an install,
 * reading an API config value, checking push initialisation, forcing a crash and exiting. initView
 * wires every click listener and then sets up the toolbar with a close action. Each handler either
 * starts an activity, shows a toast or calls a helper. The install helper lives as long as the
 * activity, so activity results reach the object that started the install. Each resume drives the
 * view model's loading state on and then off.
 */
package com.milevia.baseapp.mvvm.view.page.other

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.milevia.baseapp.databinding.ActivityTestBinding
import com.milevia.baseapp.mvvm.model.base.BaseVbActivity
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import com.milevia.baseapp.mvvm.view.page.login.LoginRegisterActivity
import com.milevia.baseapp.mvvm.view.page.setting.SettingHostActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.UserCenterHostActivity
import com.milevia.baseapp.mvvm.viewmodel.MainViewModel
import app.net.ApiConfig
import download.DownloadListener
import download.Downloader
import install.InstallHelper
import logging.Logger
import push.PushHelper
import app.common.SessionStore
import app.common.ToastHelper
import toolbar.initClose
import java.io.File

class TestActivity : BaseVbActivity<MainViewModel, ActivityTestBinding>() {

    /**
     * Created once with the activity and used by both startInstall and onActivityResult.
     */
    private val installHelper = InstallHelper(this, File(""))

    override fun initView(savedInstanceState: Bundle?) {
        bindClickListeners()
        mViewBind.toolbarBinding.toolbar.initClose(
            titleStr = "测试",
            onBack = { finish() }).subtitle = "功能测试界面"
    }

    /**
     * Every result is passed to the install helper after the base handling, whatever its request
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        installHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // A new thread starts on every resume, so coming back to the screen shows the loading
        // message again. The 3000 ms sleep runs off the main thread, and each step is posted
        // through statusText so that the view-model calls start on the UI thread.
        Thread {
            mViewBind.statusText.post { showLoadingStarted() }
            Thread.sleep(3000)
            mViewBind.statusText.post { showLoadingDone() }
        }.start()
    }

    private fun showLoadingStarted() {
        // The message goes out through the loading state's showLoading value, and showLoadingDone
        // later clears it through dismissLoading.
        mViewModel.loadingState.showLoading.postValue("数据加载中，请稍后")
    }

    private fun showLoadingDone() {
        mViewModel.loadingState.dismissLoading.postValue(true)
    }

    private fun checkPushInit() {
        ToastHelper.instance.showToast("推送初始化是否成功？" + PushHelper.isInitSuccess(this))
    }
    /**
     * Button names do not follow the order of the features. Each listener passes the clicked view
     * to its handler, which does not use it.
     */
    private fun bindClickListeners() {
        mViewBind.thirdButton.setOnClickListener { onExitClicked(it) }
        mViewBind.fourthButton.setOnClickListener { onCrashClicked(it) }
        mViewBind.fifthButton.setOnClickListener { onConfirmDialogClicked(it) }
        mViewBind.eleventhButton.setOnClickListener { onUpdateClicked(it) }
        mViewBind.eighthButton.setOnClickListener { onLoginClicked(it) }
        mViewBind.ninthButton.setOnClickListener { onUserCenterClicked(it) }
        mViewBind.tenthButton.setOnClickListener { onSettingsClicked(it) }
        mViewBind.secondButton.setOnClickListener { onPrintValueClicked(it) }
        mViewBind.seventhButton.setOnClickListener { checkPushInit() }
        mViewBind.sixthButton.setOnClickListener { onDownloadClicked(it) }

    }

    private fun onUserCenterClicked(it: View?) {
        startActivity(Intent(applicationContext, UserCenterHostActivity::class.java))
    }

    private fun onLoginClicked(it: View?) {
        startActivity(Intent(applicationContext, LoginRegisterActivity::class.java))
    }

    private fun onUpdateClicked(it: View?) {
        val desc = "亲爱的用户，本次更新新增纯净版状态栏，优化设置中心、个人中心、消息通知、合入安全补丁、强烈推荐您进行更新。"
        // Confirm starts the install and cancel only shows a toast. This dialog gets a title and
        // content, while onConfirmDialogClicked uses the dialog's defaults.
        showCountdownDialog(title = "更新应用", content = desc, confirmListener = { startInstall()  }, cancelListener = { onUpdateCancelled() })
    }

    private fun startInstall() {
        installHelper.install()
        ToastHelper.instance.showToast("准备安装")
    }

    private fun onUpdateCancelled() {
        ToastUtils.showLong("取消升级")
    }

    private fun onConfirmDialogClicked(it: View?) {
        showCountdownDialog(confirmListener = { onConfirmClicked() }, cancelListener = { onCancelClicked() })
    }

    private fun onConfirmClicked() {
        ToastUtils.showLong("点击了确认")
    }

    private fun onCancelClicked() {
        ToastUtils.showLong("点击了取消")
    }

    private fun onDownloadClicked(it: View?) {
        // The source URL and save path come from values on Downloader. Progress updates are
        // ignored, and only start, failure and completion show a toast, with the result string
        // appended on completion.
        Downloader().download(Downloader.url, Downloader.savePath, "测试文件.apk", object : DownloadListener {
            override fun onStart() {
                ToastHelper.instance.showToast("开始下载")
            }

            override fun onProgress(percentage: Int) {

            }

            override fun onFailure(errorMessage: String) {
                ToastHelper.instance.showToast("下载失败")
            }

            override fun onComplete(result: String) {
                ToastHelper.instance.showToast("下载完成$result")
            }
        })
    }

    private fun onPrintValueClicked(it: View?) {
        val apiConfig = ApiConfig.current
        // refresh runs before value is read, so the toast shows whatever value holds after the
        // refresh.
        apiConfig.refresh()
        ToastHelper.instance.showToast(apiConfig.value().toString())
    }

    private fun onSettingsClicked(it: View?) {
        startActivity(Intent(applicationContext, SettingHostActivity::class.java))

    }

    private fun onCrashClicked(it: View?) {
        // The message is logged before the deliberate out-of-range read below, so it is written
        // ahead of the resulting exception.
        Logger.log("测试异常 ")
        // 越界访问，用于测试崩溃
        mutableListOf<String>()[2]
    }

    private fun onExitClicked(it: View?) {
        // Sets the session's first-launch flag to true and then closes only this activity.
        SessionStore.instance.markFirstLaunch(true)
        finish()
    }
}
