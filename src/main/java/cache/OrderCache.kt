package cache

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import order.CurrentOrderHolder

/** The order the app already took up, to tell a repeated push of the same order from a new one. */
class OrderCache private constructor() {

    fun savedOrderInfo(): OrderInfo? = CurrentOrderHolder.getCurrentOrder()

    companion object {
        @JvmStatic
        val instance: OrderCache = OrderCache()
    }
}
