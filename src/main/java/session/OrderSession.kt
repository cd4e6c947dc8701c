package session

import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import order.CurrentOrderHolder

/** The order the driver is serving, as the app holds it. */
object OrderSession {

    /** The order was cancelled: the app no longer serves an order. */
    @JvmStatic
    fun reset() {
        CurrentOrderHolder.clear()
        TakingOrderService.setCurrentOrder("")
    }
}
