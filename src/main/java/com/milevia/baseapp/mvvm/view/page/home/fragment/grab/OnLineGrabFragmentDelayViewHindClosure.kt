/*
 * Hides the given view, if any, after six one-second delays, logging a countdown along the way.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import android.view.View
import ext.gone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import logging.Logger

// 每秒打印一次倒计时，6秒后隐藏
internal class OnLineGrabFragmentDelayViewHindClosure(private val view: View?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (i in 0 until 6) {
            delay(1000L)
            // i runs from 0 to 5, so the logged values go 5, 4, 3, 2, 1, 0.
            Logger.debug("${5 - i} 秒后消失")
        }
        view?.gone()
    }
}
