/*
 * Only a muted media stream is changed; if no AudioManager is available, run() returns without
 * doing anything.
 */
package audio

import android.content.Context
import android.media.AudioManager

/**
 * 开始播放订单音频前：媒体音量为静音时调到最大音量的一半，保证司机听得到
 */
object AudioStartTask {

    @JvmStatic
    fun run(context: Context) {
        val am = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        val max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (am.getStreamVolume(AudioManager.STREAM_MUSIC) == 0 && max > 0) {
            // Rounds up, so a maximum of 15 gives 8 and a maximum of 1 gives 1; flag 0 shows no
            // volume UI.
            am.setStreamVolume(AudioManager.STREAM_MUSIC, (max + 1) / 2, 0)
        }
    }
}
