/*
 * Calls activity.addAllMessages nine times in a coroutine, suspending 10 ms after each of the
 * first eight calls.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 *  [HomeHostActivity.initView]
 *  间隔10ms连续执行9次 tick
 */
internal class HomeHostActivityInitViewClosure9x1(val activity: HomeHostActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repeat(8) {
            activity.addAllMessages()
            delay(10)
        }
        // The ninth call sits outside repeat, so no delay follows the last one.
        activity.addAllMessages()
    }
}
