/*
 * Routes picker results the same way as PhotoSelectResultHandler but without the log line. When
 * pendingCount is 1 the media are handled right away; otherwise they wait in pendingResult with
 * their photo type.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PhotoSelectResultRelay(
    private val activity: PersonalHomepageActivity,
    private val photoType: Int
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // A null pendingCount falls back to 0. For example, a count of null or 2 both lead to the
        // result being stored.
        val count = PersonalHomepageActivity.pendingCount ?: 0
        if (count == 1) {
            activity.mViewModel.handlePickedMedia(result, activity, photoType, activity.personalHomeViewModel)
        } else {
            PersonalHomepageActivity.pendingResult = PersonalHomepageActivity.PendingPhotoResult(result, photoType)
        }
    }

    /**
     * A cancelled pick changes nothing.
     */
    override fun onCancel() {}
}
