/*
 * Runs a ten-second timer in viewModelScope that calls a supplied callback once when it expires,
 * and exposes a one-shot event for an enabled state.
 */
package com.milevia.baseapp.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger

class GrabHallOrderViewModel : BaseViewModel() {

    val enabledEvent = SingleLiveEvent<Boolean>()

    val countdownEvent = SingleLiveEvent<Int>()

    private val totalSeconds = 10

    @Volatile
    var remainingSeconds = totalSeconds

    @Volatile
    var autoUpdateJob: Job? = null
        private set

    /**
     * Each call restarts the timer, so only the latest callback fires. Trace: after the first
     * one-second delay the count drops to 9, and the tenth decrement, about ten seconds in,
     * reaches 0, calls time() and ends the loop.
     */
    fun autoUpdateGrabHallNewOrder(time: () -> Unit) {
        remainingSeconds = totalSeconds

        autoUpdateJob?.cancel()
        autoUpdateJob = viewModelScope.launch {
            // A value of zero or less at launch fires the callback at once, without any delay.
            if (remainingSeconds <= 0) {
                time()
                return@launch
            }
            delay(1000)
            while (true) {
                remainingSeconds -= 1
                Logger.log("autoUpdateGrabHallNewOrder $remainingSeconds")
                if (remainingSeconds <= 0) {
                    time()
                    break
                }
                delay(1000)
            }
        }
    }

    fun setEnabledState(enabled: Boolean) {
        enabledEvent.value = enabled
    }


}
