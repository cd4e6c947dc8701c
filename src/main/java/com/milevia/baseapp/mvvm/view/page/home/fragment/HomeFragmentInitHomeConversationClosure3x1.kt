/*
 * Resets Conversation95128 playback and then logs a message; it takes no arguments.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128
import logging.Logger

internal object HomeFragmentInitHomeConversationClosure3x1 : () -> Unit {
    override fun invoke() {
        Conversation95128.resetPlayback()
        Logger.log("移除订单")
    }
}
