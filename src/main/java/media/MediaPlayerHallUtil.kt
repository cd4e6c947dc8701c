package media

import android.media.AudioAttributes
import android.media.MediaPlayer
import logging.Logger

/** Plays one stream (an order's audio in the order hall) with a MediaPlayer. */
class MediaPlayerHallUtil {

    private var mPlayer: MediaPlayer? = null
    private var onCompletion: ((String) -> Unit)? = null
    private var onError: ((String) -> Unit)? = null

    fun getMediaPlayer(): MediaPlayer? = mPlayer

    fun getPlayer(): MediaPlayer? = mPlayer

    /** What to call when [url] has played to its end, or failed. */
    fun setListeners(url: String, onCompletion: (String) -> Unit, onError: (String) -> Unit) {
        this.onCompletion = onCompletion
        this.onError = onError
        mPlayer?.let { attachListeners(it, url) }
    }

    private fun attachListeners(player: MediaPlayer, url: String) {
        player.setOnCompletionListener { onCompletion?.invoke(url) }
        player.setOnErrorListener { _, what, extra ->
            Logger.warn("MediaPlayerHallUtil", "play error $what/$extra: $url")
            onError?.invoke(url)
            true
        }
    }

    /** Starts playing [url] (a new player replaces the old one); [onStart] is called once it plays. */
    fun play(url: String, onStart: () -> Unit) {
        release()
        val player = MediaPlayer()
        mPlayer = player
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        )
        attachListeners(player, url)
        player.setOnPreparedListener {
            it.start()
            onStart()
        }
        try {
            player.setDataSource(url)
            player.prepareAsync()
        } catch (e: Exception) {
            Logger.warn("MediaPlayerHallUtil", "cannot play $url: ${e.message}")
            onError?.invoke(url)
        }
    }

    fun pause() {
        try {
            mPlayer?.takeIf { it.isPlaying }?.pause()
        } catch (e: IllegalStateException) {
            Logger.warn("MediaPlayerHallUtil", "pause: ${e.message}")
        }
    }

    fun release() {
        mPlayer?.release()
        mPlayer = null
    }
}
