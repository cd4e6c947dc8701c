package helper

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import tracking.CouponsTrackHelper

/** Shows the app's popups, and remembers the update versions the driver chose to skip. */
object DialogShower {

    @JvmStatic
    @JvmOverloads
    fun show(
        context: Context,
        popup: BasePopupView,
        dismissOnBackPressed: Boolean = true,
        dismissOnTouchOutside: Boolean = true
    ): BasePopupView =
        XPopup.Builder(context)
            .dismissOnBackPressed(dismissOnBackPressed)
            .dismissOnTouchOutside(dismissOnTouchOutside)
            .asCustom(popup)
            .show()

    /** Whether the driver skipped the update to [version] ("暂不升级"). */
    @JvmStatic
    fun isVersionIgnored(version: String?): Boolean =
        CouponsTrackHelper.countOf(CouponsTrackHelper.versionKey(version)) > 0
}
