/*
 * Issues one new-order request for the given location, wiring in result and failure callbacks that
 * each call startRequestNewOrder again once they finish.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import com.amap.api.location.AMapLocation
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo

internal class OnLineGrabFragmentStartRequestNewOrderClosure(
    private val location: AMapLocation?,
    private val fragment: OnLineGrabFragment
) : () -> Unit {

    override fun invoke() {
        // latitude is non-null whenever location exists, so only a null location takes the
        // startRequestNewOrder branch.
        if (location?.latitude == null) fragment.startRequestNewOrder()
        else fragment.userInfoViewModel.requestHallTopNewOrderList(
            2,
            location.latitude,
            location.longitude,
            OrderListInfo.TAXI_ONLINE_ORDER,
            NewOrderResultCallback(fragment),
            NewOrderFailureCallback(fragment)
        )
    }
}
