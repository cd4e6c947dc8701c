/*
 * Holds the map SDK key and privacy consent, and runs the permission prompts for location, audio,
 * overlay, camera and storage. The map key comes from an in-memory cache, then from
 * SharedPreferences under "map", then from a package-dependent default. applyMapApiKey pushes that
 * one key to the location, search and map SDKs. Each permission flow runs in the same order: a
 * check function tests the grants, shows a countdown dialog when something is missing, a request
 * function asks the system through PermissionUtils, and a result handler reports back through the
 * error callback, where true means granted and false means not. Several flows also write the
 * "systemSetPermission" preference to record whether the user was sent to the app's system
 * settings page.
 */
package com.milevia.baseapp.mvvm.model.util.map

import android.Manifest
import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.util.XPermission
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.launchRequest
import com.milevia.basecomponent.network.AppException
import app.common.FloatingPermission
import app.common.PermissionLogger
import app.common.ToastHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import stack.ActivityStack
import logging.Logger
import overlay.FloatWindowPermission
import app.order.settings.OrderConfigCache

object MapUtilPrivacy {
    // 高德APK，用专属的包名签名调用
    var defaultMapKey = if (AppUtils.getAppPackageName() == "com.milevia.driver"){
        "YOUR_AMAP_DRIVER_KEY"
    }else{
        "YOUR_AMAP_KEY"
    }

    private var permissionDeniedForever = false  // 是否永久拒绝了权限
    /**
     * Shown as a toast, and logged, when the user cancels the overlay dialog or either location
     * dialog.
     */
    private var permissionDeniedMessage = "拒绝授权将影响平台派单\n请开启权限" // 权限被拒绝的提示信息

    /**
     * Kept in memory only and never restored from the preference written by savePrivacyAgreed.
     * showMapNotReadyDialog uses it as a guard: it is set when that dialog opens and reset on
     * cancel, so repeated calls do not stack dialogs.
     */
    private var mapPrivacyAgreed = false
    /**
     * Only cacheMapKey fills this. While it is empty, getMapKey reads preferences on every call.
     */
    private var cachedMapKey = ""

    /**
     * Used both as the preferences file name and as the key inside that file for the consent flag.
     */
    private var spNameKey = "mapPrivacySpName"


    fun getMapPrivacyAgreed() = mapPrivacyAgreed

    // 获取地图API密钥
    fun getMapKey(): String {
        // On a cache miss the value read from preferences is returned but not written back into
        // cachedMapKey, so every later call repeats this branch until cacheMapKey runs.
        if (cachedMapKey.isEmpty()) {
            var mapKey = SPUtils.getInstance().getString("map", "")

            // Example: on a fresh install with no "map" entry, the default key is returned and a
            // "map not ready" dialog is scheduled.
            if (mapKey == "") {
                Logger.log("获取的本地的地图key 缓存中没有，使用默认的$defaultMapKey")
                val activity = ActivityStack.currentActivity()

                    activity?.let {
                        // Waits one second off the main thread, then shows the dialog on the UI
                        // thread. showMapNotReadyDialog re-reads the top activity, because the
                        // captured one may no longer be in front by then.
                        GlobalScope.launch {
                            delay(1000)
                            it.runOnUiThread {
                                showMapNotReadyDialog(activity)
                            }
                        }
                    }
                mapKey = defaultMapKey
            }
            return mapKey
        }



        return cachedMapKey
    }

    // 获取地图API密钥的异步请求
    fun fetchMapKey(baseViewModel: BaseViewModel, success: () -> Unit, error: (AppException) -> Unit) {
        // The success and error callbacks are forwarded into the closure objects given to
        // launchRequest. This method itself returns no key.
        baseViewModel.launchRequest(
           MapUtilPrivacyGetMapKeyClosure2(),
           MapUtilPrivacyGetMapKeyClosure3(success, error),
           MapUtilPrivacyGetMapKeyClosure4(error)
        )
    }

    // 获取需要请求的权限
    fun getPermissionsToRequest(record:Boolean): Array<String> {
        // SDK_INT > 28 means API 29 (Android 10) and up, where background location is a separate
        // permission. Example: on API 30 with recording enabled and record = true, this returns
        // four permissions. On API 28 with record = false, it returns two.
        val permissions = if (Build.VERSION.SDK_INT > 28) {
            mutableListOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION)
        } else {
            mutableListOf(
                ACCESS_COARSE_LOCATION,
                ACCESS_FINE_LOCATION
            )
        }

        // Audio is added only when the cached order config enables recording and the caller also
        // asks for it.
        if (OrderConfigCache.isRecordingEnabled() && record){
            permissions.add(RECORD_AUDIO) // 添加录音权限
        }
        return permissions.toTypedArray()
    }

    /**
     * Shared by the check and the request for camera and storage, so both always use the same set.
     */
    private var cameraAndStoragePermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

    // 检查是否有摄像头和存储权限
    fun hasCameraAndStoragePermissions(): Boolean {
        // True only when every permission in the array is granted.
        return PermissionUtils.isGranted(*cameraAndStoragePermissions)
    }

    // 检查是否有必要的定位权限
    fun hasLocationPermissions(needAudio:Boolean = true): Boolean {
        // needAudio defaults to true, so a call with no argument also requires RECORD_AUDIO
        // whenever recording is enabled.
        return PermissionUtils.isGranted(*getPermissionsToRequest(needAudio))
    }


    fun hasCameraPermission(): Boolean {
        return PermissionUtils.isGranted(Manifest.permission.CAMERA)
    }

    // 初始化地图API密钥和隐私政策
    fun initMapKeyAndPrivacy():Boolean{
        // Applies whichever key getMapKey resolves, which may be the default, and records consent
        // as given. The result is always true.
        applyMapApiKey(getMapKey())
        updatePrivacyAgree(appContext, true)
        return true
    }

    fun checkFloatWindowPermission( activity: Activity, needAudio: Boolean, error: (Boolean) -> Unit, success: (() -> Unit)?) {
        PermissionLogger.log("准备获取权限 $needAudio")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The overlay dialog appears only when the overlay is not granted and
            // FloatingPermission.isActiveUse() is true. Otherwise the flow goes straight to the
            // location and audio step.
            if (!Settings.canDrawOverlays(appContext) &&  FloatingPermission.isActiveUse()) {
                PermissionLogger.log("没有悬浮窗权限，准备获取悬浮窗权限")
                activity.showCountdownDialog(
                    "权限开启提示",
                    "为确保订单正常进行\n请开启悬浮窗权限",
                    "取消",
                    "前往开启",
                    isDismissOnTouchOutside = false,
                    confirmListener = {
                        requestFloatWindowPermission(needAudio, activity, error, success)
                    },
                    cancelListener = {
                        onFloatWindowDenied(error)
                    }
                    )
            } else {
                // With needAudio false, the location step is skipped and true is reported at once.
                if (needAudio){
                    PermissionLogger.log("准备获取危险权限")
                    checkLocationAndAudioPermission(activity, error, success)
                }else{
                    error.invoke(true)
                }
            }
        }
    }


    private fun requestFloatWindowPermission(
        needAudio: Boolean,
        activity: Activity,
        error: (Boolean) -> Unit,
        success: (() -> Unit)?
    ) {
        // The grant or deny callbacks arrive later. The line after this call runs as soon as the
        // request has started, not after the result.
        FloatWindowPermission.request(appContext, object : XPermission.SimpleCallback {
            override fun onGranted() {
                PermissionLogger.log("悬浮窗通过，准备获取危险权限")
                if (needAudio){
                    checkLocationAndAudioPermission(activity, error, success)
                }else{
                    error.invoke(true)
                }
            }

            override fun onDenied() {
                PermissionLogger.log("没有悬浮窗权限，权限拒绝需要申请悬浮窗权限")
                error.invoke(false)
                ToastUtils.showShort("权限拒绝需要申请悬浮窗权限！")
            }
        })
        // Clears the active-use flag. While it stays false, checkFloatWindowPermission skips the
        // overlay dialog.
        FloatingPermission.setActiveUse(false)
    }

    /**
     * Cancelling the overlay dialog reports false, shows the denial toast and clears the
     * active-use flag, as the request path does.
     */
    private fun onFloatWindowDenied(error: (Boolean) -> Unit) {
        error.invoke(false)
        ToastUtils.showShort(permissionDeniedMessage)
        FloatingPermission.setActiveUse(false)
    }

    // 应用地图API密钥
    fun applyMapApiKey(key: String) {
        // The same key goes to the location client, the search services and the map initializer,
        // so all three SDK parts share one key.
        AMapLocationClient.setApiKey(key)
        ServiceSettings.getInstance().setApiKey(key)
        MapsInitializer.setApiKey(key)
    }

    fun setMapPrivacyAgreed(isAgreed: Boolean) {
        mapPrivacyAgreed = isAgreed
    }

    // 缓存地图API密钥
    fun cacheMapKey(apiKey: String) {
        Logger.log("获取的本地的地图key 保存key")
        // Persisting the key lets a later process start find it in preferences. Setting
        // cachedMapKey lets getMapKey skip the preference read from now on.
        SPUtils.getInstance().put("map", apiKey)
        cachedMapKey = apiKey
    }

    // 保存地图API密钥（供外部调用）
    fun saveMapKey(apiKey: String) {
        cacheMapKey(apiKey)
    }

    // 更新隐私政策的同意状态
    fun updatePrivacyAgree(context: Context, isAgree: Boolean) {
        // Tells the map SDK about consent first, then persists the choice.
        MapsInitializer.updatePrivacyAgree(context, isAgree)
        savePrivacyAgreed(isAgree)
    }

    // 保存隐私协议的同意状态
    private fun savePrivacyAgreed(isAgreed: Boolean) {
        SPUtils.getInstance(spNameKey).put(spNameKey, isAgreed)
    }


    // 检查 CAMERA 权限并弹出提示框
    fun checkCameraPermission(
        activity: Activity,
        error: (Boolean) -> Unit,
        success: (() -> Unit)?,
        deniedForeverCallback: (() -> Unit)?
    ) {
        // If the camera is already granted, true is reported with no dialog.
        if (hasCameraPermission()) {
            error.invoke(true)
        } else {
            activity.showCountdownDialog(
                "权限开启提示",
                "你还没有为${AppUtils.getAppName()}开启相机权限，请开启后启动扫一扫功能。",
                "取消",
                "确定",
                isDismissOnTouchOutside = false,
                confirmListener = {
                    requestCameraPermission(success, deniedForeverCallback, error)
                },
                cancelListener = {
                    notifyCameraDenied(error)
                }
                )
        }
    }


    // 请求 CAMERA 权限
    private fun requestCameraPermission(
        success: (() -> Unit)?,
        deniedForeverCallback: (() -> Unit)?,
        error: (Boolean) -> Unit
    ) {
        // success runs before the system prompt is issued, not after a grant. The outcome arrives
        // only through error or deniedForeverCallback.
        success?.invoke()
        PermissionUtils.permission(Manifest.permission.CAMERA)
            .callback { isAllGranted, _, deniedForever, _ ->
                onCameraPermissionResult(deniedForeverCallback, error, isAllGranted, deniedForever)
            }
            .request()
    }

    // 处理 CAMERA 权限请求结果
    private fun onCameraPermissionResult(
        deniedForeverCallback: (() -> Unit)?,
        error: (Boolean) -> Unit,
        isAllGranted: Boolean,
        deniedForever: List<String>
    ) {
        // On any denial, permanent or not, deniedForeverCallback runs and the app settings page
        // opens. The deniedForever list is only logged.
        if (!isAllGranted) {
            deniedForeverCallback?.invoke()
            PermissionUtils.launchAppDetailsSettings()
        } else {
            error.invoke(true)
        }
        PermissionLogger.log("权限全部通过？$isAllGranted ${deniedForever.size}")
    }

    // 通知用户 CAMERA 权限被拒绝
    private fun notifyCameraDenied(error: (Boolean) -> Unit) {
        // Cancelling the camera dialog reports false, with no toast and no settings page.
        error.invoke(false)

    }

    // 检查定位和录音权限
    fun checkLocationAndAudioPermission(
        activity: Activity,
        error: (Boolean) -> Unit,
        success: (() -> Unit)?


    ) {
        val record = appViewModel.getOrderDetail()?.status == true
        val mlist = mutableListOf<String>()
        // Always includes audio, whatever the caller wants. RECORD_AUDIO is still added only when
        // recording is enabled.
        val permissionsToRequest = getPermissionsToRequest(true)

        // Chooses the label for the dialog text. On API 29+ only background location is checked;
        // on older versions, coarse or fine location.
        if (if (Build.VERSION.SDK_INT > 28) {
                !PermissionUtils.isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            } else {
                !PermissionUtils.isGranted(ACCESS_COARSE_LOCATION) || !PermissionUtils.isGranted(
                    ACCESS_FINE_LOCATION
                )
            }
        ) {
            mlist.add("始终允许定位权限")
        }

        if (OrderConfigCache.isRecordingEnabled() && permissionsToRequest.contains(RECORD_AUDIO)){
            if (!PermissionUtils.isGranted(RECORD_AUDIO)) {
                mlist.add("录音权限")
            }
        }

        // Labels are comma-joined. Example: with background location and audio both missing, both
        // labels appear in order; with nothing missing, the text is empty.
        val message = mlist.joinToString(",")

        // Whether to prompt is decided by the full permission set, while the message names only
        // the groups detected above.
        if (!hasLocationPermissions()) {
            activity.showCountdownDialog(
                "权限开启提示",
                "为确保订单正常进行\n请开启$message",
                "取消",
                "前往开启",
                isDismissOnTouchOutside = false,
                confirmListener = {
                    requestLocationAndAudioPermissions(success, error)
                },
                cancelListener = {
                    onLocationAndAudioDenied(error)
                }
            )
        } else {
            // Everything is already granted, so true is reported with no dialog.
            error.invoke(true)
        }
    }

    // 请求定位和录音权限
    private fun requestLocationAndAudioPermissions(
        success: (() -> Unit)?,
        error: (Boolean) -> Unit
    ) {
        PermissionLogger.log("准备获取权限 ${success!=null}")
        // success runs before the system request, in line with the other request functions.
        success?.invoke()
        PermissionUtils.permission(*getPermissionsToRequest(true))
            .callback { isAllGranted, _, deniedForever, _ ->
                onLocationAndAudioPermissionResult(error, isAllGranted, deniedForever)
            }
            .request()
    }

    // 处理定位和录音权限请求结果
    private fun onLocationAndAudioPermissionResult(
        error: (Boolean) -> Unit,
        isAllGranted: Boolean,
        deniedForever: List<String>
    ) {
        // On denial, the flag records the trip to system settings and the settings page opens. No
        // callback is invoked in this branch.
        if (!isAllGranted) {
            SPUtils.getInstance().put("systemSetPermission",true)
            permissionDeniedForever = false
            PermissionLogger.log("去系统中获取")
            PermissionUtils.launchAppDetailsSettings()
        } else {
            SPUtils.getInstance().put("systemSetPermission",false)
            error.invoke(true)
        }
        // Joins the names of permanently denied permissions, with no separator, for the log only.
        if (!isAllGranted){
            var mes = ""
            deniedForever.forEach {
                mes += it
            }
            PermissionLogger.log("权限全部通过？$isAllGranted ${deniedForever.size} $mes")
        }

    }

    // 通知用户定位和录音权限被拒绝
    private fun onLocationAndAudioDenied(error: (Boolean) -> Unit) {
        // Cancelling the dialog means the user never went to settings, so the flag is cleared.
        SPUtils.getInstance().put("systemSetPermission",false)
        permissionDeniedForever = false
        PermissionLogger.log(permissionDeniedMessage)
        ToastUtils.showShort(permissionDeniedMessage)
        error.invoke(false)
    }

    /**
     * error 是否授权，success 外部需要弹出dialog拍照之前，开启 请求
     *
     */
    fun checkCameraAndStoragePermission(
        activity: Activity,
        error: (Boolean) -> Unit,
        success: (() -> Unit)? = null
    ) {
        // Already granted: true is reported and the settings flag is cleared.
        if (hasCameraAndStoragePermissions()) {
            error.invoke(true)
            SPUtils.getInstance().put("systemSetPermission",false)
        } else {
            activity.showCountdownDialog(
                "权限开启提示",
                "你还没有为${AppUtils.getAppName()}开启相机和图片访问权限，请开启后上传个人证件。",
                "取消",
                "确定",
                isDismissOnTouchOutside = false,
                confirmListener = {
                    requestCameraAndStoragePermissions(success, error)
                },
                cancelListener = {
                    notifyDenied(error)
                }
            )
        }
    }

    /**
     * success 外部需要弹出dialog拍照之前，开启 请求
     */
    private fun requestCameraAndStoragePermissions(
        success: (() -> Unit)?,
        error: (Boolean) -> Unit
    ) {
        // success runs before the system request, so callers can act ahead of the prompt.
        success?.invoke()
        PermissionUtils.permission(*cameraAndStoragePermissions)
            .callback { isAllGranted, _, deniedForever, _ ->
                onCameraAndStoragePermissionResult(error, isAllGranted, deniedForever)
            }
            .request()
    }

    // 权限被拒绝，不需要进去授权
    private fun notifyDenied(error: (Boolean) -> Unit) {
        // Cancelling reports false without opening settings.
        error.invoke(false)
    }

    // 处理摄像头和存储权限请求结果
    private fun onCameraAndStoragePermissionResult(
        error: (Boolean) -> Unit, isAllGranted: Boolean, deniedForever: List<String>)
    {
        // On denial, false is reported first, then the app settings page opens.
        if (!isAllGranted) {
            error.invoke(false)
            PermissionUtils.launchAppDetailsSettings()
        } else {
            error.invoke(true)
        }
        PermissionLogger.log("权限全部通过？$isAllGranted ${deniedForever.size}")
    }

    // 检查定位权限并弹出提示框
    fun checkLocationPermission(
        activity: Activity,
        error: (Boolean) -> Unit,
        success: (() -> Unit)?,
        needAudio: Boolean
    ) {
        // Until the user-operated flag is set, no dialog appears and false is reported.
        // onLocationPermanentlyDenied clears that flag again on cancel.
        if (!FloatingPermission.isUserOperated()) {
            FloatingPermission.logPermission("用户首次进入，没有出发，不索要权限")
            error.invoke(false)
        } else {
            val record = appViewModel.getOrderDetail()?.status == true
            val mlist = mutableListOf<String>()
            // Unlike checkLocationAndAudioPermission, needAudio decides whether RECORD_AUDIO can
            // be part of the set.
            val permissionsToRequest = getPermissionsToRequest(needAudio)

            if (if (Build.VERSION.SDK_INT > 28) {
                    !PermissionUtils.isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                } else {
                    !PermissionUtils.isGranted(ACCESS_COARSE_LOCATION) || !PermissionUtils.isGranted(
                        ACCESS_FINE_LOCATION
                    )
                }
            ) {
                mlist.add("始终允许定位权限")
            }

            if (OrderConfigCache.isRecordingEnabled() && permissionsToRequest.contains(RECORD_AUDIO)){
                if (!PermissionUtils.isGranted(RECORD_AUDIO)) {
                    mlist.add("录音权限")
                }
            }

            val message = mlist.joinToString(",")

            // The decision uses the same needAudio-dependent set, so with needAudio false, missing
            // audio never triggers the dialog.
            if (!hasLocationPermissions(needAudio)) {
                activity.showCountdownDialog(
                    "权限开启提示",
                    "为确保查看附近的抢单信息\n请开启$message",
                    "取消",
                    "确定",
                    isDismissOnTouchOutside = false,
                    confirmListener = {
                        requestLocationPermissions(success, needAudio, error)
                    },
                    cancelListener = {
                        onLocationPermanentlyDenied(error)
                    }
                )
            } else {
                // Already granted: true is reported and the settings flag is cleared.
                error.invoke(true)
                SPUtils.getInstance().put("systemSetPermission",false)
            }
        }

    }

    // 请求定位权限
    private fun requestLocationPermissions(
        success: (() -> Unit)?,
        needAudio: Boolean,
        error: (Boolean) -> Unit
    ) {
            success?.invoke()
            PermissionUtils.permission(*getPermissionsToRequest(needAudio))
                .callback { isAllGranted, _, deniedForever, _ ->
                    onLocationPermissionResult(error, isAllGranted, deniedForever)
                }
                .request()

    }

    // 处理定位权限请求结果
    private fun onLocationPermissionResult(
        error: (Boolean) -> Unit,
        isAllGranted: Boolean,
        deniedForever: List<String>
    ) {
        // On denial, the settings trip is recorded, the settings page opens and false is reported,
        // in that order.
        if (!isAllGranted) {
            permissionDeniedForever = false
            SPUtils.getInstance().put("systemSetPermission",true)
            PermissionLogger.log("去系统中获取")
            PermissionUtils.launchAppDetailsSettings()
            error.invoke(false)
        } else {
            error.invoke(true)
            SPUtils.getInstance().put("systemSetPermission",false)
        }
        PermissionLogger.log("权限全部通过？$isAllGranted ${deniedForever.size}")
    }

    // 处理定位权限永久拒绝的情况
    private fun onLocationPermanentlyDenied(
        error: (Boolean) -> Unit,
    ) {
        // Resetting user-operated makes the next checkLocationPermission call return false
        // silently until the flag is set again.
        FloatingPermission.setUserOperated(false)
        SPUtils.getInstance().put("systemSetPermission",false)
        permissionDeniedForever = false
        PermissionLogger.log("永久拒绝了权限，无法使用抢单功能")
        ToastHelper.showToast(permissionDeniedMessage)
        error.invoke(false)
    }

    // 显示地图密钥未准备好的提示框
    private fun showMapNotReadyDialog(mActivity: Activity) {
        // Re-reads the top activity instead of using the parameter. The dialog appears only when
        // that activity's class name contains "HomeHostActivity".
        val cu = ActivityStack.currentActivity()
        if (cu != null) {
            if (cu.javaClass.simpleName.contains("HomeHostActivity")) {
                if (!getMapPrivacyAgreed()){
                    setMapPrivacyAgreed(true)
                    // Confirming exits the app. Cancelling resets the guard flag, so a later
                    // getMapKey miss can show the dialog again.
                    ErrorDialog.showDialog(
                        cu,
                        "地图没有准备好，退出应用？",
                        "取消",
                        "同意",
                        confirmListener = { this.exitApp() },
                        cancelCallback = { resetMapPrivacyFlag() }
                    )
                }
            }
        }
    }

    // 退出应用
    private fun exitApp() {

    AppUtils.exitApp()
    }

    private fun resetMapPrivacyFlag() {
        setMapPrivacyAgreed(false)
    }

}
