/*
 * Turns login, verification-code, password and account actions into network requests whose
 * outcomes are published as ResultState values. Each method builds a string-keyed map where input
 * is needed, wraps it with ApiConfig as a JSON or encrypted body, and passes the call to
 * launchRequest together with the SingleLiveEvent that observers watch. Login, logout and
 * verification-code requests pass an extra true flag to launchRequest. hasUnPaidOrder reports
 * through a callback instead of an event.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.net.ApiConfig
import logging.Logger
import com.milevia.baseapp.mvvm.model.data.bean.LoginInfo
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.data.network.apiServiceNoHead
import com.milevia.baseapp.mvvm.model.util.map.MapUtilPrivacy
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent
import com.milevia.basecomponent.ext.launchRequest
import com.milevia.basecomponent.ext.launchRequestWithError
import com.milevia.basecomponent.network.AppException
import com.milevia.basecomponent.network.EmptyData
import state.ResultState
import app.common.ToastHelper

/**
 * @Description 短信登录、密码登陆、忘记密码、设置新密码、修改密码、注销账号
 */
class RequestLoginRegisterViewModel : BaseViewModel() {

    /**
     * Each action has its own event, so an observer of one result never sees another action's
     * outcome.
     */
    val pwdLoginResult = SingleLiveEvent<ResultState<LoginInfo>>()
    val phoneLoginResult = SingleLiveEvent<ResultState<LoginInfo>>()
    val verificationCodeResult = SingleLiveEvent<ResultState<EmptyData>>()
    val setPasswordResult = SingleLiveEvent<ResultState<EmptyData>>()
    val changePasswordResult = SingleLiveEvent<ResultState<EmptyData>>()
    val cancelAccountResult = SingleLiveEvent<ResultState<EmptyData>>()//注销账号
    val logoutResult = SingleLiveEvent<ResultState<EmptyData>>()

    fun cancelAccount(mileviaToken: String = "") {
        launchRequest({
            apiService.logOff()
        }, cancelAccountResult)
    }


    /**
     * The three arguments map to old_password, new_password and confirm_password in that order.
     */
    fun changePassword(oldPassword: String, newPassword: String, currentPassword: String) {
        val map: HashMap<String, Any> = HashMap()
        map["old_password"] = oldPassword
        map["new_password"] = newPassword
        map["confirm_password"] = currentPassword
        launchRequest({
            apiService.updatePassword(ApiConfig.createJsonBody(map))
        }, changePasswordResult)
    }

    /**
     * 获取验证码
     */
    fun getVerificationCodeReq(mobile: String, type: String = "") {
        Logger.log("获取验证码" + mobile)
        val map: HashMap<String, Any> = HashMap()
        map["phone"] = mobile
        // An empty type falls back to DRIVER_LOGIN, so getVerificationCodeReq(mobile) asks for a
        // login code, while any non-empty type is sent as biz_code unchanged.
        if (type.isEmpty()) {
            map["biz_code"] = "DRIVER_LOGIN"
        } else {
            map["biz_code"] = type
        }
        launchRequest({
            apiServiceNoHead.requestVerifyCode(ApiConfig.createJsonBody(map))
        }, verificationCodeResult, true)
    }

    /**
     * Passes this view model and both callbacks straight to MapUtilPrivacy.fetchMapKey, which
     * decides which callback runs.
     */
    public fun runWithPrivacyConsent(success: () -> Unit, error: (AppException) -> Unit) {
        MapUtilPrivacy
            .fetchMapKey(this, success, error)
    }

    /**
     * 通过手机号验证码登录
     */
    fun loginByPhoneReq(
        mobile: String,
        verificationCode: String,
        ip_address: String,
        mac_address: String
    ) {
        val map: HashMap<String, Any> = HashMap()
        map["phone"] = mobile
        map["code"] = verificationCode
        map["ip_address"] = ip_address
        map["mac_address"] = mac_address
        launchRequest({
            // Unlike the verification-code request, the login maps go out through
            // createEncryptedBody rather than createJsonBody.
            apiServiceNoHead.codeCommit(ApiConfig.createEncryptedBody(map))
        }, phoneLoginResult, true)
    }

    /**
     * 通过用户名密码登录
     */
    fun loginByPwd(username: String, password: String) {
        val map: HashMap<String, Any> = HashMap()
        map["login_name"] = username
        map["password"] = password
        launchRequest({
            apiServiceNoHead.passwordCommit(ApiConfig.createEncryptedBody(map))
        }, pwdLoginResult, true)
    }

    fun logout() {
        launchRequest({
            apiService.logOut()
        }, logoutResult, true)
    }

    fun setNewPasswordReq(newPassword: String, ) {
        val map: HashMap<String, Any> = HashMap()
        map["password"] = newPassword

        // The request is a closure object built from the map rather than an inline lambda; its
        // result lands in setPasswordResult.
        launchRequest(RequestLoginRegisterViewModelSetNewPasswordReqClosure(map), setPasswordResult)
    }

    fun hasUnPaidOrder(success: (Boolean) -> Unit) {
        launchRequestWithError({
            apiService.hasUnpaidOrder()
        }, {
            // Only code 0 calls success with the returned data. Any other code shows the server
            // message as a toast, and success is never called.
            if (it.code == 0) {
                success.invoke(it.data)
            } else {
                ToastHelper.instance.showToast("${it.message}")
            }

        })
    }
}
