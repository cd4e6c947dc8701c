/*
 * Turns a user tap into a startTakingOrder call once both status values are known; if either is
 * null, nothing is called. The arguments are fixed in the order the other callers use: no
 * restoration, no order, a click, not a push, signed, taskStatus true, and only taskStatusService
 * is passed through.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import debug.DebugLog

internal class HomeFragmentProxyClickStartTakingOrderClosure(private val click: HomeFragment.ProxyClick) :
    (Boolean?, Boolean?) -> Unit {
    override fun invoke(
        taskStatus: Boolean?,
        taskStatusService: Boolean?
    ) {
        if (taskStatus != null && taskStatusService != null) {
            DebugLog.w("startTakingOrder——log:用户点击")
            click.startTakingOrder(
                false,
                null,
                null,
                true,
                false,
                true,
                true,
                taskStatusService
            )
        }
    }
}
