/*
 * On download start, it hides okRoot and shows the seek bar that the progress callbacks then fill.
 */
package com.milevia.baseapp.mvvm.model.util.update

import kotlinx.coroutines.CoroutineScope
import views.ViewUtils

class UpdateUiPopupDownloadApkOnStartClosure1x1(private val popup: UpdateUiPopup) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ViewUtils.setVisible(popup.okRoot, false)
        ViewUtils.setVisible(popup.downloadApkProgressSeekBar, true)
    }

}
