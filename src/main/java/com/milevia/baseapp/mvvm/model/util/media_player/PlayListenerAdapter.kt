/*
 * Forwards TTSdk engine playback events to the MediaPlayerUtil's current progressListener, so both
 * engines report through the same callbacks. The error code is dropped, and nothing happens while
 * that listener is null.
 */
package com.milevia.baseapp.mvvm.model.util.media_player

import com.k2fsa.sherpa.onnx.LFTtsEngine

class PlayListenerAdapter(private val util: MediaPlayerUtil) : LFTtsEngine.TTSPlayListener {
    override fun onStart(utteranceId: String) {
        util.progressListener?.onStart(utteranceId)
    }

    override fun onDone(utteranceId: String) {
        util.progressListener?.onDone(utteranceId)
    }

    override fun onError(utteranceId: String, errorCode: String?) {
        util.progressListener?.onError(utteranceId)
    }
}
