/*
 * Holds the broadcast and notification switches as observable Boolean fields for data binding and
 * keeps them in step with the server and TtsSettings. queryTtsGrabNoticeSetting loads all five
 * flags from the server, and postTtsGrabSettings saves a single flag by key. Both end in the
 * update methods, which set a field, force a change notification and copy the value into
 * TtsSettings. updateByKey sends a companion key string to its update method, so saved keys must
 * be those constants.
 */
package com.milevia.baseapp.mvvm.viewmodel

import android.Manifest
import android.os.Build
import android.provider.Settings
import androidx.databinding.ObservableField
import logging.Logger
import app.net.ApiConfig
import app.order.settings.TtsSettings
import app.common.ToastHelper
import com.blankj.utilcode.util.PermissionUtils
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.request

class RequestSettingModel : BaseViewModel() {

    @JvmField
    val grabTtsNotice = ObservableField<Boolean>()

    @JvmField
    val startPointNameTts = ObservableField<Boolean>()

    @JvmField
    val newOrderJumpNotice = ObservableField<Boolean>()

    @JvmField
    val autoCall = ObservableField<Boolean>()

    @JvmField
    val backPlay = ObservableField<Boolean>()

    /**
     * The ...Field properties return the same instances as the public fields, so binding through
     * either one observes a single object.
     */
    val backPlayField: ObservableField<Boolean>
        get() = backPlay
    val autoCallField: ObservableField<Boolean>
        get() = autoCall
    val grabTtsNoticeField: ObservableField<Boolean>
        get() = grabTtsNotice
    val newOrderJumpNoticeField: ObservableField<Boolean>
        get() = newOrderJumpNotice
    val startPointNameTtsField: ObservableField<Boolean>
        get() = startPointNameTts

    /**
     * 获取tts提醒设置
     */
    fun queryTtsGrabNoticeSetting(
        callback: (Boolean) -> Unit,
        callbackError: () -> Unit,
        showAnimal: Boolean = true
    ) {
        // request runs noticeSettings, then calls the second lambda with the response or the third
        // with the failure; showAnimal is passed to request unchanged.
        request({ apiService.noticeSettings() }, { it ->
            if (it.code == 0) {
                val noticeSetting = it.data

                // A null data object or a missing field turns each flag off, except back_play
                // below, which defaults to true.
                val voicePlay = noticeSetting?.voice_play ?: false
                updateGrabTts(voicePlay)
                updateStartPointNameTts(it.data?.location_play ?: false)
                updateJumpNotice(it.data?.app_awaken ?: false)
                updateAutoCall(it.data?.auto_call ?: false)
                updateBackPlay(it.data?.back_play ?: true)

                // The callback gets only the voice_play result; the other flags reach callers
                // through the fields.
                callback(voicePlay)
            } else {
                callback.invoke(false)
                ToastHelper.showToast(it.msg)
            }

        }, {
            callbackError.invoke()
            Logger.log("queryTTSNoticeSetting" + it.errorMessage)
            ToastHelper.showToast(it.errorMessage)
        }, showAnimal)
    }

    fun postTtsGrabSettings(key: String, boolean: Boolean, callback: (Boolean) -> Unit) {
        // 失败时把界面恢复为原值
        val params = HashMap<String, Any>()
        // The body holds just the one changed key, for example auto_call mapped to true.
        params[key] = boolean
        request({ apiService.saveHint(ApiConfig.createJsonBody(params)) },
            {
                if (it.code == 0) {
                    //更改成功
                    callback.invoke(true)
                    // The field changes only after the server accepts the value; on a non-zero
                    // code it is set to the opposite of the requested value, which assumes the
                    // switch held !boolean before the change.
                    updateByKey(key, boolean)
                } else {
                    //更改失败
                    callback.invoke(false)
                    updateByKey(key, !boolean)
                    ToastHelper.showToast(it.msg)
                }
            }, { exception ->
                updateByKey(key, !boolean)
                ToastHelper.showToast(exception.errorMessage)
            }, true
        )
    }

    internal fun updateGrabTts(newOrderGrabTtsNotice: Boolean) {
        Logger.log("updateNewOrderGrabTtsNotice " + newOrderGrabTtsNotice)
        //播报文字抢单提示
        this.grabTtsNotice.set(newOrderGrabTtsNotice)
        // ObservableField.set does not notify when the value is unchanged, so notifyChange forces
        // bound views to re-read it, for example to move a switch back after a rejected save.
        this.grabTtsNotice.notifyChange();
        TtsSettings.setOrderAutoCallEnabled(newOrderGrabTtsNotice)
    }

    internal fun updateJumpNotice(newOrderJumpNotice: Boolean) {
        Logger.log("updateNewOrderJumpNotice " + newOrderJumpNotice)
        // Only a request to enable is checked: from API 23 up, without overlay permission the
        // field is forced to false, while turning the flag off always passes through.
        if (newOrderJumpNotice && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(
                appContext
            )
        ) {
            //没权限  不通过
            Logger.log("updateNewOrderJumpNotice 没有权限")
            this.newOrderJumpNotice.set(false)
        } else {
            this.newOrderJumpNotice.set(newOrderJumpNotice)
        }
        this.newOrderJumpNotice.notifyChange()
        TtsSettings.setNoticeEnabled(newOrderJumpNotice)
    }

    internal fun updateStartPointNameTts(backGrabTtsNotice: Boolean) {
        Logger.log("newStartPointNameTtsNotice " + backGrabTtsNotice)
        this.startPointNameTts.set(backGrabTtsNotice)
        this.startPointNameTts.notifyChange();
        TtsSettings.setBackTtsEnabled(backGrabTtsNotice)
    }

    internal fun updateBackPlay(backPlayBool: Boolean) {
        Logger.log("back_play $backPlayBool")
        backPlay.set(backPlayBool)
        backPlay.notifyChange()
        TtsSettings.setTtsEnabled(backPlayBool)
    }

    fun updateAutoCall(autoCallBool: Boolean) {
        Logger.log("auto_call $autoCallBool")
        var newAutoCall = autoCallBool

        // This follows the same rule for CALL_PHONE: enabling without the runtime permission
        // leaves the field false.
        if (newAutoCall && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            !PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)
        ) {
            //没权限  不通过
            Logger.log("auto_call 没有权限")
            newAutoCall = false
        }

        autoCall.set(newAutoCall)
        autoCall.notifyChange()
        TtsSettings.setOrderJumpEnabled(autoCallBool)
    }

    internal fun updateByKey(key: String, value: Boolean) {
        Logger.log("播报设置" + key + " " + value)
        // Keys not listed reach the empty else branch and change nothing.
        when (key) {
            voicePlayKey -> {
                // For example, updateByKey(voicePlayKey, false) clears both grabTtsNotice and
                // startPointNameTts, while true sets only grabTtsNotice.
                updateGrabTts(value)
                // 关闭抢单提醒时一并关闭起点名称播报
                if (!value) {
                    updateStartPointNameTts(value)
                }
            }
            locationPlayKey -> {
                updateStartPointNameTts(value)
            }
            appAwakenKey -> {
                updateJumpNotice(value)
            }
            backPlayKey -> {
                updateBackPlay(value)
            }
            autoCallKey -> {
                updateAutoCall(value)
            }
            else -> {}
        }
    }

    /**
     * The key strings match the field names read from the noticeSettings response. The getters let
     * other classes pass them to postTtsGrabSettings.
     */
    companion object {
        private val voicePlayKey = "voice_play" //抢单提醒
        private val locationPlayKey = "location_play" //报空驶里程起点名称
        private val appAwakenKey = "app_awaken" //唤醒App
        private val backPlayKey = "back_play"
        private val autoCallKey = "auto_call" //自动拨打联系人电话


        fun getVoicePlayKey(): String {
            return voicePlayKey
        }

        fun getLocationPlayKey(): String {
            return locationPlayKey
        }

        fun getAppAwakenKey(): String {
            return appAwakenKey
        }

        fun getBackPlayKey(): String {
            return backPlayKey
        }

        fun getAutoCallKey(): String {
            return autoCallKey
        }
    }

}
