/*
 * Shows the app's icon, name, version and build type, and offers an update check, a bug-report
 * entry and an ICP record link. Callers open the screen through start, which stores the title in a
 * shared companion field that initView reads when building the page, so that field must be set
 * before launch. initView places the toolbar below the status bar, hands an IcpRecordInfo to the
 * binding, fills in the data and turns the update popup flag off. That flag is turned on only when
 * an update check returns, and off again in onDestroy.
 */
package com.milevia.baseapp.mvvm.view.page.setting.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.milevia.baseapp.databinding.ActivityAboutUsBinding
import com.milevia.baseapp.mvvm.model.ext.dismissActivityDialog
import com.milevia.baseapp.mvvm.model.ext.showLoadingDialog
import com.milevia.baseapp.mvvm.model.util.update.RegularlyObtainDataUtil
import com.milevia.baseapp.mvvm.model.util.update.UpdateUiPopup
import com.milevia.baseapp.mvvm.view.page.other.ProtocolH5Activity
import com.milevia.baseapp.mvvm.viewmodel.RequestSettingViewModel
import com.milevia.basecomponent.base.ui.activity.BaseVmDbActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponentui.bar.BarView
import app.common.AgreementUrls
import app.common.ToastHelper

class AboutUsActivity : BaseVmDbActivity<BaseViewModel, ActivityAboutUsBinding>() {

    /**
     * Scoped to this activity through viewModels and used only for the update check.
     */
    private val requestViewModel by viewModels<RequestSettingViewModel>()

    companion object {
        // Volatile, so a title written in start is seen when initView reads it. It keeps the last
        // title set, or stays empty if the screen is opened without start.
        @Volatile
        var pageTitle = ""

        /**
         * 跳转关于页面
         */
        fun start(activity: Activity, title: String) {
            val intent = Intent(activity, AboutUsActivity::class.java)
            pageTitle = title
            activity.startActivity(intent)
        }
    }

    override fun createObserver() {

    }

    override fun showLoading(message: String) {
        showLoadingDialog(this, this,message, false)
    }

    override fun dismissLoading() {
        dismissActivityDialog(this)
    }

    /**
     * Handed to the binding as its handler in initView. As an inner class it reaches the enclosing
     * activity to open the record web page.
     */
    inner class IcpRecordInfo {
        fun showIcpRecord() {
            // The record number is copied and shown in a toast before the web page opens.
            ClipboardUtils.copyText("浙ICP备19000363号-8A")
            ToastHelper.instance.showToast("已经复制备案号\n浙ICP备19000363号-8A")
            //跳转备案网站
            ProtocolH5Activity.start(this@AboutUsActivity, AgreementUrls.instance.getIcpRecordUrl(), "ICP/IP地址/域名信息备...")
        }

        fun getIcpVisibility(): Int {
            // Visible only when the app's display name equals one fixed name; any other app name
            // hides the record entry.
            return if (AppUtils.getAppName() == "行呗出行司机") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    }

    private fun initData() {
        mDatabind?.apply {
            this.appIco.setImageDrawable(AppUtils.getAppIcon())
            this.appName.text = AppUtils.getAppName()
            this.appVersion.text = "Version ${AppUtils.getAppVersionName()}"
            this.appType.text = "release"
            this.appIco.setOnClickListener {
                ToastHelper.instance.showToast("软件版本:release_${AppUtils.getAppVersionName()}_2609041501")
            }
            // Debounced, so rapid taps start only one check. The callback first sets the popup
            // flag visible. A true result then shows a fetching message and resets the periodic
            // job with its popup, while false reports the version as current.
            ClickUtils.applySingleDebouncing(this.detectUpdates) {
                requestViewModel.detectUpdatesApp {
                    UpdateUiPopup.setVisible(true)
                    if (it) {
                        ToastHelper.instance.showToast("获取最新版本中，请稍后。")
                        RegularlyObtainDataUtil.resetJobWithPopup()
                    } else {
                        ToastHelper.instance.showToast("当前版本已是最新版本。")
                    }
                }
            }
            this.bugUpLoad.setOnClickListener {
                BugUploadActivity.start(this@AboutUsActivity, "问题上报")
            }
        }
    }

    @RequiresApi(23)
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.apply {
            this.toolBar.setStatuesBarHeight(true)
            this.toolBar.setTitle(pageTitle)
            this.toolBar.leftNavOnClick {
                finish()
            }
            this.setHandler(IcpRecordInfo())
        }
        initData()
        UpdateUiPopup.setVisible(false)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 设置状态栏高度不需要那么高，只需要当前手机高就好
     */
    private fun BarView.setStatuesBarHeight(isBlack: Boolean) {
        val layoutParams = layoutParams
        // The cast requires margin layout params and throws a ClassCastException otherwise. The
        // top margin equals the status bar height, so the bar starts just below the status bar.
        val params = (layoutParams as ViewGroup.MarginLayoutParams)
        params.topMargin = BarUtils.getStatusBarHeight()
        this.layoutParams = params
        // The same flag sets light mode on the window's status bar and on the BarView itself,
        // keeping the two in step.
        BarUtils.setStatusBarLightMode(this@AboutUsActivity.window, isBlack)
        this.setStatusBarLightMode(isBlack)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clears the popup flag that an update check may have set, so it does not stay on after
        // the screen closes.
        UpdateUiPopup.setVisible(false)
    }
}
