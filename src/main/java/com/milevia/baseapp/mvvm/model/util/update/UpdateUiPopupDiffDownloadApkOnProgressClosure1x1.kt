/*
 * Writes one patch-download progress value onto the popup's seek bar; each instance carries its
 * own fixed value.
 */
package com.milevia.baseapp.mvvm.model.util.update

import kotlinx.coroutines.CoroutineScope

class UpdateUiPopupDiffDownloadApkOnProgressClosure1x1(private val popup: UpdateUiPopup, private val progress: Int) : suspend (CoroutineScope) -> Unit {

    /**
     * 差分包下载中
     */
    override suspend fun invoke(scope: CoroutineScope) {
        popup.downloadApkProgressSeekBar.progress = progress
    }

}
