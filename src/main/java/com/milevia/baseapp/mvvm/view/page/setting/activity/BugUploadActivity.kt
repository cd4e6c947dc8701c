/*
 * Screen where a user picks the day a problem happened (from two days ago up to today), describes
 * it, and submits it. Submitting fetches an OSS token through RequestOssViewMode and passes the
 * date, token and description to LogUploadUtil.uploadLogs. ProblemTime holds the chosen date as
 * yyyyMMdd and updates the on-screen label. The toolbar title comes from the companion's static
 * title, which start sets before launching. Dates already submitted are kept in memory, so the
 * same date cannot be sent twice while this instance lives.
 */
package com.milevia.baseapp.mvvm.view.page.setting.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelLazy

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.milevia.baseapp.databinding.ActivityBugUploadBinding
import com.milevia.baseapp.mvvm.model.ext.dismissActivityDialog
import com.milevia.baseapp.mvvm.model.ext.showLoadingDialog
import com.milevia.baseapp.mvvm.model.util.logupload.LogUploadUtil
import com.milevia.baseapp.mvvm.model.util.update.UpdateUiPopup
import com.milevia.baseapp.mvvm.viewmodel.RequestOssViewMode
import com.milevia.basecomponent.base.ui.activity.BaseVmDbActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponentui.bar.BarView

import dates.DateUtils

import logging.Logger

import app.common.ToastHelper

import com.github.gzuliyujiang.wheelpicker.DatePicker

import java.util.Calendar
import java.util.Date

/**
 * 日志上传
 */
class BugUploadActivity : BaseVmDbActivity<BaseViewModel, ActivityBugUploadBinding>() {
    /**
     * Scoped to this activity's ViewModelStore; ossViewModel delegates here, so the view model is
     * created on first access in initView.
     */
    private val viewModelLazy =
        ViewModelLazy(RequestOssViewMode::class, { this.viewModelStore }, { this.defaultViewModelProviderFactory })

    /**
     * Holds yyyyMMdd strings already submitted; it lives only in memory, so it is empty again when
     * the activity is recreated.
     */
    private val submittedProblems = ArrayList<String>()
    /**
     * 显示版本
     */
    private fun showVersion(view: View){
        ToastHelper.instance.showToast("软件版本:release_${AppUtils.getAppVersionName()}_2609041501")
    }

    override fun createObserver() {

    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(savedInstanceState: Bundle?) {
        // Registers ossViewModel with the base class's loading observation; showLoading and
        // dismissLoading below supply the dialog.
        addLoadingObserve(ossViewModel)

        mDatabind.toolBar.apply {
            setStatuesBarHeight(this, true)
            // Reads the companion's static field, so it shows whatever the most recent start call
            // set.
            setTitle(BugUploadActivity.title)
            // 返回按钮点击监听器
            leftNavOnClick { view ->
                this@BugUploadActivity.finish()
            }
        }

        val problemTime = ProblemTime()
        // Exposes ProblemTime to the layout through the binding's proxy variable.
        mDatabind.proxy = problemTime
        initData()
        UpdateUiPopup.setVisible(false)

        // Clicks that come too fast are swallowed here and only show a toast.
        ClickUtils.applySingleDebouncing(mDatabind.bottomButtonView, { View ->
            ToastHelper.instance.showToast("您点击的太快了，请稍后重试。")
            return@applySingleDebouncing
        })
        mDatabind.bottomButtonView.bindButton("提交") { _ ->
            if (submittedProblems.any { it == problemTime.date }){
                ToastHelper.instance.showToast("你已经反馈过了，请稍后重试。")
                return@bindButton
            }
            val problem: String = mDatabind.problemInput.text.toString()
            // Recorded before the upload starts, so a second tap with the same date is refused
            // even while the first upload is still running.
            submittedProblems.add(problemTime.date)
            Logger.debug("inputProblem","选择的问题发生时间${problemTime.date}\n问题描述：$problem")
            if (problemTime.date.isNotEmpty()){
                // The upload runs only inside the token callback, after the token has arrived.
                ossViewModel.getOssToken { ossToken ->
                    LogUploadUtil.uploadLogs(this@BugUploadActivity,problemTime.date,ossToken, problem)
                }
            }else{
                ToastHelper.instance.showToast("请选择问题发生时间")
            }
        }
        //初始化当前日期
        mDatabind.submitItem.leftTitleText?.text = DateUtils.formatDate(Date(), "问题发生时间:yyyy年MM月dd日")
    }
    private val ossViewModel: RequestOssViewMode by viewModelLazy

    // 记录所选的问题发生时间
    inner class ProblemTime {
        @Suppress("unused")
        var date: String = DateUtils.formatDate(Date(), "yyyyMMdd")
        private fun onDateSelected(year: Int, month: Int, day: Int) {
            Logger.log("$year 年$month 月$day")
            // The label keeps the numbers unpadded, while the stored date below is zero-padded.
            val date = "问题发生时间:${year}年${month}月${day}日"
            val dateTemp = StringBuilder()
            // Pads month and day to two digits; month 3 and day 7 become 03 and 07 after the year,
            // giving the same yyyyMMdd form as the default.
            dateTemp.append(year).append(if (month < 10) {"0$month"}else{"$month"})
            this@ProblemTime.date = dateTemp.append(if (day < 10) {"0$day"}else{"$day"}).toString()


            mDatabind.submitItem.leftTitleText?.text = date
            Logger.debug("选择","$date")
        }
        fun showDatePicker() {
            val picker = DatePicker(this@BugUploadActivity)
            picker.setBodyWidth(240)
            val wheelLayout = picker.wheelLayout
            wheelLayout.setDateMode(0)
            val startDate = DateEntity()
            val endDate = DateEntity()
            val calendar = Calendar.getInstance()

            // 设置开始日期为两天前
            calendar.add(Calendar.DATE, -2)
            startDate.setYear(calendar.get(Calendar.YEAR))
            // Calendar.MONTH is zero-based, hence the +1, which matches the month numbers reported
            // to onDateSelected.
            startDate.setMonth(calendar.get(Calendar.MONTH) + 1)
            startDate.setDay(calendar.get(Calendar.DAY_OF_MONTH))

            // 设置结束日期为今天，同时作为默认选中的日期
            calendar.add(Calendar.DATE, 2)
            endDate.setYear(calendar.get(Calendar.YEAR))
            endDate.setMonth(calendar.get(Calendar.MONTH) + 1)
            endDate.setDay(calendar.get(Calendar.DAY_OF_MONTH))

            wheelLayout.setRange(startDate, endDate, endDate)
            wheelLayout.setDateLabel("年", "月", "日")
            picker.setOnDatePickedListener { year, month, day ->
                onDateSelected(year, month, day)
            }
            picker.show()
        }
    }

    @Suppress("NAME_SHADOWING")
    fun setStatuesBarHeight(v: BarView, isDark: Boolean) {
        // The cast requires the parent to give MarginLayoutParams; the top margin keeps the bar
        // below the status bar.
        val params = v.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = BarUtils.getStatusBarHeight()
        v.layoutParams = params
        // 状态栏沉浸
        BarUtils.setStatusBarLightMode(this@BugUploadActivity.window, isDark)
        v.setStatusBarLightMode(isDark)
    }
    companion object {
        @Volatile
        var title : String = ""
        /**
         * Inside apply, setTitle resolves to the companion's private setter, because Intent has no
         * such method, so the title is stored statically before the activity starts.
         */
        fun start(
            copyActivity: Activity,
            title: String
        ) {
            copyActivity.startActivity(Intent(copyActivity, BugUploadActivity::class.java).apply {
                setTitle(title)
            })
        }

        /**
         * The JVM name keeps this function from clashing with the generated setter of title.
         */
        @JvmName("setTitleValue")
        private fun setTitle(title: String){
            this.title = title
        }
    }

    private fun initData() {
        mDatabind?.appIcon?.setImageDrawable(AppUtils.getAppIcon())
        mDatabind?.appNameText?.text = AppUtils.getAppName()
        mDatabind?.appVersionText?.text = "Version ${AppUtils.getAppVersionName()}"
        mDatabind?.appTypeText?.text = "release"
        mDatabind?.appIcon?.setOnClickListener {
            showVersion(it)
        }

    }
    override fun onDestroy() {

        super.onDestroy()
        // Hides the update popup again, as initView did.
        UpdateUiPopup.setVisible(false)
    }
    override fun onResume() {
        super.onResume()
    }

    override fun showLoading(message: String) {
        showLoadingDialog(this, message, false)
    }
    override fun dismissLoading() {
        dismissActivityDialog(this)
    }
}
