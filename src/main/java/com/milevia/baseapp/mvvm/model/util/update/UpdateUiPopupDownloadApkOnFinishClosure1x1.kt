/*
 * Runs when a download finishes. If the differential upgrade was chosen, it shows margeProgress
 * and merges; otherwise it finishes the update UI.
 */
package com.milevia.baseapp.mvvm.model.util.update

import kotlinx.coroutines.CoroutineScope
import views.ViewUtils

class UpdateUiPopupDownloadApkOnFinishClosure1x1(private val popup: UpdateUiPopup) : suspend (CoroutineScope) -> Unit {

    /**
     * 下载完成
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // This is the same branch as the patch-download finish handler, so changes to the merge UI
        // need making in both.
        if (popup.mChooseDifferentialUpgrade) {
            ViewUtils.setVisible(popup.downloadApkProgressSeekBar, false)
            ViewUtils.setVisible(popup.margeProgress, true)
            popup.title.text = "资源解压中，不消耗流量"
            popup.cancelBtn.text = "取消安装"
            popup.okBtn.text = "取消解压"
            popup.margeFile(popup.context, popup.apkFilePath)
        } else {
            popup.finishDownloadUpdateUi()
        }
    }

}
