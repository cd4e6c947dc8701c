/*
 * Success callback for an OCR or license-photo update. It logs the message for the photo type
 * together with the server message, then asks the view model to reload the user detail.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import logging.Logger

internal class PersonalHomepageActivityCreateOcrOrUpdateResultStateClosure1x1(
    private val licenseType: Int,
    private val activity: PersonalHomepageActivity
) : Function1<com.milevia.basecomponent.network.EmptyData, Unit> {
    override fun invoke(it: com.milevia.basecomponent.network.EmptyData) {
        Logger.debug("图片识别-收到识别或者更新结果-${com.milevia.baseapp.mvvm.model.data.bean.PhotoType.INSTANCE.getPhotoTypeMsg(licenseType)}${it.msg}")
        activity.personalHomeViewModel.getUserInfoDetail()
    }
}
