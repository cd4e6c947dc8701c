/*
 * Resets the popup after a failed download: the title and ok button offer a retry, and the
 * progress bar is hidden.
 */
package com.milevia.baseapp.mvvm.model.util.update

import kotlinx.coroutines.CoroutineScope
import views.ViewUtils

class UpdateUiPopupDownloadApkOnFailClosure1x1(private val popup: UpdateUiPopup) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        popup.title.text = "重新下载"
        popup.okBtn.text = "重新下载"
        ViewUtils.setVisible(popup.downloadApkProgressSeekBar, false)
    }

}
