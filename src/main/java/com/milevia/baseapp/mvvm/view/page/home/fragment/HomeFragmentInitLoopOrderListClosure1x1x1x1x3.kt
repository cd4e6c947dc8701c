/*
 * Handles a failed grab. It finds the row two parents above the tapped view, hides the progress
 * there and shows the failure reason on the grab button. If the query timed out, it then asks the
 * fragment to request unfinished orders again.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import android.view.View
import com.milevia.baseapp.mvvm.model.data.bean.order.GrabOrderQuery
import com.milevia.baseapp.mvvm.view.customView.GrabButtonView
import com.milevia.driver.R
import logging.Logger

internal class HomeFragmentInitLoopOrderListClosure1x1x1x1x3(
    private val view: View?,
    private val fragment: HomeFragment
) : (GrabOrderQuery) -> Unit {
    override fun invoke(grabOrderQuery: GrabOrderQuery) {
        Logger.log("抢单失败 状态变更${grabOrderQuery.fail_reason}")
        try {
            // Errors while locating the row are caught, so the timeout check below still runs.
            val parent = view?.parent?.parent as View
            fragment.hideGrabProgress(parent)
            val grabOrderButton = parent.findViewById<GrabButtonView>(R.id.grabOrder)
            grabOrderButton?.apply {
                job?.cancel()
                showReason(grabOrderQuery.failReason())
            }
        } catch (e: Exception) {
            Logger.log("抢单失败 状态变更 ${e.message}")
        }
        // Comparing with true treats a null timeout as no timeout.
        if (grabOrderQuery.timeout == true) {
            Logger.log("抢单失败，超时了，重新获取")
            fragment.requestUnfinishOrder()
        }
    }
}
