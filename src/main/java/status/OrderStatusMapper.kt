/*
 * Compares the backend order_state with each ServerOrderStatus eventId to pick an OrderStatus
 * screen. For one state it uses the order's navigation flag, and for another its end point, to
 * choose between two screens. toOrderStatus and map only forward to fromOrderInfo.
 */
package status

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import com.milevia.baseapp.mvvm.view.page.map.ServerOrderStatus

/** Which order screen shows an order in the backend's order_state; null for a state no screen shows. */
object OrderStatusMapper {

    @JvmStatic
    fun fromOrderInfo(orderInfo: OrderInfo): OrderStatus? = when (orderInfo.order_state) {
        // A new or accepted order shows navigation to the pickup point only when its navigation
        // flag is set. Otherwise it shows the received-order screen.
        ServerOrderStatus.PASSENGERS_PLACE_ORDERS.eventId,
        ServerOrderStatus.RECEIVED_ORDER.eventId ->
            if (orderInfo.navigation) OrderStatus.SHOW_NAVI_TO_PASSENGER_STARTING_POINT else OrderStatus.SHOW_RECEIVED_ORDER

        ServerOrderStatus.THE_DRIVER_ARRIVED_AT_THE_BOARDING_POINT.eventId -> OrderStatus.SHOW_WAITING_PASSENGER

        // After boarding, an order without an end_point gets the navigation variant that has no
        // end point.
        ServerOrderStatus.PASSENGERS_HAVE_BOARDED_THE_TRAIN.eventId ->
            if (orderInfo.end_point != null) OrderStatus.SHOW_NAVI_TO_PASSENGER_END_POINT
            else OrderStatus.SHOW_NAVI_TO_PASSENGER_END_POINT_NO_END_POINT

        // Arrival and waiting for payment share the payment screen.
        ServerOrderStatus.PASSENGERS_ARRIVE_AT_THEIR_DESTINATION.eventId,
        ServerOrderStatus.WAITING_FOR_PAYMENT.eventId -> OrderStatus.SHOW_WAITING_FOR_PAYMENT

        ServerOrderStatus.COMPLETED.eventId -> OrderStatus.SHOW_COMPLETE_ORDER

        // All four cancellation kinds and a failed match end on the same cancelled screen.
        ServerOrderStatus.PASSENGER_CANCELLATION.eventId,
        ServerOrderStatus.DRIVER_CANCELLATION.eventId,
        ServerOrderStatus.CUSTOMER_SERVICE_CANCELLATION.eventId,
        ServerOrderStatus.SYSTEM_CANCELLATION.eventId,
        ServerOrderStatus.MATCHING_FAILED.eventId -> OrderStatus.SHOW_CANCELS_ORDER

        else -> null
    }

    @JvmStatic
    fun toOrderStatus(orderInfo: OrderInfo): OrderStatus? = fromOrderInfo(orderInfo)

    @JvmStatic
    fun map(orderInfo: OrderInfo): OrderStatus? = fromOrderInfo(orderInfo)
}
