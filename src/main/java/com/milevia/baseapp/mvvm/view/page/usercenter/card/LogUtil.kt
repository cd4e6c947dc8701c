/*
 * Forwards error messages, which may be null, to Logger.e under the fixed LogUtil tag.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import logging.Logger

/**
 * 卡券等页面的简单日志工具，写入应用日志（logcat + 日志文件）
 */
object LogUtil {
    private const val TAG = "LogUtil"

    @JvmStatic
    fun e(msg: String?) {
        Logger.e(TAG, msg)
    }
}
