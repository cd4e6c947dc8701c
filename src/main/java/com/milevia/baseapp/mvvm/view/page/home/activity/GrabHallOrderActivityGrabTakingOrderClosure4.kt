/*
 * A no-argument callback that only writes a fixed log message.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import logging.Logger

internal object GrabHallOrderActivityGrabTakingOrderClosure4 : () -> Unit {
    override fun invoke() {
        Logger.log("开始获取权限，抢单没有权限")
    }
}
