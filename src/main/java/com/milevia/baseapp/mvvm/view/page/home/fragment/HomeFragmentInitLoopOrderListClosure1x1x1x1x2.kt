/*
 * Handles a successful grab. It takes the row two parents above the tapped view, hides that row's
 * grab progress and switches the row's grab button to its grabbing state.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import android.view.View
import com.milevia.baseapp.mvvm.model.data.bean.order.ParGrab
import com.milevia.baseapp.mvvm.view.customView.GrabButtonView
import com.milevia.driver.R
import logging.Logger

internal class HomeFragmentInitLoopOrderListClosure1x1x1x1x2(
    private val view: View?,
    private val fragment: HomeFragment
) : (ParGrab) -> Unit {
    override fun invoke(parGrab: ParGrab) {
        Logger.log("抢单成功 状态变更")
        try {
            // A null view, or a grandparent that is not a View, makes this cast throw; the catch
            // logs it and skips the rest.
            val parent = view?.parent?.parent as View
            fragment.hideGrabProgress(parent)
            val grabOrderButton: GrabButtonView? = parent.findViewById(R.id.grabOrder)
            grabOrderButton?.apply {
                // The button's pending job is cancelled before the grabbing state is shown.
                job?.cancel()
                showGrabbing()
            }
        } catch (e: Exception) {
            Logger.log("抢单成功 状态变更 ${e.message}")
        }
    }
}
