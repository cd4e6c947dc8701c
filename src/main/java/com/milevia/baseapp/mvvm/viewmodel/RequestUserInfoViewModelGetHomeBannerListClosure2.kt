/*
 * Success handler for the banner request: on code 0 it posts the banner list to the shared
 * eventBus LiveData, otherwise it toasts the response message.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.banner.HomeBannerBean
import app.common.ToastHelper

internal object RequestUserInfoViewModelGetHomeBannerListClosure2 : (ApiResponse<List<HomeBannerBean>>) -> Unit {
    override fun invoke(result: ApiResponse<List<HomeBannerBean>>) = onBannerListLoaded(result)

    fun onBannerListLoaded(result: ApiResponse<List<HomeBannerBean>>) {
        if (result.code == 0) {
            // A null data field becomes an empty list, so observers receive an empty list rather
            // than null.
            val banners = if (result.data == null) arrayListOf() else result.data
            eventBus.bannerLiveData.postValue(banners)
        } else {
            ToastHelper.instance.showToast(result.msg)
        }
    }
}
