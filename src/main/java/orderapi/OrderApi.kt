/*
 * A callback-style contract for the requests about an order in progress. Each call returns nothing
 * and answers through a success lambda or through an error lambda carrying an AppException. The
 * companion gives Java callers a static entry point that accepts a null implementation.
 */
package orderapi

import com.milevia.baseapp.mvvm.model.data.bean.CancelCountData
import com.milevia.baseapp.mvvm.model.data.bean.im.ImMsgBean
import com.milevia.baseapp.mvvm.model.data.bean.im.ImMsgCommonPhraseBean
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListNew
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.basecomponent.network.AppException
import com.milevia.basecomponent.network.EmptyData
import com.milevia.basecomponent.network.EmptyDataBoolean

/**
 * The requests of an order in progress, as [com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel]
 * makes them: each calls the backend and answers through `success` or `error`.
 */
interface OrderApi {

    /**
     * isShowDialog defaults to false, and the companion entry point always leaves it at that
     * default.
     */
    fun getDrivingOrder(
        orderNo: String,
        success: (OrderInfo) -> Unit,
        error: (AppException) -> Unit,
        isShowDialog: Boolean = false
    )

    fun getOrderDetail(orderNo: String, success: (OrderDetailInfo) -> Unit, error: (AppException) -> Unit)

    fun getOrderList(pageNo: Int, pageSize: Int, success: (OrderListNew.Data) -> Unit, error: (AppException) -> Unit)

    /**
     * Coordinates are passed as strings, one parameter each. Their order varies between methods:
     * driverIsDestinationScope takes latitude before longitude, while this method takes longitude
     * first.
     */
    fun driverArrive(
        orderNo: String,
        driver_lng: String,
        driver_lat: String,
        passengerCount: Int,
        success: (EmptyData) -> Unit,
        error: (AppException) -> Unit
    )

    /**
     * driverLng and driverLat are nullable here and in driverCancel, but they are non-null strings
     * in driverArrive and verifyPassenger.
     */
    fun delivered(
        orderNo: String,
        driverLng: String?,
        driverLat: String?,
        passengerCount: Int,
        success: (EmptyData) -> Unit,
        error: (AppException) -> Unit
    )

    fun verifyPassenger(
        orderNo: String,
        passenger_end_phone: String,
        driver_lng: String,
        driver_lat: String,
        passengerCount: Int,
        success: (EmptyData) -> Unit,
        error: (AppException) -> Unit
    )

    /**
     * This is the only method here whose success receives an EmptyDataBoolean instead of
     * EmptyData.
     */
    fun driverIsDestinationScope(
        orderNo: String,
        driver_lat: String,
        driver_lng: String,
        point_lat: String,
        point_lng: String,
        passengerCount: Int,
        success: (EmptyDataBoolean) -> Unit,
        error: (AppException) -> Unit
    )

    fun driverClickNavigation(
        orderNo: String,
        passengerCount: Int,
        success: (EmptyData) -> Unit,
        error: (AppException) -> Unit
    )

    fun driverCancel(
        orderNo: String,
        cancel_reason: String,
        driverLng: String?,
        driverLat: String?,
        passengerCount: Int,
        success: (EmptyData) -> Unit,
        error: (AppException) -> Unit
    )

    fun getTodayCancelableCount(
        activity: MapActivity?,
        success: (CancelCountData) -> Unit,
        error: (AppException) -> Unit
    )

    fun restAfterFinished(
        activity: MapActivity,
        orderNo: String,
        resting: Boolean,
        success: (EmptyData) -> Unit,
        error: (AppException) -> Unit
    )

    fun imCommonPhrase(success: (ImMsgCommonPhraseBean) -> Unit, error: (AppException) -> Unit)

    fun queryImMsg(orderNo: String, success: (ImMsgBean) -> Unit, error: (AppException) -> Unit)

    /**
     * success receives a bare Int rather than a bean.
     */
    fun queryImUnreadMessages(orderNo: String, success: (Int) -> Unit, error: (AppException) -> Unit)

    companion object {
        /** Fetches the order in progress through [api], when there is one (a view model not created yet is null). */
        @JvmStatic
        fun getDrivingOrder(
            api: OrderApi?,
            orderNo: String,
            success: (OrderInfo) -> Unit,
            error: (AppException) -> Unit
        ) {
            // With a null api nothing is called, so neither success nor error fires and the caller
            // gets no answer at all.
            api?.getDrivingOrder(orderNo, success, error)
        }
    }
}
