/*
 * Callback that reports START_PLAYING with no message; it differs from its sibling closures only
 * in the third argument, here 8.
 */
package com.milevia.baseapp.mvvm.model.util.media_player

import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128.Conversation95128ListenerPlay

internal object Conversation95128SmartUserPlayClosure5 : () -> Unit {
    override fun invoke() {
        Conversation95128.updateListenerPlay(
            Conversation95128ListenerPlay.START_PLAYING,
            null,
            8
        )
    }
}
