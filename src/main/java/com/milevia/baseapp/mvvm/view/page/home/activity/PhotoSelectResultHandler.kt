/*
 * Picker result listener. It logs the picked media, then either hands them to the view model at
 * once or parks them, together with the photo type, in the activity's shared pending slot.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import logging.Logger
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PhotoSelectResultHandler(
    private val activity: PersonalHomepageActivity,
    private val photoType: Int
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        Logger.debug("forResult $result")
        // A null pendingCount counts as 0, so the result is stored rather than handled. Only a
        // count of exactly 1 processes it right away.
        val count = PersonalHomepageActivity.pendingCount ?: 0
        // Handle the media right away, otherwise keep it for later
        if (count == 1) {
            activity.mViewModel.handlePickedMedia(result, activity, photoType, activity.personalHomeViewModel)
        } else {
            // This assignment overwrites any earlier result that is still unhandled.
            PersonalHomepageActivity.pendingResult = PersonalHomepageActivity.PendingPhotoResult(result, photoType)
        }
    }

    /**
     * Cancelling leaves pendingResult unchanged.
     */
    override fun onCancel() {}
}
