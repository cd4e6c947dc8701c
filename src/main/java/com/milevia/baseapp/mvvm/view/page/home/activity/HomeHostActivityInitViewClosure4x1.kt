/*
 * Coroutine body that logs a start marker, then calls LogCombinerUtil.asyncBetweenDate over a
 * fixed time window, with the activity as context, and logs what it returns.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import kotlinx.coroutines.CoroutineScope
import logcombiner.LogCombinerUtil
import logging.Logger

/**
 * 获取指定时间段内的日志并输出
 */
internal class HomeHostActivityInitViewClosure4x1(val activity: HomeHostActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Logger.d(
            "LogCombinerUtil",
            "开始获取日志"
        )
        Logger.d(
            "LogCombinerUtil",
            LogCombinerUtil.asyncBetweenDate(activity, "2012.01.01 01:01:01", "2025.09.16 01:01:01")
        )
    }
}
