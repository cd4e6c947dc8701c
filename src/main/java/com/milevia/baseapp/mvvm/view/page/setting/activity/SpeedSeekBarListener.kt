/*
 * Maps seek bar progress to the global TTS speech rate and shows the rate in tvSpeed.
 */
package com.milevia.baseapp.mvvm.view.page.setting.activity

import android.widget.SeekBar
import com.milevia.baseapp.databinding.ActivityVoiceBroadcastDetectBinding
import com.milevia.baseapp.mvvm.model.util.TtsUtil

class SpeedSeekBarListener(
    private val binding: ActivityVoiceBroadcastDetectBinding
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        // Progress 50 gives 1.01 + 0.5 = 1.51, shown as "1.51x". Changes from the user and from
        // code are both applied.
        val speed = 1.01f + progress / 100f

        TtsUtil.speechRate = speed
        binding.tvSpeed.text = "%.2fx".format(speed)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
