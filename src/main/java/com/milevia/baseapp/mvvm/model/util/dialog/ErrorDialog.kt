/*
 * Shows modal confirmation popups on the top or given activity for order, network, account,
 * destination and GPS situations. Most entry points launch a coroutine on the main dispatcher and
 * hand the work to the showCountdownDialog or showFixedWidthCountdownDialog extensions. A keyed
 * callback map and the dialogShowing flag let several requesters share one open dialog.
 * addCallbackIfFirst queues a listener and tells the caller whether to show it, and
 * fireAndClearCallbacks or clearCallbacks closes the batch. GPS prompting uses gpsPromptShown and
 * locationSettingsPending, so checkGpsStatus prompts once until openLocationSettings re-arms it
 * and clearLocationSettingsPending is called.
 */
package com.milevia.baseapp.mvvm.model.util.dialog

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.annotation.LayoutRes
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.core.BasePopupView
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.data.network.tcp.WebSocketUtil
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import com.milevia.baseapp.mvvm.model.ext.showFixedWidthCountdownDialog
import com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestUserInfoViewModel
import com.milevia.driver.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnCancelListener
import logging.Logger
import stack.ActivityStack
import app.common.PermissionLogger
import app.common.ToastHelper
import interval.IntervalUtil

/**
 * @describe 通过一个工具类管理所有的 ErrorDialog 弹窗, 避免重复弹窗
 */
object ErrorDialog {

    @Volatile
    private var currentPopup: com.lxj.xpopup.core.BasePopupView? = null
    /**
     * True while a keyed batch of callbacks is open; addCallbackIfFirst sets it under the lock,
     * and fireAndClearCallbacks, clearCallbacks and setDialogShowing reset it.
     */
    @Volatile
    private var dialogShowing = false
    // 保存待触发的回调，通过 key 区分避免重复添加
    private val pendingCallbacks: MutableMap<String, OnConfirmListener> = mutableMapOf()

    // 定位权限引导后等待用户返回的标志，防止重复弹窗
    @Volatile
    private var locationSettingsPending = false

    // GPS弹窗是否已提示，每次启动仅提示一次
    @Volatile
    private var gpsPromptShown = false

    /**
     * Serves as the cancel action of the location prompt, so refusing to open GPS ends the whole
     * app.
     */
    private fun exitApp() {
        AppUtils.exitApp()
    }

    /**
     *  OnCancelListener 取消按钮回调
     */
    private fun noOpCancelAction() {}

    /**
     * These no-op bodies give the dialog extensions a non-null OnCancelListener when a caller
     * supplies none.
     */
    private fun noOpDismissAction() {}

    /**
     * 去除关闭的回调监听
     */

    private fun noOpCloseAction() {}

    fun showReDrivingOrderDialog(
        confirmListener: OnConfirmListener
    ) {
        // The dialog logic lives in the closure object, which runs as the coroutine body on
        // Dispatchers.Main, so this may be called from a background thread.
        GlobalScope.launch(Dispatchers.Main, block = ErrorDialogReDrivingOrderClosure(confirmListener))
    }

    /**
     * Like the other closure launchers, but the key is forwarded together with the listener.
     */
    fun showReconnectMaxWebSocketErrorDialog(
        key: String,
        confirmListener: OnConfirmListener
    ) {
        GlobalScope.launch(
            Dispatchers.Main,
            block = ErrorDialogReconnectMaxWebSocketErrorDialogClosure(key, confirmListener)
        )
    }

    fun showNeedGetDrivingOrderInfoDialog(
        key: String,
        confirmListener: OnConfirmListener
    ) {
        GlobalScope.launch(
            Dispatchers.Main,
            block = ErrorDialogNeedGetDrivingOrderInfoErrorDialogClosure(key, confirmListener)
        )
    }

    fun showGetFreeDetailsDialog(
        confirmListener: OnConfirmListener
    ) {
        GlobalScope.launch(Dispatchers.Main, block = ErrorDialogGetFreeDetailsClosure(confirmListener))
    }

    fun showRouteForYawUploadDialog(
        confirmListener: OnConfirmListener
    ) {
        GlobalScope.launch(Dispatchers.Main, block = ErrorDialogRouteForYawUploadDataClosure(confirmListener))

    }

    /**
     * 通用确认弹窗
     */
    fun showDialog(
        currentActivity: Activity,
        content: String,
        cancelBtnText: CharSequence = "取消",
        confirmBtnText: CharSequence = "同意",
        confirmListener: OnConfirmListener,
        cancelCallback: OnCancelListener? = null,
        isCancelable: Boolean = false
    ) {
        // No coroutine is launched here, so the caller must already be on the main thread and hold
        // a live activity; the title is passed empty.
        currentActivity.showCountdownDialog(
            "",
            content,
            cancelBtnText,
            confirmBtnText,
            isCancelable,
            R.layout.view_popup,
            0,
            confirmListener,
            cancelCallback ?: OnCancelListener { noOpCancelAction() },
            false,
            BaseApplication.isSwipeBackEnabled,
            false
        )
    }

    /**
     * 带标题的确认弹窗
     */
    fun showDialogWithTitle(
        currentActivity: Activity,
        content: String,
        title: String = "",
        cancelBtnText: CharSequence = "取消",
        confirmBtnText: CharSequence = "确认",
        layout: Int = 0,
        confirmListener: OnConfirmListener,
        cancelCallback: OnCancelListener? = null
    ) {
        // The layout argument, 0 by default, is passed through unchanged to the fixed-width
        // dialog.
        currentActivity.showFixedWidthCountdownDialog(
            title,
            content,
            cancelBtnText,
            confirmBtnText,
            false,
            layout,
            0,
            confirmListener,
            cancelCallback ?: OnCancelListener { noOpDismissAction() },
            false,
            BaseApplication.isSwipeBackEnabled,
            0
        )
    }

    /**
     * 司机到达终点距离不一致时的滑动确认弹窗
     */
    fun showDriverDestinationScopePrompt(
        content: CharSequence,
        confirmListener: OnConfirmListener
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            WebSocketUtil.logInfo("司机到达终点距离不一致提示")

            // The dialog attaches to whatever activity is on top when the coroutine runs; with an
            // empty stack only a toast is shown.
            val currentActivity: Activity? = ActivityStack.getTopActivity()
            if (currentActivity != null) {
                // Content "A\nB" gives title1 "A" and title2 "B"; "A" alone keeps the default
                // second line; lines after the second are dropped; empty content yields title1 ""
                // because split returns one empty element.
                val index = content.split("\n")
                val title1: String = index.getOrNull(0) ?: "请到达目的地后滑动"
                val title2: String = index.getOrNull(1) ?: "当前位置距离上下车点较远"
                // Unlike the other calls here, true is passed in the slot that showDialog fills
                // from isCancelable.
                currentActivity.showFixedWidthCountdownDialog(
                    title1,
                    title2,
                    "取消",
                    "确定",
                    true,
                    R.layout.view_popup_slide_distance,
                    0,
                    confirmListener,
                    OnCancelListener { } ,
                    false,
                    BaseApplication.isSwipeBackEnabled,
                    0
                )
            } else {
                ToastHelper.showToast("状态不一致，重新获取异常")
            }
        }
    }

    /**
     * 司机到达终点距离不一致提示
     */
    fun showDriverDestinationScopePromptEnd(
        content: CharSequence,
        confirmListener: OnConfirmListener
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            // Logs the same text as showDriverDestinationScopePrompt, so the log alone does not
            // tell the two prompts apart.
            WebSocketUtil.logInfo("司机到达终点距离不一致提示")

            val currentActivity: Activity? = ActivityStack.getTopActivity()
            if (currentActivity != null) {
                currentActivity.showFixedWidthCountdownDialog(
                    "到达地点异常提示",
                    content,
                    "关闭",
                    "确认到达",
                    false,
                    R.layout.view_popup_custom_left,
                    0,
                    confirmListener,
                    OnCancelListener { } ,
                    false,
                    BaseApplication.isSwipeBackEnabled,
                    0
                )
            } else {
                ToastHelper.showToast("状态不一致，重新获取异常")
            }
        }
    }

    /**
     * 账号违规弹窗
     */
    fun showNoAcceptingOrdersDialog(
        activity: Activity,
        model: RequestUserInfoViewModel?,
        content: String
    ) {
        Logger.log("errorDialogNoAcceptingOrders${content}")

        // Runs on the caller's thread; confirming starts ViolationActivity from this same
        // activity, and the model argument is not passed on.
        activity.showFixedWidthCountdownDialog(
            "账号违规提示",
            content,
            "关闭弹窗",
            "查看违规",
            false,
            R.layout.view_popup_no_accepting_orders,
            0,
            OnConfirmListener { startViolationActivity(activity) },
            OnCancelListener { noOpCloseAction() },
            false,
            BaseApplication.isSwipeBackEnabled,
            0
        )
    }

    /**
     * 通用弹窗
     */
    fun showErrorEnableAddBank(
        content: CharSequence,
        title: String,
        cancelBtnText: CharSequence,
        confirmBtnText: CharSequence,
        confirmListener: OnConfirmListener
    ) {
        // Every text comes from the caller, and the layout is fixed to view_popup_hint_no_title.
        GlobalScope.launch(Dispatchers.Main) {
            val activity = ActivityStack.getTopActivity()
            if (activity != null) {
                activity.showFixedWidthCountdownDialog(
                    title,
                    content,
                    cancelBtnText,
                    confirmBtnText,
                    false,
                    R.layout.view_popup_hint_no_title,
                    0,
                    confirmListener,
                    OnCancelListener { },
                    false,
                    BaseApplication.isSwipeBackEnabled,
                    0
                )
            } else {
                ToastHelper.showToast("状态不一致，重新获取异常")
            }
        }
    }

    /**
     * 通用弹窗
     */
    fun showErrorEnableAddBankFullDialog(
        content: CharSequence,
        title: String = "账号异常",
        cancelBtnText: CharSequence = "关闭",
        confirmBtnText: CharSequence = "联系客服",
        @LayoutRes layout: Int = R.layout.view_popup,
        confirmListener: OnConfirmListener
    ) {
        // Same flow as showErrorEnableAddBank, but the layout is chosen by the caller and the
        // texts have defaults.
        GlobalScope.launch(Dispatchers.Main) {
            val activity = ActivityStack.getTopActivity()
            if (activity != null) {
                activity.showFixedWidthCountdownDialog(
                    title,
                    content,
                    cancelBtnText,
                    confirmBtnText,
                    false,
                    layout,
                    0,
                    confirmListener,
                    OnCancelListener { },
                    false,
                    BaseApplication.isSwipeBackEnabled,
                    0
                )
            } else {
                ToastHelper.showToast("状态不一致，重新获取异常")
            }
        }
    }

    /**
     * 管理弹窗显示状态
     */
    fun setDialogShowing(isShowing: Boolean) {
        // Writes the flag without taking the lock that addCallbackIfFirst and the clear methods
        // use.
        dialogShowing = isShowing
    }

    fun setCurrentPopup(popup: BasePopupView?) {
        currentPopup = popup
    }

    /**
     * 使用 key 区分回调，避免重复添加同一回调
     */
    internal fun addCallbackIfFirst(key: String, callback: OnConfirmListener): Boolean {
        synchronized(this) {
            // A repeated key replaces the earlier listener, so keys "a", "a", "b" leave two
            // entries and fire two callbacks.
            pendingCallbacks[key] = callback
            // Only the first caller of a batch gets true and should show the dialog; later callers
            // just queue their listener.
            if (!dialogShowing) {
                dialogShowing = true
                return true // 是首次显示
            }
            return false // 已经在显示中
        }
    }

    /**
     * 触发并清空所有缓存的回调
     */
    internal fun fireAndClearCallbacks() {
        val toFire: List<OnConfirmListener>
        synchronized(this) {
            // 避免并发修改异常
            toFire = pendingCallbacks.values.toList()
            pendingCallbacks.clear()
            // Reset before the listeners fire, so a listener that requests again opens a new
            // batch.
            dialogShowing = false
        }
        // Listeners run on the caller's thread, in the map's iteration order.
        toFire.forEach { it.onConfirm() }
    }

    /**
     * 清空所有回调（不触发）
     */
    internal fun clearCallbacks() {
        // Drops queued listeners without invoking them and reopens the gate for the next
        // addCallbackIfFirst.
        synchronized(this) {
            pendingCallbacks.clear()
            dialogShowing = false
        }
    }

    /**
     * 标记已返回设置页，允许下次弹窗
     */
    fun clearLocationSettingsPending() {
        if (locationSettingsPending) {
            locationSettingsPending = false
        }
    }

    /**
     * 记录错误日志
     */
    fun logError(msg: String) {
        Logger.log("ErrorDialog$msg")
    }

    /**
     * 检查并处理GPS状态
     */
    fun checkGpsStatus(location: AMapLocation) {
        // The status comes from the AMap location quality report attached to this fix.
        val gpsStatus = location.locationQualityReport.gpsStatus
        // 每次启动仅提示一次，前往设置页返回后才允许再次提示
        if (!gpsPromptShown && !locationSettingsPending) {
            // Set before the status is tested, so a first fix with any status other than 2 also
            // uses up the single prompt.
            gpsPromptShown = true
            // 状态 2：GPS 未开启
            if (gpsStatus == 2) {
                val currentActivity = ActivityStack.getTopActivity()
                // With no top activity nothing is shown, and because the flag is already set there
                // is no retry until openLocationSettings runs.
                currentActivity?.let { activity ->
                    requestLocationPermission(activity)
                }
            }
            // Logged on every first check, whatever the status.
            logError(IntervalUtil.getGPSStatusString(gpsStatus))
        }
    }

    /**
     * 请求定位权限
     */
    fun requestLocationPermission(activity: Activity) {
        PermissionLogger.log("准备获取权限")
        // The prompt is shown only on API 23 and above; on older versions this method only writes
        // the first log line.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            PermissionLogger.log("有权限，可以弹出")
            // Both buttons are decisive: confirm opens the location settings screen and cancel
            // exits the app.
            activity.showCountdownDialog(
                "获取你的位置信息",
                "听单需开启GPS定位。获取GPS位置将用于辅助您获取订单、导航路径、防控风险等。",
                "退出应用",
                "前往开启",
                false,
                0,
                0,
                OnConfirmListener {
                    openLocationSettings(activity)
                },
                OnCancelListener { exitApp() },
                false,
                BaseApplication.isSwipeBackEnabled,
                false
            )
        }
    }

    private fun openLocationSettings(activity: Activity) {
        // 允许再次弹窗，以便返回后若仍未开启会再弹出
        gpsPromptShown = false
        // While this is true, checkGpsStatus shows no prompt; clearLocationSettingsPending is the
        // only place that resets it.
        locationSettingsPending = true
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // FLAG_ACTIVITY_NEW_TASK opens the settings screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    private fun startViolationActivity(activity: Activity) {
        // An explicit intent for ViolationActivity, started from the activity that showed the
        // violation dialog.
        val intent = Intent(activity, ViolationActivity::class.java)
        activity.startActivity(intent)
    }
}
