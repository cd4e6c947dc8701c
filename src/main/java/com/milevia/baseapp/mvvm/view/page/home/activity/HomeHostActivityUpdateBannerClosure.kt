/*
 * Wraps the carousel-list request as a suspending function object, so a caller can run it and get
 * back the raw ApiResponse of banner beans.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.banner.HomeBannerBean
import com.milevia.baseapp.mvvm.model.data.network.getApiService

/**
 * 轮播图
 */
internal class HomeHostActivityUpdateBannerClosure : suspend () -> ApiResponse<List<HomeBannerBean>> {
    override suspend fun invoke(): ApiResponse<List<HomeBannerBean>> = getApiService().queryCarouselList()
}
