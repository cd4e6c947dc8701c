package presenter

import android.app.Activity
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity

/**
 * Click handler of the order screens shown inside [MapActivity]: the common order actions go to the activity.
 * The order fragments extend it with their own actions.
 */
open class BaseActivityPresenter(private val hostActivity: Activity) {

    private val mapActivity: MapActivity?
        get() = hostActivity as? MapActivity

    /** Calls the passenger. */
    open fun callPhone() {
        mapActivity?.clickCallPhoneToAutoPassenger()
    }

    /** Opens the chat with the passenger. */
    open fun sendMessage() {
        mapActivity?.showIm()
    }

    open fun toOrderDetails() {
        mapActivity?.showOrderDetails()
    }

    /** The order card at the top: its details. */
    open fun onTopCardClick() {
        toOrderDetails()
    }

    open fun clickCallCustomerServicePhone() {
        mapActivity?.clickCallCustomerServicePhone()
    }

    /** The driver cancels the order (asks for confirmation first). */
    open fun onCancelClick() {
        mapActivity?.showDriverCancelsOrder()
    }
}
