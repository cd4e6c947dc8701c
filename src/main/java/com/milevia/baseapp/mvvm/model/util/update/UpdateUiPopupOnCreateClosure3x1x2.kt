/*
 * Callback on a boolean result: true clears the popup's differential-upgrade flag and downloads
 * the APK from lastAppInfo.download_url, while false shows a toast and dismisses the popup from a
 * coroutine on the main dispatcher.
 */
package com.milevia.baseapp.mvvm.model.util.update

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import app.common.ToastHelper

class UpdateUiPopupOnCreateClosure3x1x2(private val popup: UpdateUiPopup) : (Boolean) -> Unit {
    override fun invoke(exit: Boolean) {
        Logger.log("文件是否存在 $exit")
        if (exit) {
            popup.run {
                mChooseDifferentialUpgrade = false
                downloadApk(lastAppInfo.download_url)
            }
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                ToastHelper.showToast("下载地址不存在")
                popup.dismiss()
            }
        }
    }
}
