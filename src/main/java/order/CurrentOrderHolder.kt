/*
 * Holds, process-wide, the order the driver is serving and the flags of its trip, all through
 * static calls. updateOrderInfo stores a pushed order and marks it active, but ignores orders
 * still in the place-order state. The location getters turn the stored order into navigation
 * points. clear resets the order and every flag except homeResumed.
 */
package order

import com.amap.api.maps.model.LatLng
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.view.page.map.ServerOrderStatus

/** The order the driver is serving now, and the flags of its trip. */
object CurrentOrderHolder {

    /** A start or end point of the order, as the navigation needs it. */
    data class OrderLocation(val name: String?, val latLng: LatLng, val poiId: String?)

    /**
     * Volatile, so a new order written on one thread is seen by readers on other threads.
     */
    @Volatile
    private var order: OrderInfo? = null

    private var active = false
    private var restoredOrder = false
    private var naviToEndPoint = false
    private var localRoutePlan = false
    private var pending = false
    private var homeResumed = false

    @JvmStatic
    val currentOrder: OrderInfo?
        @JvmName("currentOrderValue") get() = order

    @JvmStatic
    fun currentOrder(): OrderInfo? = order

    @JvmStatic
    fun getCurrentOrder(): OrderInfo? = order

    @JvmStatic
    fun getOrder(): OrderInfo? = order

    @JvmStatic
    fun getOrderInfo(): OrderInfo? = order

    /** The order pushed by the backend: it becomes (or updates) the current, active order; one still waiting for a driver is not served yet. */
    @JvmStatic
    fun updateOrderInfo(info: OrderInfo?) {
        // A push still in the place-order state leaves both the stored order and the active flag
        // unchanged. A null info clears the order and makes it inactive.
        if (info?.order_state == ServerOrderStatus.PASSENGERS_PLACE_ORDERS.eventId) return
        order = info
        active = info != null
    }

    @JvmStatic
    fun getStartLocation(): OrderLocation? {
        val info = order ?: return null
        val point = info.start_point
        // Here only a missing order yields null, unlike getEndLocation.
        return OrderLocation(info.start_point_name, LatLng(point.lat, point.lng), info.start_point_map_id)
    }

    @JvmStatic
    fun getEndLocation(): OrderLocation? {
        val info = order ?: return null
        // An order without an end point yields null, so callers must handle a trip with no
        // destination.
        val point = info.end_point ?: return null
        return OrderLocation(info.end_point_name, LatLng(point.lat, point.lng), info.end_point_map_id)
    }

    @JvmStatic
    fun setActive(active: Boolean) {
        this.active = active
    }

    /**
     * Both conditions are needed: after setActive(true) with no stored order, this still reports
     * false.
     */
    @JvmStatic
    fun isOrderActive(): Boolean = active && order != null

    @JvmStatic
    fun setRestoreOrder(restore: Boolean) {
        restoredOrder = restore
    }

    @JvmStatic
    fun isRestoredOrder(): Boolean = restoredOrder

    @JvmStatic
    fun setNaviToEndPoint(toEndPoint: Boolean) {
        naviToEndPoint = toEndPoint
    }

    @JvmStatic
    fun setLocalRoutePlan(local: Boolean) {
        localRoutePlan = local
    }

    @JvmStatic
    fun setPending(pending: Boolean) {
        this.pending = pending
    }

    @JvmStatic
    fun setHomeResumed(resumed: Boolean) {
        homeResumed = resumed
    }

    /**
     * homeResumed is left as it is, so its value carries over from one order to the next.
     */
    @JvmStatic
    fun clear() {
        order = null
        active = false
        restoredOrder = false
        naviToEndPoint = false
        localRoutePlan = false
        pending = false
    }
}
