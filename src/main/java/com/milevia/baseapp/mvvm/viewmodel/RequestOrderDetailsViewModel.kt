/*
 * Runs the network calls for an order screen: loading order details, polling fee details until the
 * fare exists, confirming and changing fees, uploading verification and submitting a route
 * evaluation. Each method hands launchRequest a request block, a success block and an error block,
 * and results go back through the caller's callbacks. Fee details are also published through
 * feeDetails. retryCount is shared by every requestFeeDetails call, so overlapping fee polls count
 * against the same limit.
 */
package com.milevia.baseapp.mvvm.viewmodel

import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData
import app.common.ToastHelper
import logging.Logger
import com.milevia.baseapp.mvvm.model.data.bean.FeesParams
import com.milevia.baseapp.mvvm.model.data.bean.RoutingParams
import com.milevia.baseapp.mvvm.model.data.bean.meter.MeterFeeDetailsBean
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.baseapp.mvvm.view.page.home.activity.GrabHallOrderActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.launchRequest
import com.milevia.basecomponent.network.AppException
import com.milevia.basecomponent.network.EmptyData
import debug.DebugLog
import fee.FeeConfirmNotifier

class RequestOrderDetailsViewModel : BaseViewModel() {
    /**
     * retryCount is raised before each request and compared after it. Starting from 0, attempts 1
     * to 5 are retried automatically. Attempt 6 gives 6 > 5 and shows the dialog, so six requests
     * are made with five 800 ms waits.
     */
    val maxRetryCount = 5
    /**
     * Volatile makes each write visible to other threads. The value goes back to 0 after a
     * generated fare or when the retry dialog opens.
     */
    @Volatile
    var retryCount = 0
    /**
     * Set only when the fare has been generated. LiveData's value setter must be called on the
     * main thread, so this relies on launchRequest's success block running there.
     */
    val feeDetails = MutableLiveData<MeterFeeDetailsBean>()


    /**
     * 获取订单详情
     *
     * @param orderNo   业务单号
     * @param success   返回{@link OrderDetailInfo}
     * @param error     异常处理
     * @param showLoading 是否显示进度条
     * @param businessType 业务类型，为空时仅按单号查询
     *
     * */

    fun getOrderDetail(
        orderNo: String,
        success: (OrderDetailInfo) -> Unit,
        error: (error: AppException) -> Unit,
        showLoading: Boolean = false,
        businessType: Int ? = null
    ) {
        DebugLog.log("获取订单详情")
        launchRequest(
            request = {
                if (businessType == null){
                    apiService.getOrderDetail(orderNo)
                }else{
                    apiService.getOrderInfoByType(orderNo, businessType)
                }
            },
            success = {
                if (it.code == 0) {
                    success(it.data)
                } else {
                    ToastHelper.showToast(it.msg)
                    DebugLog.log("获取订单数据失败")
                }
            },
            error = {
                error(it)
                DebugLog.log("获取订单详情$it")
                ToastHelper.showToast(it.errorMessage)
            },
            showLoading = showLoading
        )
    }

    /**
     * 查询订单手续费
     *
     * @param orderNo   业务单号
     * @param business_type 业务类型
     * @param success   返回{@link MeterFeeDetailsBean}
     *
     * */

    fun requestFeeDetails(orderNo: String, business_type: Int, success: (MeterFeeDetailsBean) -> Unit) {
        DebugLog.log("获取机技巧费用")
        launchRequest(
            request = {
                if (retryCount > 0) {
                    delay(800)
                }
                retryCount++
               apiService.getChargeFee(orderNo, business_type)
            },
            success = {
                if (it.code == 0) {
                    // 费用未生成时重新查询，超过最大次数后弹窗由用户重试
                    if (it.data.fare_generated) {
                        feeDetails.value = it.data
                        // Reset so the next fetch starts without delay.
                        retryCount = 0
                        // Missing pay flags are stored as false.
                        MeterFeeDetailsBean.savePay(it.data?.has_offline_pay?:false, it.data?.has_online_pay?:false)
                        success(it.data)
                    } else if (retryCount > maxRetryCount) {
                        DebugLog.log("获取机技巧费用 ${it.data} $retryCount")
                        ErrorDialog.showGetFreeDetailsDialog {
                            requestFeeDetails(orderNo, business_type,success)
                        }
                        // Reset after the dialog is shown, so a retry from the dialog begins a
                        // fresh cycle of six attempts.
                        retryCount = 0
                    } else {
                        // Each retry is a new launchRequest, and the loading indicator is shown
                        // again.
                        requestFeeDetails(orderNo, business_type,success)
                    }
                } else {
                    DebugLog.log("获取机技巧费用 ${it.code}")
                    ToastHelper.showToast(it.msg)
                }
            },
            error = {
                Logger.error("获取费用信息异常" + it.errorMessage)
                ErrorDialog.showGetFreeDetailsDialog {
                    requestFeeDetails(orderNo, business_type,success)
                }
            },
            showLoading = true
        )

    }


    /**
     * 发起收款
     *
     * @param orderNo 收款参数
     * @param success   返回{@link EmptyData}
     *
     * */

    fun requestDriverConfirmFees(orderNo:FeesParams, success: (EmptyData) -> Unit, error: (error: AppException) -> Unit) {
        DebugLog.log("发起收款")
        launchRequest(
            request = {
                GrabHallOrderActivity.lastLocation?.let { orderNo.driver_point = RoutingParams.Point(it.latitude, it.longitude) }
                apiService.driverConfirmFee(orderNo)
            },
            success = {
                FeeConfirmNotifier.onFeesConfirmed()
                success(it)
            },
            error = {
                error(it)
                DebugLog.log("发起收款$it")
                ToastHelper.showToast(it.errorMessage)
            },
            showLoading = false
        )
    }

    /**
     * 修改费用
     *
     * @param orderNo 收款参数
     * @param success   返回{@link EmptyData}
     *
     * */
    fun requestUpdateOrderAmount(orderNo: FeesParams, success: (EmptyData) -> Unit, error: (error: AppException) -> Unit) {
        DebugLog.log("修改金额")
        launchRequest(
            request = {
                apiService.updateOrderAmount(orderNo)
            },
            success = RequestOrderDetailsViewModelRequestUpdateOrderAmountClosure2(success),
            error = RequestOrderDetailsViewModelRequestUpdateOrderAmountClosure3(error),
            showLoading = true
        )
    }
    /**
     * 上传验货证明
     *
     * @param success   返回{@link EmptyData}
     *
     * */
    fun requestVerificationDocuments(isVerified:Boolean, success: (EmptyData) -> Unit, error: (error: AppException) -> Unit) {
        // No showLoading is passed, so launchRequest's default applies; the error handler is also
        // given the success callback.
        launchRequest(
            request = RequestOrderDetailsViewModelRequestVerificationDocumentsClosure(isVerified),
            success = RequestOrderDetailsViewModelRequestVerificationDocumentsClosure2(success, isVerified),
            error = RequestOrderDetailsViewModelRequestVerificationDocumentsClosure3(success, error)
        )
    }

    /**
     * 提交路线评估
     *
     * @param orderNo   业务单号
     * @param businessType 业务类型
     * @param score_code  评分档位
     *
     * */

    fun submitRouteEvaluation( orderNo: String, businessType: Int, score_code: String,success: (EmptyData) -> Unit, error: (error: AppException) -> Unit) {
        // This call also relies on launchRequest's default for showLoading.
        launchRequest(
            request = RequestOrderDetailsViewModelSubmitRouteEvaluationClosure(orderNo, businessType, score_code),
            success = RequestOrderDetailsViewModelSubmitRouteEvaluationClosure2(success),
            error = RequestOrderDetailsViewModelSubmitRouteEvaluationClosure3(error)
        )
    }


}
