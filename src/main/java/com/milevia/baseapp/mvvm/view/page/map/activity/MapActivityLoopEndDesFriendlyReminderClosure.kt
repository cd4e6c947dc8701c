/*
 * Repeats a spoken reminder for as long as the given scope is active, as a suspend function that
 * the caller launches in that scope.
 */
package com.milevia.baseapp.mvvm.view.page.map.activity

import com.milevia.baseapp.mvvm.model.util.TtsUtil
import debug.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 目的地友好提醒的循环任务：每隔一段时间播报一次“如已到达下车点，请及时完结订单”
 */
class MapActivityLoopEndDesFriendlyReminderClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // The delay comes before each announcement, including the first, so the first reminder
            // plays 180000 ms (3 × 60 × 1000) after start.
            delay(REMINDER_INTERVAL)
            DebugLog.log("目的地友好提醒")
            TtsUtil.playKindReminder()
        }
    }

    companion object {
        /** 提醒间隔（毫秒） */
        const val REMINDER_INTERVAL = 3 * 60 * 1000L
    }
}
