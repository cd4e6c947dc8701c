/*
 * A function object that logs the given flag, then passes 5 when it is true or 0 when false to
 * setMarginStartEndDp for both start and end margins of the call-phone view.
 */
package com.milevia.baseapp.mvvm.view.customView

import logging.Logger

internal class Conversation95128ViewUpdateUiClosure1x3x2(val conversationView: Conversation95128View) : (Boolean) -> Unit {

    override fun invoke(isShowState: Boolean) {
        Logger.debug("显示状态$isShowState")
        val dp = if (isShowState) 5 else 0
        conversationView.run {
            viewCallPhone.setMarginStartEndDp(dp, dp)
        }
    }

}
