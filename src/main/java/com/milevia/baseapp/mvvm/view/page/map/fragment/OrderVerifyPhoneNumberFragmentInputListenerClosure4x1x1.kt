/*
 * Acts as the success callback for an EmptyData result. When invoked, it asks the shared view
 * model to load the driving order for this order number. It passes the loaded result on to the
 * next callback, together with the same fragment and order.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.basecomponent.network.EmptyData
import java.util.concurrent.atomic.AtomicReference

internal class OrderVerifyPhoneNumberFragmentInputListenerClosure4x1x1(
    private val requestOrderStartViewModel: AtomicReference<RequestOrderStartViewModel?>,
    private val orderInfo: OrderInfo,
    private val fragment: OrderVerifyPhoneNumberFragment
) : (EmptyData) -> Unit {
    override fun invoke(dataVerifyPassenger: EmptyData) {
        // If the reference holds null, no request is made. The empty lambda means a failed load is
        // ignored.
        requestOrderStartViewModel.get()?.getDrivingOrder(
            orderInfo.order_no,
            OrderVerifyPhoneNumberFragmentInputListenerClosure4x1x1x1(dataVerifyPassenger, fragment, orderInfo),
            { }
        )
    }
}
