/*
 * Runs an endless ticker that writes a time value to the live event every pageSize milliseconds,
 * adding pageSize each tick. It starts from the event's current value, or the current time if it
 * has none. When the clock passes the end of the current day, the value restarts at zero. The loop
 * ends only when the coroutine is cancelled at a delay.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RequestUserInfoViewModelStartTimeClosure(
    private val liveData: SingleLiveEvent<Long>,
    private val viewModel: RequestUserInfoViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var rowStartTime = liveData.value ?: System.currentTimeMillis()
        liveData.value = rowStartTime
        var endOfDayMillis = viewModel.endOfDayMillisOf(System.currentTimeMillis())
        delay(viewModel.pageSize.toLong())
        while (true) {
            val tempTime = System.currentTimeMillis()
            // 跨过当天结束时间后重新计时
            if (tempTime > endOfDayMillis) {
                endOfDayMillis = viewModel.endOfDayMillisOf(tempTime)
                // Example: once the clock passes the day's end, the value drops to 0 and the
                // boundary moves to the new day's end. It then grows by pageSize each tick.
                rowStartTime = 0L
            } else {
                rowStartTime += viewModel.pageSize.toLong()
            }
            liveData.value = rowStartTime
            delay(viewModel.pageSize.toLong())
        }
    }
}
