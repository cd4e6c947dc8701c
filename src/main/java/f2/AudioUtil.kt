/*
 * Checks the music stream's volume before playback and shows a toast when it is under a fifth of
 * the maximum.
 */
package f2

import android.content.Context
import android.media.AudioManager
import app.common.ToastHelper

/**
 * 播放前检查媒体音量：音量过低（低于最大音量的五分之一）时提醒司机
 */
object AudioUtil {

    /** 返回音量是否足够 */
    @JvmStatic
    fun checkVolume(context: Context): Boolean {
        // Without an AudioManager the check passes, so playback is not held back.
        val am = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return true
        val max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val current = am.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Multiplying avoids integer division: with max 15, current 2 gives 10, too low, while
        // current 3 gives 15, enough; a max of 0 always passes.
        val enough = max <= 0 || current * 5 >= max
        if (!enough) ToastHelper.showToast("媒体音量过低，请调大音量")
        return enough
    }
}
