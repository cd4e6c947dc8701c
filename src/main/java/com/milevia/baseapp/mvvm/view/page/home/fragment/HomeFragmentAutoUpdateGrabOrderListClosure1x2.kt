/*
 * Counts down on the grab-order list's refresh tip once per second, then triggers the fragment's
 * next automatic list update.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Grab order list update countdown.
 */
class HomeFragmentAutoUpdateGrabOrderListClosure1x2(
    private val HomeFragment: HomeFragment,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The range 0..10 is inclusive, so there are eleven ticks labelled 10s down to 0s, each
        // followed by a one-second delay, before the update call.
        for (i in 0..10) {
            try {
                // A failed label update is ignored so the countdown and the final refresh still
                // run.
                HomeFragment.mDatabind?.topOrderListBinding?.tvRefreshTips?.text = "(${10 - i}s刷新)"
            } catch (e: Exception) {
            }
            delay(1000)
        }
        HomeFragment.autoUpdateGrabOrderList()
    }
}
