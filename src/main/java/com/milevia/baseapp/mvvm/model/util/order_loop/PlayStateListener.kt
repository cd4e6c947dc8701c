/*
 * Turns EnhancedMediaPlayer state changes into a playing flag for the caller. PLAYING reports
 * true; STOPPED, ERROR and PAUSED report false and call OrderLoopHandler.finishPlayback so
 * announcements resume. BUSY shows a retry toast, and other states are ignored.
 */
package com.milevia.baseapp.mvvm.model.util.order_loop

import app.common.ToastHelper

class PlayStateListener(private val callback: (Boolean) -> Unit) :
    EnhancedMediaPlayer.StateListener {
    override fun onStateChanged(state: EnhancedMediaPlayer.State) {
        when (state) {
            EnhancedMediaPlayer.State.BUSY -> ToastHelper.showToast("请稍后重试")
            EnhancedMediaPlayer.State.PLAYING -> callback(true)
            EnhancedMediaPlayer.State.STOPPED -> {
                callback(false)
                OrderLoopHandler.finishPlayback()
            }

            EnhancedMediaPlayer.State.ERROR -> {
                callback(false)
                OrderLoopHandler.finishPlayback()
            }

            EnhancedMediaPlayer.State.PAUSED -> {
                callback(false)
                OrderLoopHandler.finishPlayback()
            }

            else -> {}
        }
    }
}
