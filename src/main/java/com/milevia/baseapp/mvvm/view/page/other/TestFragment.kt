/*
 * Runs a debug screen whose layout binds a StateTestViewModel and an inner DebugActions object for
 * its switches and buttons. Switches live as booleans in the debug_settings SPUtils store. Each
 * setter writes the value and then calls rebind, which invalidates the whole binding so the
 * getters are read again and refreshes the socket status text. Other actions work on the log
 * directory, the clipboard, WebSocketUtil and the current order, reporting through toasts.
 */
package com.milevia.baseapp.mvvm.view.page.other

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.common.SessionStore
import app.common.ToastHelper
import app.net.ApiConfig
import com.blankj.utilcode.util.SPUtils
import com.milevia.baseapp.databinding.FragmentTestBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.data.network.tcp.WebSocketUtil
import java.io.File
import logging.Logger
import order.CurrentOrderHolder

/**
 * 调试页（非正式包，设置页长按进入）：长连接、定位、日志、语音等调试开关与操作
 */
class TestFragment : BaseDbFragment<StateTestViewModel, FragmentTestBinding>() {

    /**
     * Looked up on every access; every key in the companion lives in this one store.
     */
    private val settings: SPUtils
        get() = SPUtils.getInstance(SETTINGS)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setListener(DebugActions())
        mDatabind.toolBar.apply {
            setTitle("测试")
            setStatuesBarHeight(this, true)
            leftNavOnClick { NavHostFragment.findNavController(this@TestFragment).navigateUp() }
        }
        mViewModel.nickname.set(SessionStore.getPhone())
        refreshStatus()
    }

    private fun refreshStatus() {
        mViewModel.statusText.set(WebSocketUtil.getStatusText())
    }

    /** 设置改变后让界面重新读取 */
    private fun rebind() {
        // invalidateAll re-evaluates every binding expression, which calls the DebugActions
        // getters again so switches and labels show the values just written.
        mDatabind.invalidateAll()
        refreshStatus()
    }

    private fun logDir(): File = File(mActivity.cacheDir, "logger" + File.separatorChar + "app_logs")

    inner class DebugActions {

        fun isFormalEnv(): Boolean = ApiConfig.isRelease()

        fun switchToFormalEnv() {
            // Reports the active config, either the release message or the base URL, then rebinds;
            // it writes no setting.
            ToastHelper.showToast(if (ApiConfig.isRelease()) "当前已是正式环境" else "当前环境：" + ApiConfig.getBaseUrl())
            rebind()
        }

        fun showEnvChooser() {
            val env = ApiConfig.value().entries.joinToString("\n") { "${it.key}: ${it.value}" }
            AlertDialog.Builder(mActivity)
                .setTitle("当前环境")
                .setMessage(env)
                .setPositiveButton("确定", null)
                .show()
        }

        // Location and log recording default to on when never written; the other switches default
        // to off.
        fun isLocationEnabled(): Boolean = settings.getBoolean(KEY_LOCATION, true)

        fun setLocationEnabled(enabled: Boolean) {
            settings.put(KEY_LOCATION, enabled)
            rebind()
        }

        fun isSimulateLocation(): Boolean = settings.getBoolean(KEY_SIMULATE_LOCATION, false)

        fun setSimulateLocation(simulate: Boolean) {
            settings.put(KEY_SIMULATE_LOCATION, simulate)
            rebind()
        }

        fun getDefaultLat(): String = settings.getString(KEY_LAT, "")

        fun getDefaultLng(): String = settings.getString(KEY_LNG, "")

        fun getDefaultAdcode(): String = settings.getString(KEY_ADCODE, "")

        /** 保存模拟定位的经纬度和城市编码 */
        fun saveLocationConfig() {
            // Latitude, longitude and adcode come from the inputNewPassword, inputConfirmPassword
            // and inputPassword fields, trimmed, with null text read as empty.
            val lat = mDatabind.inputNewPassword.text?.toString()?.trim() ?: ""
            val lng = mDatabind.inputConfirmPassword.text?.toString()?.trim() ?: ""
            val adcode = mDatabind.inputPassword.text?.toString()?.trim() ?: ""
            // Both coordinates must parse as doubles, e.g. 30.5 passes while blank or 30,5 fails;
            // the adcode is saved unchecked, even when empty.
            if (lat.toDoubleOrNull() == null || lng.toDoubleOrNull() == null) {
                ToastHelper.showToast("请输入正确的经纬度")
                return
            }
            settings.put(KEY_LAT, lat)
            settings.put(KEY_LNG, lng)
            settings.put(KEY_ADCODE, adcode)
            ToastHelper.showToast("已保存")
            rebind()
        }

        fun isMockNavigation(): Boolean = settings.getBoolean(KEY_MOCK_NAVIGATION, false)

        fun toggleMockNavigation() {
            // Each toggle reads the stored value first, so a never-written switch flips from its
            // default, e.g. mock navigation goes from false to true.
            settings.put(KEY_MOCK_NAVIGATION, !isMockNavigation())
            rebind()
        }

        fun isTtsTypeEnabled(): Boolean = settings.getBoolean(KEY_TTS_TYPE, false)

        fun toggleTtsType() {
            settings.put(KEY_TTS_TYPE, !isTtsTypeEnabled())
            rebind()
        }

        fun isLogEnabled(): Boolean = settings.getBoolean(KEY_LOG, true)

        fun toggleLogEnabled() {
            settings.put(KEY_LOG, !isLogEnabled())
            rebind()
        }

        /** 日志文件个数和大小 */
        fun getLogCacheInfo(): String {
            // A missing directory makes listFiles return null, counted as zero files;
            // subdirectories are left out of both the count and the size.
            val files = logDir().listFiles()?.filter { it.isFile } ?: emptyList()
            // Integer division truncates, e.g. 1500 bytes shows as 1KB and anything under 1024
            // bytes as 0KB.
            val kb = files.sumOf { it.length() } / 1024
            return "日志 ${files.size} 个，${kb}KB"
        }

        // Files are deleted only after the user confirms; a missing directory gives null, which
        // skips the loop.
        fun confirmClearLogs() {
            AlertDialog.Builder(mActivity)
                .setMessage("确定清空日志文件吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("清空") { _, _ ->
                    logDir().listFiles()?.forEach { it.delete() }
                    ToastHelper.showToast("已清空")
                    rebind()
                }
                .show()
        }

        fun copyToken() {
            val clipboard = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("token", SessionStore.token))
            ToastHelper.showToast("已复制")
        }

        fun connectTestWebSocket() {
            WebSocketUtil.connect("测试页面连接", true)
            refreshStatus()
        }

        fun disconnectWebSocket() {
            WebSocketUtil.closeSocket()
            refreshStatus()
        }

        /** 立即上报一次定位 */
        fun sendGpsUpload() {
            // When buildGpsMessage returns null nothing is sent and a toast says there is no
            // location yet.
            val message = WebSocketUtil.buildGpsMessage()
            if (message == null) {
                ToastHelper.showToast("还没有定位")
                return
            }
            WebSocketUtil.sendGpsInfo(message)
        }

        fun sendDriverMessage() {
            sendToPassenger("测试消息")
        }

        fun sendChatMessages() {
            // Sends three texts, 测试消息1 to 测试消息3, each through sendToPassenger, so each one repeats
            // the order check.
            for (i in 1..3) {
                sendToPassenger("测试消息$i")
            }
        }

        private fun sendToPassenger(text: String) {
            // Without a current order nothing is sent; otherwise the text goes out with the
            // session user id, the order number and the passenger id, and the send result is
            // logged.
            val order = CurrentOrderHolder.currentOrder()
            if (order == null) {
                ToastHelper.showToast("没有进行中的订单")
                return
            }
            val sent = WebSocketUtil.sendMessage(text, SessionStore.getUserId(), order.order_no, order.passenger_id)
            Logger.info("测试发送消息 $text $sent")
        }

        fun openH5Api() {
            JsH5Activity.start(mActivity, ApiConfig.getBaseUrl(), "H5接口测试")
        }

        fun openH5ApiFromInput() {
            val url = mDatabind.inputEmail.text?.toString()?.trim() ?: ""
            // Only the prefix is checked, so http and https addresses both pass.
            if (!url.startsWith("http")) {
                ToastHelper.showToast("请输入网址")
                return
            }
            JsH5Activity.start(mActivity, url, "H5接口测试")
        }
    }

    companion object {
        /**
         * Preference file and keys; the strings are the stored keys, so renaming one loses values
         * already saved.
         */
        private const val SETTINGS = "debug_settings"
        private const val KEY_LOCATION = "location_enabled"
        private const val KEY_SIMULATE_LOCATION = "simulate_location"
        private const val KEY_LAT = "default_lat"
        private const val KEY_LNG = "default_lng"
        private const val KEY_ADCODE = "default_adcode"
        private const val KEY_MOCK_NAVIGATION = "mock_navigation"
        private const val KEY_TTS_TYPE = "tts_type"
        private const val KEY_LOG = "log_enabled"
    }
}
