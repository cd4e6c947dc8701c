/*
 * Success callback for the grab request, where the reply's errorCode picks the path. Code 0 passes
 * parGrab to grabParSuccess and then opens the view model's loop-grab dialog with grabSuccess and
 * grabLoopErrorView. Any other code clears the grabbing flag on TakingOrderService, shows a dialog
 * or a message depending on the code, and ends with resetGrabState.
 */
package com.milevia.baseapp.mvvm.viewmodel

import androidx.appcompat.app.AppCompatActivity
import com.milevia.baseapp.mvvm.model.data.bean.order.GrabOrderQuery
import com.milevia.baseapp.mvvm.model.data.bean.order.ParGrab
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.baseapp.mvvm.model.ext.showEmptyDataError
import com.milevia.baseapp.mvvm.model.util.grab.ErrGrabOrder
import com.milevia.basecomponent.network.EmptyData
import logging.Logger

class GrabTakingOrderNoPermissionsSuccess(
    private val grabParSuccess: (ParGrab) -> Unit,
    private val parGrab: ParGrab,
    private val viewModel: RequestUserInfoViewModel,
    private val activity: AppCompatActivity,
    private val grabSuccess: (ParGrab) -> Unit,
    private val grabLoopErrorView: (GrabOrderQuery) -> Unit,
    private val grabErrorView: () -> Unit,
    private val startTask:() -> Unit
) :
    (EmptyData) -> Unit {
    override fun invoke(emptyData: EmptyData) {
        // Only code 0 counts as accepted, and grabParSuccess runs before the loop dialog is
        // opened.
        if (emptyData.errorCode == 0) {
            grabParSuccess(parGrab)
            viewModel.showLoopGrabDialogFor(
                activity = activity,
                parGrab = parGrab,
                grabSuccess = grabSuccess,
                grabErrorView = grabLoopErrorView
            )
        } else {
            // Cleared for every non-zero code, before any dialog or message is shown.
            TakingOrderService.setGrabbingOrder(false)
            Logger.debug("grabTakingOrderJob " + RequestUserInfoViewModel.sharedState.grabTakingOrderJob)
            // 这些错误码只提示错误信息，其余错误码弹出抢单错误框
            if (emptyData.errorCode !in 310007..310010
                && emptyData.errorCode != 420022
                && emptyData.errorCode != ErrGrabOrder.ERR_NO_ACCEPTING_ORDERS.code.toInt()
            ) {
                // Example: code 310011 is outside the range and is neither 420022 nor the
                // no-accepting-orders code, so it gets the error dialog, which also receives
                // startTask.
                viewModel.showGrabErrorFor(
                    activity = activity,
                    errCode = emptyData.errorCode.toString(),
                    errorMsg = emptyData.errorMsg,
                    startTask
                )
            } else if (emptyData.errorCode != ErrGrabOrder.ERR_NO_ACCEPTING_ORDERS.code.toInt()) {
                // Codes 310007..310010 and 420022 only show the message and call grabErrorView;
                // the no-accepting-orders code matches neither branch, so nothing is shown for it
                // here.
                emptyData.showEmptyDataError()
                grabErrorView()
            }
            viewModel.resetGrabState()
        }
    }
}
