/*
 * Handles a banner response. On success it publishes the list to the shared event bus banner
 * LiveData. On failure it shows the server message as a toast.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.banner.HomeBannerBean

internal object HomeHostActivityUpdateBannerClosure2 : Function1<ApiResponse<List<HomeBannerBean>>, Unit> {
    override fun invoke(it: ApiResponse<List<HomeBannerBean>>) {
        handleBannerResponse(it)
    }

    private fun handleBannerResponse(it: ApiResponse<List<HomeBannerBean>>) {
        if (it.code == 0) {
            // A null data field becomes an empty list, so a success with no banners still replaces
            // what is shown.
            val data = it.data ?: ArrayList()
            // Post only when the list differs from the current one
            if (eventBus.bannerLiveData.value.toString() != data.toString()) {
                eventBus.bannerLiveData.postValue(data)
            }
        } else {
            ToastHelper.showToast(it.msg)
        }
    }
}
