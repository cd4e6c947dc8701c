/*
 * Success callback for a photo upload. It logs the photo type and passes the returned data to the
 * view model for recognition or update.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import logging.Logger

internal class PersonalHomepageActivityReceivedUploadResultOperationClosure1x1(
    private val licenseType: Int,
    private val activity: PersonalHomepageActivity
) : Function1<com.milevia.baseapp.mvvm.model.data.bean.StringTypeData, Unit> {
    override fun invoke(it: com.milevia.baseapp.mvvm.model.data.bean.StringTypeData) {
        Logger.debug("图片识别-收到上传结果，开始上报后台，后台操作${com.milevia.baseapp.mvvm.model.data.bean.PhotoType.INSTANCE.getPhotoTypeMsg(licenseType)}")
        // Types below 5 go to OCR and all others to a plain update. For example, type 3 calls
        // ocrLicensePhoto and type 5 calls updateLicensePhoto.
        if (licenseType < 5) {
            activity.personalHomeViewModel.ocrLicensePhoto(licenseType, it.data)
        } else {
            activity.personalHomeViewModel.updateLicensePhoto(licenseType, it.data)
        }
    }
}
