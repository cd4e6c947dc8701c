/*
 * Runs the check-in and check-out flow for a driver screen through the shared request helper. Each
 * method calls one apiService endpoint and reports the result through a caller's callback, a
 * SingleLiveEvent, a toast or a dialog. currentDate is the one piece of shared state: refreshDate
 * stamps it as yyyy-MM-dd, and callers can set or read it.
 */
package com.milevia.baseapp.mvvm.viewmodel

import android.app.Activity
import logging.Logger
import com.milevia.baseapp.mvvm.model.data.bean.SignRecordInfo
import com.milevia.baseapp.mvvm.model.data.bean.UserInfo
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.ext.showEmptyDataError
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent
import com.milevia.basecomponent.ext.request
import com.milevia.basecomponent.network.AppException
import dates.DateUtils
import debug.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.ToastHelper
import java.util.ArrayList
import java.util.Date

class SignViewModel : BaseViewModel() {
    private val userInfoEvent: SingleLiveEvent<UserInfo> = SingleLiveEvent()
    private val signStatusEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Marked volatile so that a value written by refreshDate or setCurrentDate on one thread is
     * seen by getCurrentDate on another.
     */
    @Volatile
    private var currentDate: String = ""


    /**
     * Stores today in the machine form yyyy-MM-dd and returns the same day in a Chinese display
     * form; only the stored form is kept.
     */
    fun refreshDate(): String {
        currentDate = DateUtils.dateToString(Date(System.currentTimeMillis()), "yyyy-MM-dd")
        return DateUtils.dateToString(Date(System.currentTimeMillis()), "yyyy年M月d日")
    }

    fun setCurrentDate(value: String) {
        currentDate = value
    }

    fun getCurrentDate(): String {
        return currentDate
    }

    fun getSignStatusEvent(): SingleLiveEvent<Boolean> {
        return signStatusEvent
    }

    fun getUserInfoEvent(): SingleLiveEvent<UserInfo> {
        return userInfoEvent
    }

    fun recordList(
        date: String, success: (ArrayList<SignRecordInfo>) -> Unit, error: (AppException) -> Unit
    ) {
        request({ apiService.getSignRecords(date) }, {
            // A nonzero code counts as failure. The message is toasted, logged and wrapped into an
            // AppException, so both failure paths end in the error callback.
            if (it.code == 0) {
                success(it.data)
            } else {
                ToastHelper.showToast(it.msg)
                Logger.log("获取出车记录失败" + it.msg)
                error(AppException(it.code, it.msg))
            }

        }, {
            ToastHelper.showToast(it.errorMsg)
            error(it)
        }, false)
    }

    fun requestCheckThereUsersLogin(activity: Activity, success: (Boolean, Int) -> Unit) {
        request({ apiService.hasSignedDriver() }, {
            // A nonzero code leads to a confirmation prompt whose text says that going out will
            // sign other drivers off; the second argument to success is 0 on every path.
            if (it.code != 0) {
                // Launched on the main dispatcher because showing the dialog needs the UI thread.
                GlobalScope.launch(Dispatchers.Main) {
                    //延迟200毫秒后再弹出确认对话框
                    delay(200)
                    ErrorDialog.showDialog(
                        activity,
                        "车辆营运中，确认出车会将其他司机收车下线。",
                        "取消",
                        "确认",
                        {
                            success(true, 0)
                        },
                        {
                            success(false, 0)
                        }
                    )
                }
            } else {
                success(true, 0)
            }
        }, {
            // On a request failure only a toast is shown, and success is never called.
            ToastHelper.showToast(it.errorMsg)
        })
    }

    /**
     * @param signIn 是否点击的上班
     */
    fun signIn(signIn: Boolean, onRefresh: (t: Int) -> Unit) {
        request({
            // A true flag sends "signIn" and a false flag sends "signOut".
            apiService.getSignStatus(if (signIn) "signIn" else "signOut")
        }, {
            // Only code 0 posts the new state to observers and notifies TtsUtil; onRefresh
            // receives the code on both branches.
            if (it.code == 0) {
                getSignStatusEvent().value = signIn
                TtsUtil.onTripStateChanged(signIn)
                onRefresh(it.code)
            } else {
                onRefresh(it.code)
                it.showEmptyDataError()
                DebugLog.w("是出车操作？" + signIn)
            }
        }, {
            ToastHelper.showToast(it.errorMsg)
        }, true)
    }

    fun takingStatus(success: (Boolean) -> Unit) {
        request({ apiService.getHomeOrderDetail() }, {
            // A failure, missing data or a null status all reduce to success(false), so callers
            // cannot tell an error apart from a false status.
            if (it.code == 0 && it.data != null) {
                success(it.data?.status ?: false)
            } else {
                success(false)
            }
        }, {
            success(false)
        })
    }
}
