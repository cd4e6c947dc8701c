/*
 * Fetches order details and paged order lists from apiService, running each call through
 * launchRequest and branching on the response code. Code 0 passes the data to success. On a
 * nonzero code, the detail call only shows a toast and logs, while the list call also sends an
 * AppException to error. Request failures reach error in both cases.
 */
package com.milevia.baseapp.mvvm.viewmodel

import androidx.databinding.ObservableField
import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListNew
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.launchRequest
import com.milevia.basecomponent.network.AppException
import debug.DebugLog

class RequestOrderViewModel : BaseViewModel() {

//获取订单详情数据
    val mOrderDetailInfo : ObservableField<OrderDetailInfo> by lazy { ObservableField<OrderDetailInfo>() }



    /**
     * 获取订单详情
     */
    fun getOrderDetail(orderNo:String,success: (OrderDetailInfo) -> Unit,  error: (AppException) -> Unit,businessType: Int? = null) {
        DebugLog.w( "获取订单详情")
        // With no businessType the plain detail endpoint is used, and otherwise getOrderInfoByType
        // is called with that type.
        launchRequest({ if(businessType == null) apiService.getOrderDetail(orderNo) else apiService.getOrderInfoByType(orderNo,businessType!!) },
            { resp ->
                if (resp.code == 0){
                    success(resp.data)
                }else{
                    // A nonzero code calls neither success nor error, so the caller gets no
                    // callback.
                    ToastHelper.instance.showToast(resp.msg)
                    DebugLog.w( "获取订单数据失败")
                }

            },
            {
                error(it)
                DebugLog.w( "获取订单详情"+it)
                ToastHelper.instance.showToast(it.errorMsg)
            })
    }


    /**
     * 获取订单列表
     */
    fun getOrderList(pageNum:Int, business_type:Int,driver_order_state:Int?,  success: (OrderListNew.Data) -> Unit, error: (AppException) -> Unit, pageSize: Int = 10) {
        DebugLog.w( "获取订单列表")
        // A null driver_order_state selects getOrderList, and any other value selects
        // getFinishOrderList filtered by that state.
        launchRequest({ if (driver_order_state == null) apiService.getOrderList(pageNum,pageSize,business_type) else apiService.getFinishOrderList(pageNum,pageSize,business_type,driver_order_state!!) },
            { resp ->
                if (resp.code == 0){
                    success(resp.data)
                }else{
                    ToastHelper.instance.showToast(resp.msg)
                    // The nonzero code and its message are wrapped in an AppException, so callers
                    // handle them the same way as request failures.
                    error(AppException(resp.code,resp.msg,null))
                }

            },
            {
                error(it)
            })
    }

}
