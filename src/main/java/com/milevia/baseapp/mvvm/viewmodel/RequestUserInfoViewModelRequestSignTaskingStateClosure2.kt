/*
 * Handles the user-info response, then chains a home-order-detail request and reports the sign
 * state and order status through signAndTakingState. The two values are kept in shared
 * AtomicReferences. sign is set only when the user-info response has code 0 and data. takingState
 * is set only when the order-detail response has code 0 and a non-null order, so a failed step
 * leaves the earlier value in place. Both the success and error handlers of the chained request
 * call signAndTakingState, so either outcome reports the pair.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.UserInfo
import com.milevia.baseapp.mvvm.model.data.bean.home.HomeOrderDetail
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.ext.launchRequest
import com.milevia.basecomponent.network.AppException
import java.util.concurrent.atomic.AtomicReference
import state.ResultState

/**
 * 成功回调
 *功能：处理用户签到状态和接单状态的查询响应
 */
internal class RequestUserInfoViewModelRequestSignTaskingStateClosure2(
    private val sign: AtomicReference<Boolean?>,
    private val viewModel: RequestUserInfoViewModel,
    private val takingState: AtomicReference<Boolean?>,
    private val signAndTakingState: (Boolean?, Boolean?) -> Unit
) : (ApiResponse<UserInfo>) -> Unit {

    override fun invoke(response: ApiResponse<UserInfo>) {
        handleUserInfoResponse(response)
    }

    private fun handleUserInfoResponse(response: ApiResponse<UserInfo>) {
        val userInfo = response.data
        // A code-0 response without data posts nothing, but the order request below still runs.
        if (response.code == 0 && userInfo != null) {
            sign.set(userInfo.sign_state)
            viewModel.userInfo.postValue(ResultState.success(userInfo))
        }

        // 继续查询首页订单详情
        viewModel.launchRequest(
            block = { apiService.getHomeOrderDetail() },
            success = { homeOrderDetail ->
                handleHomeOrderDetailResponse(homeOrderDetail)
            },
            error = { error ->
                handleHomeOrderDetailError(error)
            }
        )
    }

    /**
     * 处理首页订单详情响应
     */
    private fun handleHomeOrderDetailResponse(
        homeOrderDetail: ApiResponse<HomeOrderDetail>
    ) {
        val order = homeOrderDetail.data
        if (homeOrderDetail.code == 0) {
            if (order != null) {
                takingState.set(order.status)
                viewModel.homeOrderDetail.value = order
            }
        }
        // Also reached on a non-zero code or a null order; takingState then passes its earlier
        // value, which is null if it was never set.
        signAndTakingState(sign.get(), takingState.get())
    }

    /**
     * 处理首页订单详情错误
     */
    private fun handleHomeOrderDetailError(error: AppException) {
        signAndTakingState(sign.get(), takingState.get())
    }
}
