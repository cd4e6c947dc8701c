package request

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.basecomponent.network.AppException
import orderapi.OrderApi

/** Order requests made from outside the order screens' view models. */
object OrderRequests {

    /**
     * The driver closed the navigation: the order in progress is fetched again, so the order screen shows its
     * current state instead of the route.
     */
    @JvmStatic
    fun closeNavi(
        api: OrderApi?,
        orderNo: String?,
        success: (OrderInfo) -> Unit,
        error: (AppException) -> Unit,
        isShowDialog: Boolean
    ) {
        if (orderNo.isNullOrEmpty()) {
            error(AppException(-1, "没有进行中的订单"))
            return
        }
        api?.getDrivingOrder(orderNo, success, error, isShowDialog)
    }
}
