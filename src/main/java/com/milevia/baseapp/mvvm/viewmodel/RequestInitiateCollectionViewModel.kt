/*
 * Backs a payment-collection screen by sending server requests through the base request helper and
 * passing the results to caller callbacks, showing toasts on failure. Two jobs are kept as state.
 * yangzhaoJob blocks a second order placement while the first is still running. loopJob holds the
 * current payment-state poll: loopPayState replaces it, and cancelLoopPayState stops it.
 */
package com.milevia.baseapp.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.bean.FeesYangZhaoBean
import com.milevia.baseapp.mvvm.model.data.bean.FeesYangZhaoParams
import com.milevia.baseapp.mvvm.model.data.bean.meter.MeterFeeDetailsBean
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.ParamsCommitPaid
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.util.grab.ErrGrabOrder
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.request
import com.milevia.basecomponent.network.AppException
import debug.DebugLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import payment.PaidOrderHandler

class RequestInitiateCollectionViewModel : BaseViewModel() {
    /**
     * Job of the latest generateYangzhaoOrder request, checked before a new order is placed.
     */
    private var yangzhaoJob: Job? = null
    /**
     * The running pay-state poll, which is cancelled before a new one starts.
     */
    private var loopJob: Job? = null

    /**
     * 获取支付码
     */
    fun getPayCode(orderNo: String, businessType: Int, success: (OrderDetailInfo?) -> Unit, error: (AppException) -> Unit) {
        request({ apiService.getPayCode(orderNo,businessType) }, {
            if (it.code == 0) {
                // Saves which payment channels are offline or online; if data is null, both are
                // saved as false.
                MeterFeeDetailsBean.savePay(it.data?.has_offline_pay == true, it.data?.has_online_pay == true)
                success(it.data)
            } else {
                ToastHelper.showToast(it.msg)
                // A nonzero code still calls success, but with null, so callers must handle null;
                // error is called only when the request itself fails.
                success(null)
            }
        }, {
            ToastHelper.showToast(it.errorMessage)
            error(it)
        }, true)
    }

    /**
     * 提交已支付订单
     */
    fun commitPaid(paramsCommitPaid: ParamsCommitPaid, success: (Boolean, Int) -> Unit) {
        Logger.log("提交已支付订单$paramsCommitPaid")
        request({
            apiService.commitPayParams(paramsCommitPaid)
        }, {
            if (it.code == 0) {
                // The caller's callback runs before the paid-order handler and the order loop are
                // notified.
                success(true, 0)
                PaidOrderHandler.onPaid()
                OrderLoopHandler.endOrder()
            } else {
                ToastHelper.showToast(it.msg.toString())
                success(false, it.code)
            }
        }, {
            ToastHelper.showToast("确认支付出错" + it.errorMessage)
            success(false, it.errorCode)
        })
    }

    fun generateYangzhaoOrder(feesYangZhaoParams: FeesYangZhaoParams, success: (FeesYangZhaoBean) -> Unit){
        DebugLog.w("获取订单详情")
        // While an earlier placement is still active, the call shows a toast and returns without
        // sending a request.
        if (yangzhaoJob?.isActive == true) {
            ToastHelper.showToast("请勿重复提交")
            return
        }
        yangzhaoJob = request({
            apiService.placeYangzhaoOrder(feesYangZhaoParams)
        }, {
            if (it.code == 0) {
                success(it.data)
            } else {
                // The no-accepting-orders code fails without a toast; any other nonzero code shows
                // the server message, and success is not called.
                if (it.code != ErrGrabOrder.ERR_NO_ACCEPTING_ORDERS.code.toInt()) {
                    ToastHelper.showToast(it.msg)
                }
                DebugLog.w("获取订单数据失败")
            }
        }, {
            DebugLog.w("获取订单详情" + it.toString())
            ToastHelper.showToast(it.errorMessage)
        }, true)
    }

    fun getVehicleNo(vehicleNo: (String) -> Unit) {
        request({
            apiService.getUserInfo()
        }, RequestInitiateCollectionViewModelGetVehicleNoClosure2(vehicleNo), {
            ToastHelper.showToast(it.errorMessage)
        }, true)
    }

    /**
     * Queries the payment state after a one-second delay, replacing any running poll.
     */
    fun loopPayState(orderNo: String, businessType: Int, success: (String) -> Unit) {
        cancelLoopPayState()
        loopJob = viewModelScope.launch {
            // The query starts one second after the call; a cancel during this wait means no
            // request is sent.
            delay(1000)
            val payStateJob = request(
                RequestInitiateCollectionViewModelLoopPayStateClosure1x1(orderNo, businessType),
                RequestInitiateCollectionViewModelLoopPayStateClosure1x2(this@RequestInitiateCollectionViewModel, orderNo, businessType, success),
                RequestInitiateCollectionViewModelLoopPayStateClosure1x3(this@RequestInitiateCollectionViewModel, orderNo, businessType, success)
            )
            // Waiting here keeps loopJob active until the request ends, so cancelling loopJob
            // interrupts the join, and finally cancels the request job as well.
            try {
                payStateJob.join()
            } finally {
                payStateJob.cancel()
            }
        }
    }

    fun cancelLoopPayState() {
        // Does nothing when no poll has started.
        loopJob?.cancel()
    }
}
