package turntip

import com.amap.api.navi.model.NaviInfo

/**
 * The next turn of the guidance: the turn icon and the distance to it, taken from each [NaviInfo]
 * update. It is cleared ([setEnabled] false) when a new guidance starts, until its first update.
 */
object TurnTipState {

    @Volatile
    private var shown = false

    @Volatile
    private var iconType = 0

    /** Meters to the next turn. */
    @Volatile
    private var distance = 0

    @JvmStatic
    fun update(info: NaviInfo?) {
        if (info == null) return
        iconType = info.iconType
        distance = info.curStepRetainDistance
        shown = true
    }

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        shown = enabled
    }
}
