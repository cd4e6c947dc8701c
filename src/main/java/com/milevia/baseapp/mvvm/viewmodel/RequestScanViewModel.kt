/*
 * Wraps five QR-code server calls in BaseViewModel's request helper: the vehicle bind list, bind
 * details, QR login, a first-step bind and a bind confirmation. Each method passes three lambdas:
 * the API call, a handler for the response, and a handler for a failed request. Results go back to
 * the caller only through callbacks. A non-zero code either toasts the server message or goes to a
 * caller-supplied error callback, and every failed request toasts its errorMsg.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.bean.bindScan.VehicleBindDetail
import com.milevia.baseapp.mvvm.model.data.bean.bindScan.VehicleBindStatus
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent
import com.milevia.basecomponent.ext.request
import com.milevia.basecomponent.network.EmptyData
import java.util.ArrayList

class RequestScanViewModel: BaseViewModel() {
    /**
     * 请求扫码绑定车辆列表信息
     */
    fun requestScanVehicleBindStatusList(success: (ArrayList<VehicleBindStatus>?) -> Unit) {
        // The first lambda issues the call, the second checks the response code, and the third
        // only shows the failure message.
        this.request({
            apiService.scanQrCodeGetVehicleBoundList()
        }, {
            // Code 0 means success; any other code, for example 1, skips success and only toasts
            // msg, so the caller gets no callback.
            if (it.code == 0) {
                success(it.data)
            }else{
                ToastHelper.instance.showToast(it.msg)
            }
        }, {
            ToastHelper.instance.showToast(it.errorMsg)
        })
    }


    /**
     * 请求扫码绑定之后的车辆绑定详情信息
     */
    var vehicleBindDetailLiveData = SingleLiveEvent<VehicleBindDetail>()
    fun requestScanVehicleQrcodeBoundDetails(qrcode:String, success: (VehicleBindDetail) -> Unit) {
        this.request({
            apiService.queryQrCode(qrcode)
        }, {
            if (it.code == 0) {
                success(it.data)
            }else{
                ToastHelper.instance.showToast(it.msg)
            }
        }, {
            ToastHelper.instance.showToast(it.errorMsg)
        })
    }


    /**
     * 二维码登录
     */
    fun scanConfirmLogin(
        qrcode: String,
        bindSuccess: (EmptyData) -> Unit,
        bindError: (EmptyData) -> Unit) {
        // Unlike the list and detail requests, a non-zero code hands the whole response to
        // bindError, so the caller decides what to show.
        this.request({
            apiService.confirmQrLogin(qrcode)
        }, {
            if (it.code == 0) {
                bindSuccess(it)
            } else {
                bindError(it)
            }
        }, {
            ToastHelper.instance.showToast(it.errorMsg)
        })
    }
    /**
     * 二维码(一次)扫码绑定
     */
    fun scanVehicleBindQRCode(
        qrcode: String,
        bindSuccess: (EmptyData) -> Unit,
        bindError: (EmptyData) -> Unit
    ) {
        // This is the first of the two bind steps named in the comments, and its response is split
        // on code 0 as in scanConfirmLogin.
        this.request({
            apiService.changeVehicle(qrcode)
        }, {
            if (it.code == 0) {
                bindSuccess(it)
            } else {
                bindError(it)
            }
        }, {
            ToastHelper.instance.showToast(it.errorMsg)
        })
    }
    /**
     * 二维码(二次)确认绑定
     */
    fun scanVehicleBindQRCodeConfirm(
        qrcode: String,
        bindSuccess: (EmptyData) -> Unit,
        bindError: (EmptyData) -> Unit
    ) {
        // Here the response handler is a separate closure object built from both callbacks rather
        // than an inline lambda.
        this.request({
            apiService.confirmBindQrcode(qrcode)
        }, RequestScanViewModelScanVehicleBindQRCodeConfirmClosure2(bindSuccess, bindError), {
            ToastHelper.instance.showToast(it.errorMsg)
        })
    }
}
