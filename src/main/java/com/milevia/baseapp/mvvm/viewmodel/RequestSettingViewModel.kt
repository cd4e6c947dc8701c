/*
 * Drives an app update check and the phone-number change flow through launchRequest calls on the
 * shared API service. sendChangePhoneVerificationCode stamps the companion's lastSendTime,
 * sendCodeTime turns that stamp into a 60-second countdown on a TextView, and modifyPhone resets
 * the stamp to 0 once the change succeeds. The stamp lives in the companion object, so every
 * instance of this view model shares one countdown.
 */
package com.milevia.baseapp.mvvm.viewmodel

import android.annotation.SuppressLint
import android.os.Build
import android.os.SystemClock
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import app.common.ToastHelper
import app.net.ApiConfig
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.launchRequest
import com.milevia.driver.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RequestSettingViewModel : BaseViewModel() {

    companion object SendTimer {
        //最后一次请求发送时间
        @Volatile
        var lastSendTime: Long = 0
    }

    /**
     * Kept so that a repeated modifyPhone call cancels the earlier request before starting a new
     * one.
     */
    private var modifyPhoneJob: Job? = null
    private var sendCodeJob: Job? = null

    @SuppressLint("HardwareIds")
    fun detectUpdatesApp(
        success: (hasUpdate: Boolean) -> Unit
    ) {
        val brand = Build.BRAND ?: ""
        val model = Build.MODEL ?: ""
        val androidId = DeviceUtils.getAndroidID() ?: ""
        launchRequest(
            request = { apiService.getLastVersion(AppUtils.getAppVersionName(), 1, brand, model, androidId, null) },
            success = {
                success(it.code == 0 && it.data?.download_url != null && it.data?.upgrade_strategy != null && it.data?.upgrade_strategy != 3)
            },
            error = {
            },
            isShowDialog = true
        )
    }

    fun modifyPhone(phone: String, code: String, success: (Boolean) -> Unit) {
        modifyPhoneJob?.cancel()
        modifyPhoneJob = launchRequest(
            request = {
                apiService.changePhone(ApiConfig.createJsonBody(hashMapOf<String, Any>(
                    "phone" to phone,
                    "sms_code" to code
                )))
            },
            success = {
                if (it.code == 0) {
                    // Clearing the stamp makes the next sendCodeTime show the enabled default
                    // label at once.
                    SendTimer.lastSendTime = 0
                    success(true)
                } else {
                    success(false)
                    ToastHelper.instance.showToast(it.msg)
                }
            },
            error = {
                success(false)
                ToastHelper.instance.showToast("${it.errorMsg}")
            },
            isShowDialog = true
        )
    }

    fun sendChangePhoneVerificationCode(
        mobile: String,
        success: (Boolean) -> Unit
    ) {
        launchRequest(
            request = {
                apiService.requestVerifyCode(ApiConfig.createJsonBody(hashMapOf<String, Any>(
                    "phone" to mobile,
                    "biz_code" to "DRIVER_UPDATE_PHONE"
                )))
            },
            success = {
                SendTimer.lastSendTime = SystemClock.currentThreadTimeMillis()
                success(it.code == 0)
                ToastHelper.instance.showToast(it.msg)
            },
            error = {
                ToastHelper.instance.showToast(it.errorMsg)
                success(false)
            },
            isShowDialog = true
        )
    }

    fun sendCodeTime(view: TextView?, lifecycleScope: LifecycleCoroutineScope) {
        // Cancelling first stops two loops from writing to the same view.
        sendCodeJob?.cancel()
        sendCodeJob = lifecycleScope.launch {
            // For example, a code sent 15 s ago gives 15, so the label starts at 45s and the loop
            // runs 45 times.
            var timeDifference: Int = ((SystemClock.currentThreadTimeMillis() - SendTimer.lastSendTime) / 1000).toInt()
            view ?: return@launch
            view.isEnabled = true
            // A stamp of 0 or more than 60 seconds elapsed means no countdown, so the view is left
            // enabled.
            if (SendTimer.lastSendTime == 0L || timeDifference > 60) {
                view.text = "获取验证码"
                view.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
                return@launch
            }
            view.isEnabled = false
            // each tick shifts the stored send time back so a restarted countdown resumes where it stopped
            while ((60 - timeDifference) > 0) {
                view.text = "获取验证码(${60 - timeDifference}s)"
                view.setTextColor(ColorUtils.getColor(R.color.black999))
                delay(1000)
                SendTimer.lastSendTime -= 1000
                timeDifference++
            }
            // The view is enabled again only after the loop finishes.
            view.isEnabled = true
            view.text = "获取验证码"
            view.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        }
    }

}
