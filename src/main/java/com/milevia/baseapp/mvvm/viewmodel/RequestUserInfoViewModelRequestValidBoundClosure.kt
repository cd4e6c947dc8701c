/*
 * Suspend block that returns the vehicle-bound check response as received; it carries EmptyData,
 * so its outcome is read from code and msg.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData

/**
 * 检查车辆绑定状态
 */
internal class RequestUserInfoViewModelRequestValidBoundClosure : suspend () -> ApiResponse<EmptyData> {

   override suspend fun invoke(): ApiResponse<EmptyData> {
      return apiService.getVehicleBound()
   }
}
