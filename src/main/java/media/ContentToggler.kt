package media

import android.view.View
import com.milevia.baseapp.mvvm.model.data.bean.order.HallGrabOrderList

/**
 * Plays the recorded call of one order of a list at a time. An order's content view (its "play" area) is hidden
 * while its audio plays and shown again when it stops.
 */
object ContentToggler {

    private val player = MediaPlayerHallUtil()
    private var playPosition = -1
    private var playingRoot: View? = null
    private var playingUrl: String? = null

    @JvmStatic
    fun onPlayStart(root: View?) {
        root?.visibility = View.GONE
    }

    @JvmStatic
    fun onPlayStop(root: View?) {
        root?.visibility = View.VISIBLE
    }

    /** The list position being played, -1 when nothing plays. */
    @JvmStatic
    fun getPlayPosition(): Int = playPosition

    /** The audio url being played, null when nothing plays. */
    @JvmStatic
    fun getPlayingUrl(): String? = playingUrl

    /** Stops what plays and shows its content view again. */
    @JvmStatic
    fun releaseMedia() {
        player.release()
        onPlayStop(playingRoot)
        playingRoot = null
        playingUrl = null
        playPosition = -1
    }

    /**
     * Plays the audio of [item] at [position], or stops it when that position is already playing ([onStopped]).
     * [onStarted] once it plays (or could not start), [onCompleted] at its end, [onError] when it fails.
     */
    @JvmStatic
    fun toggleConversationContent(
        root: View?,
        item: HallGrabOrderList.Data.OrderType?,
        position: Int,
        withAnim: Boolean,
        onStarted: () -> Unit,
        onCompleted: () -> Unit,
        onError: () -> Unit,
        onStopped: () -> Unit
    ) {
        if (position == playPosition) {
            releaseMedia()
            onStopped()
            return
        }
        releaseMedia()
        val url = item?.getGrabOrderInfo()?.audio_file_url
        if (url.isNullOrEmpty()) {
            onStarted()
            onError()
            return
        }
        playPosition = position
        playingRoot = root
        playingUrl = url
        player.setListeners(url, {
            releaseMedia()
            onCompleted()
        }, {
            releaseMedia()
            onStarted()
            onError()
        })
        player.play(url) {
            if (withAnim && root != null) {
                root.animate().alpha(0f).setDuration(200).withEndAction {
                    onPlayStart(root)
                    root.alpha = 1f
                }.start()
            } else {
                onPlayStart(root)
            }
            onStarted()
        }
    }
}
