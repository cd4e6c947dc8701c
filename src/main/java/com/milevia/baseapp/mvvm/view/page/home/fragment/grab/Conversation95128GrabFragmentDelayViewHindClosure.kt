/*
 * Waits six one-second delays in the calling coroutine, then hides the view through ViewUtils;
 * with a null view it only waits.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import views.ViewUtils

/**
 * 延迟 6 秒后隐藏 view 的协程
 */
internal class Conversation95128GrabFragmentDelayViewHindClosure(
    private val view: View?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the scope during a delay stops it before the hide.
        repeat(6) { delay(1000L) }
        if (view != null) ViewUtils.hide(view)
    }
}
