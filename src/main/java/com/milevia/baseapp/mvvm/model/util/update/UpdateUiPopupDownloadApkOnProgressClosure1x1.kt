/*
 * Each time it is invoked, it copies the progress value captured at construction onto the
 * full-download seek bar.
 */
package com.milevia.baseapp.mvvm.model.util.update

import kotlinx.coroutines.CoroutineScope

class UpdateUiPopupDownloadApkOnProgressClosure1x1(private val popup: UpdateUiPopup, private val progress: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        popup.downloadApkProgressSeekBar.progress = progress
    }

}
