package settings

import app.order.settings.TtsSettings

/** Whether order announcements may be spoken: the driver's voice broadcast switch. */
object PlaySettings {

    @JvmStatic
    fun isTtsEnabled(): Boolean = TtsSettings.isTtsEnabled()
}
