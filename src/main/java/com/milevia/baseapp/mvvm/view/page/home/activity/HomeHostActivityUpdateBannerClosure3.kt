/*
 * Failure callback for the banner refresh. It only writes the exception to
 * RegularlyObtainDataUtil.log and leaves the current banners unchanged.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import com.milevia.baseapp.mvvm.model.util.update.RegularlyObtainDataUtil
import com.milevia.basecomponent.network.AppException

internal object HomeHostActivityUpdateBannerClosure3 : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        RegularlyObtainDataUtil.log("定期任务 ->更新Banner$it")
    }
}
