/*
 * Serves as the error callback for an AppException. It prefills the fragment's phone input with
 * the first two characters of the order's passenger_end_phone and places the cursor after them, so
 * the user types only the rest.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.basecomponent.network.AppException
import logging.Logger
import java.util.concurrent.atomic.AtomicReference

internal class OrderVerifyPhoneNumberFragmentInputListenerClosure4x1x2(
    private val orderInfoRef: AtomicReference<OrderInfo?>,
    private val fragment: OrderVerifyPhoneNumberFragment
) : (AppException) -> Unit {
    override fun invoke(appException: AppException) {
        try {
            val orderInfo = orderInfoRef.get()
            // substring(0, 2) throws when the phone string is shorter than two characters, and the
            // catch below logs that instead of letting it leave the callback. A null order or null
            // phone skips the prefill.
            val endPhone = orderInfo?.passenger_end_phone?.substring(0, 2)
            if (endPhone != null) {
                fragment.phoneInput?.setText(endPhone)
                fragment.phoneInput?.setSelection(2)
            }
        } catch (e: Exception) {
            Logger.e(e.message.toString())
        }
    }
}
