/*
 * Suspend request closure that loads the home carousel list through apiService.queryCarouselList
 * and returns the ApiResponse of banners unchanged for the caller to handle.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.banner.HomeBannerBean
import com.milevia.baseapp.mvvm.model.data.network.apiService

internal class RequestUserInfoViewModelGetHomeBannerListClosure : suspend () -> ApiResponse<List<HomeBannerBean>> {
    override suspend fun invoke(): ApiResponse<List<HomeBannerBean>> =
        apiService.queryCarouselList()
}
