/*
 * Sends violation-disposal, history-order, violation-page and user-detail requests through the
 * shared request helper and hands each result to caller callbacks or a toast. In every method the
 * first lambda calls apiService, the second handles the parsed response and the third gets an
 * AppException. Three of the four methods treat code 0 as success.
 */
package com.milevia.baseapp.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.ToastHelper
import app.net.ApiConfig
import com.milevia.baseapp.mvvm.model.data.bean.UserDetail
import com.milevia.baseapp.mvvm.model.data.bean.order.ListPageHistoryOrderListData
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.data.bean.violataion.Data
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.request
import com.milevia.basecomponent.network.AppException

class RequestViolationViewModel() : BaseViewModel() {
    @Volatile
    var orderDetailLiveData: MutableLiveData<OrderDetailInfo> = MutableLiveData()

    /**
     * Posts the order number as a JSON body. The server's message is toasted whatever its code,
     * and a failure toasts the exception's errorMsg.
     */
    fun disposalReport(
        orderNo: String
    ) {
        request({
            var body = HashMap<String, Any>()
            body["order_no"] = orderNo
            apiService.reportDisposal(ApiConfig.instance.createJsonBody(body))
        }, {
            ToastHelper.instance.showToast(it.msg)
        }, {
            ToastHelper.instance.showToast("${it.errorMsg}")
        }, true)
    }


    /**
     * 查询历史订单
     */
    fun getHistoricalOrderList(
        start_time: String,
        end_time: String,
        pageNum: Int,
        success: ((data: ListPageHistoryOrderListData) -> Unit),
        error: (e: AppException) -> Unit,
        pageSize: Int = 1
    ) {
        request({
            apiService.getHistoryOrderList(start_time,end_time,pageNum, pageSize)
        }, {
            // A non-zero code is toasted and wrapped in an AppException, so the caller's error
            // callback handles server and transport failures the same way.
            if (it.code == 0) {
                success.invoke(it.data)
            } else {
                ToastHelper.instance.showToast(it.msg)
                error.invoke(AppException(it.code, it.msg, null))
            }
        }, {
            error.invoke(it)
        }, true)

    }

    fun getViolationList(
        pageNum: Int,
        success: (data: Data) -> Unit,
        error: (e: AppException) -> Unit,
        pageSize: Int = 10
    ) {
        // No trailing flag is passed here, so request uses its default, unlike the other three
        // calls.
        request({
            apiService.disposalPage(pageNum, pageSize)
        }, {
            // A null response calls neither callback, so the caller gets no result.
            if (it != null) {
                if (it.code == 0) {
                    success.invoke(it.data)
                } else {
                    ToastHelper.instance.showToast(it.msg)
                    error.invoke(AppException(it.code, it.msg, null))
                }
            }
        }, {
            error.invoke(it)
        })
    }

    fun userDetails(success: (data: UserDetail?) -> Unit) {
        request({
            apiService.getUserDetail()
        }, {
            // A non-zero code only shows a toast, and success is not called.
            if (it.code == 0) {
                success.invoke(it.data)
            } else {
                ToastHelper.instance.showToast(it.msg)
            }
        }, {
            ToastHelper.instance.showToast("${it.errorMsg}")
        }, true)
    }
}
