/*
 * Handles the result of an existence check. If it is true, the patch is downloaded from
 * diff_download_url; if false, a full download starts from download_url.
 */
package com.milevia.baseapp.mvvm.model.util.update

import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.common.ToastHelper

class UpdateUiPopupOnCreateClosure3x1x1(private val popup: UpdateUiPopup) : Function1<Boolean, Unit> {

    override fun invoke(exists: Boolean) {
        if (exists) {
            Logger.debug("文件是否存在 $exists")
            // 文件存在,下载补丁包
            popup.diffDownloadApk(popup.lastAppInfo.diff_download_url)
        } else {
            // 运行在主线程
            GlobalScope.launch(Dispatchers.Main) {
                // The launch uses GlobalScope, which is tied to no lifecycle, so it is not
                // cancelled when the popup is dismissed.
                ToastHelper.instance.showToast("补丁包不存在，全量升级。")
                popup.downloadApk(popup.lastAppInfo.download_url)
            }

        }
    }

}
