/*
 * Holds app-wide shared state in one ViewModel: the current user info and order detail, flags for
 * progress, dialog and refreshing, one-shot events, and five per-user switches. Each switch getter
 * returns its LiveData value when set, otherwise reads SPUtils storage in a group named by the
 * settings group name plus the current user id, with a fixed default. Each switch setter writes
 * both the LiveData and that storage group. The permission checks combine a switch with the
 * platform permission. Clearing user info and sending driver status changes both run on the main
 * dispatcher, so they can be called from any thread.
 */
package com.milevia.baseapp.mvvm.model.data.event

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import app.common.SessionStore
import app.order.settings.TtsSettings
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.data.bean.UserInfo
import com.milevia.baseapp.mvvm.model.data.bean.home.HomeOrderDetail
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * App  ViewModel，用于在Application范围内共享数据
 */
class AppViewModel : BaseViewModel() {

    /**
     * Exposed only through getMessageEvent; nothing in this class posts to it.
     */
    private val messageEvent = SingleLiveEvent<String>()

    /**
     * Written only through updateDriverStatusChangeLiveData, which always sets it on the main
     * dispatcher.
     */
    private val driverStatusChangeEvent = SingleLiveEvent<Boolean>()

    /** 平台改了司机状态（司机被删除、下线），听单服务据此回到首页 */
    val homeNavigation = SingleLiveEvent<Boolean>()

    val pendingState = MutableLiveData<Boolean>()

    /**
     * Null until the matching setter runs, so isAutoLocateEnabled falls back to stored preferences
     * until then.
     */
    private val autoLocateEnabled = MutableLiveData<Boolean>()

    private val soundEnabled = MutableLiveData<Boolean>()

    private val floatWindowEnabled = MutableLiveData<Boolean>()

    private val vibrationEnabled = MutableLiveData<Boolean>()

    private val progressVisible = MutableLiveData<Boolean>()

    private val dialogVisible = MutableLiveData<Boolean>()

    private val callPhoneEnabled = MutableLiveData<Boolean>()

    private val orderDetailLiveData = MutableLiveData<HomeOrderDetail>()

    private val userInfoLiveData = MutableLiveData<UserInfo>()

    val refreshing: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val extraMap = MutableLiveData<Map<String, Any>>()

    /**
     * Stored under the TTS notice key with default true. On a fresh launch with nothing stored,
     * this yields true. After isAutoLocateEnabled(false), it yields false from the LiveData
     * without reading storage.
     */
    val isAutoLocateEnabled: Boolean
        get() = autoLocateEnabled.value
            ?: SPUtils.getInstance(TtsSettings.getSettingGroupName() + SessionStore.getUserId())
                .getBoolean(TtsSettings.getTtsNoticeKey(), true)

    val isSoundEnabled: Boolean
        get() = soundEnabled.value
            ?: SPUtils.getInstance(TtsSettings.getSettingGroupName() + SessionStore.getUserId())
                .getBoolean(TtsSettings.getTtsNoticeStartKey(), true)

    /**
     * Defaults to false, so hasFloatWindowPermission reports false until the user turns this on.
     */
    val isFloatWindowEnabled: Boolean
        get() = floatWindowEnabled.value
            ?: SPUtils.getInstance(TtsSettings.getSettingGroupName() + SessionStore.getUserId())
                .getBoolean(TtsSettings.getOrderJumpNoticeKey(), false)

    val isVibrationEnabled: Boolean
        get() = vibrationEnabled.value
            ?: SPUtils.getInstance(TtsSettings.getSettingGroupName() + SessionStore.getUserId())
                .getBoolean(TtsSettings.getBackTtsPlayKey(), true)

    /**
     * Defaults to false, so hasCallPhonePermission reports false until enabled.
     */
    val isCallPhoneEnabled: Boolean
        get() = callPhoneEnabled.value
            ?: SPUtils.getInstance(TtsSettings.getSettingGroupName() + SessionStore.getUserId())
                .getBoolean(TtsSettings.getGrabAutoCallKey(), false)

    /**
     * Null until setOrderDetail runs, and again after clearAppUserInfo completes.
     */
    fun getOrderDetail(): HomeOrderDetail? {
        return orderDetailLiveData.value
    }

    fun setOrderDetail(content: HomeOrderDetail) {
        // Uses LiveData.setValue, which must be called on the main thread.
        orderDetailLiveData.value = content
    }

    fun getUserInfo(): UserInfo? {
        return userInfoLiveData.value
    }

    fun setUserInfo(content: UserInfo) {
        userInfoLiveData.value = content
    }

    fun getMessageEvent(): SingleLiveEvent<String> {
        return messageEvent
    }

    val naviShowing = SingleLiveEvent<Boolean>()

    /** 路线规划中 */
    var routePlanning = false
        /**
         * This is a plain field, not observable, and setRoutePlanning is the only outside write
         * path.
         */
        private set

    fun setRoutePlanning(value: Boolean) {
        routePlanning = value
    }

    fun setRefreshing(value: Boolean) {
        refreshing.value = value
    }

    /**
     * The setter shares the property's name; Kotlin tells them apart by signature. The storage
     * group is built from the user id at call time, so the value persists under whichever user is
     * current.
     */
    fun isAutoLocateEnabled(value: Boolean) {
        autoLocateEnabled.value = value
        SPUtils.getInstance(TtsSettings.getSettingGroupName() + SessionStore.getUserId())
            .put(TtsSettings.getTtsNoticeKey(), value)
    }

    fun isSoundEnabled(value: Boolean) {
        soundEnabled.value = value
        SPUtils.getInstance(TtsSettings.getSettingGroupName() + SessionStore.getUserId())
            .put(TtsSettings.getTtsNoticeStartKey(), value)
    }

    fun isFloatWindowEnabled(value: Boolean) {
        floatWindowEnabled.value = value
        SPUtils.getInstance(TtsSettings.getSettingGroupName() + SessionStore.getUserId())
            .put(TtsSettings.getOrderJumpNoticeKey(), value)
    }

    fun isVibrationEnabled(value: Boolean) {
        vibrationEnabled.value = value
        SPUtils.getInstance(TtsSettings.getSettingGroupName() + SessionStore.getUserId())
            .put(TtsSettings.getBackTtsPlayKey(), value)
    }

    fun isCallPhoneEnabled(value: Boolean) {
        callPhoneEnabled.value = value
        SPUtils.getInstance(TtsSettings.getSettingGroupName() + SessionStore.getUserId())
            .put(TtsSettings.getGrabAutoCallKey(), value)
    }

    @SuppressLint("ObsoleteSdkInt")
    fun hasFloatWindowPermission(): Boolean {
        // Returns false while the switch is off, even if overlay permission is granted. Below API
        // 23 the permission is assumed.
        return if (isFloatWindowEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.canDrawOverlays(appContext)
            } else {
                true
            }
        } else {
            false
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    fun hasCallPhonePermission(): Boolean {
        return if (isCallPhoneEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Runtime permission checks exist only from API 23 on; earlier versions grant at
                // install, so this returns true there.
                PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)
            } else {
                true
            }
        } else {
            false
        }
    }

    /**
     * 清除账号信息
     */
    fun clearAppUserInfo() {
        // Posted to the main dispatcher and not tied to this ViewModel's lifecycle. The clear is
        // asynchronous, so a getUserInfo call made right after may still see the old value.
        GlobalScope.launch(Dispatchers.Main) {
            userInfoLiveData.value = null
            orderDetailLiveData.value = null
        }
    }

    fun getDialogVisibleLiveData(): MutableLiveData<Boolean> {
        return dialogVisible
    }

    fun getProgressVisibleLiveData(): MutableLiveData<Boolean> {
        return progressVisible
    }

    /**
     * Sets both flags to the same value, progress first, so observers of each see the same state.
     */
    fun setProgressAndDialogVisible(value: Boolean) {
        progressVisible.value = value
        dialogVisible.value = value
    }

    fun getRefreshingLiveData(): MutableLiveData<Boolean> {
        return refreshing
    }

    /**
     * 在主线程发送司机状态变化事件
     */
    fun updateDriverStatusChangeLiveData(content: Boolean) {
        // Asynchronous like clearAppUserInfo: observers receive the value on a later main-thread
        // turn, not before this method returns.
        GlobalScope.launch(Dispatchers.Main) {
            getDriverStatusChangeEvent().value = content
        }
    }

    /**
     * 获取司机状态变化事件
     */
    fun getDriverStatusChangeEvent(): SingleLiveEvent<Boolean> {
        return driverStatusChangeEvent
    }

}
