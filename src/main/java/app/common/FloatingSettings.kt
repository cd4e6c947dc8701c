/*
 * Ties the overlay switch to the new-order wake-up notice setting by asking TtsSettings on every
 * call; nothing is cached here.
 */
package app.common

import app.order.settings.TtsSettings

/**
 * 悬浮窗开关：跟随“新订单唤醒 App”（需悬浮窗权限）的播报设置
 */
object FloatingSettings {

    @JvmStatic
    fun isFloatingEnabled(): Boolean = TtsSettings.isNoticeEnabled()
}
