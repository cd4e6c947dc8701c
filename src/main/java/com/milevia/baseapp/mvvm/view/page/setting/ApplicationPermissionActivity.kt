/*
 * Lists whether each permission the app uses is on and opens the system setting to change it.
 * PermissionStatus computes every status text in getters from the live permission state. onResume
 * rebinds it, so the list is read again whenever the page returns to the front. Each open action
 * goes through open, which falls back to the app details page if the intended settings screen
 * cannot be started.
 */
package com.milevia.baseapp.mvvm.view.page.setting

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.milevia.baseapp.databinding.ActivityApplicationPermissionBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import logging.Logger

/**
 * 应用权限：列出应用用到的各项权限当前是否已开启，点击去系统设置开启
 */
class ApplicationPermissionActivity : BaseDbActivity<BaseViewModel, ActivityApplicationPermissionBinding>() {

    private val permissionStatus = PermissionStatus()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolBar.apply {
            setTitle("应用权限")
            setStatuesBarHeight(true)
            leftNavOnClick { finish() }
        }
    }

    override fun onResume() {
        super.onResume()
        // 从系统设置回来后刷新各项状态
        mDatabind.setPresenter(permissionStatus)
    }

    /**
     * 各项权限的状态（已开启 / 去设置）和去开启的操作
     */
    inner class PermissionStatus {
        val locationStatus: String
            get() = statusText(granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION))

        val recordAudioStatus: String
            get() = statusText(granted(Manifest.permission.RECORD_AUDIO))

        val cameraStatus: String
            get() = statusText(granted(Manifest.permission.CAMERA))

        val storageStatus: String
            get() = statusText(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    granted(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    granted(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            )

        val overlayStatus: String
            get() = statusText(Settings.canDrawOverlays(this@ApplicationPermissionActivity))

        val batteryOptimizationStatus: String
            get() = statusText(isIgnoringBatteryOptimizations())

        val phoneStatus: String
            get() = statusText(granted(Manifest.permission.CALL_PHONE))

        /** 打开本应用的系统设置页 */
        fun openAppSettings() {
            // The package URI points the settings screen at this app's own entry.
            open(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }

        /** 悬浮窗：打开“显示在其他应用上层”的设置 */
        fun requestAndOpenSettings() {
            open(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
        }

        /** 忽略电池优化：未忽略时申请忽略，已忽略时打开电池优化设置 */
        fun toggleBatteryOptimization() {
            if (isIgnoringBatteryOptimizations()) {
                open(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
            } else {
                open(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName")))
            }
        }

        private fun granted(permission: String): Boolean =
            ContextCompat.checkSelfPermission(this@ApplicationPermissionActivity, permission) == PackageManager.PERMISSION_GRANTED

        private fun isIgnoringBatteryOptimizations(): Boolean {
            // If no PowerManager is available, the status reads as not ignoring, so the toggle
            // requests an exemption.
            val powerManager = getSystemService(POWER_SERVICE) as? PowerManager ?: return false
            return powerManager.isIgnoringBatteryOptimizations(packageName)
        }

        /**
         * For example, a granted camera permission shows 已开启 and a denied one shows 去设置.
         */
        private fun statusText(enabled: Boolean): String = if (enabled) "已开启" else "去设置"

        private fun open(intent: Intent) {
            try {
                // startActivity throws when no activity handles the intent. In that case the app
                // details page is opened instead, and an exception from that second start is not
                // caught here.
                startActivity(intent)
            } catch (e: Exception) {
                Logger.error("打开权限设置失败 ${e.message}")
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }
        }
    }
}
