/*
 * Handles the cancel-count result on the conversation order page: it shows a confirm dialog and,
 * when the driver confirms, asks the order view model to cancel the current order with the last
 * valid location. Success goes to a separate callback object; failures are only logged.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.milevia.baseapp.mvvm.model.data.bean.CancelCountData
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.driver.R
import debug.DebugLog

/**
 * 取消订单：拿到今日可取消次数后弹出确认框，确认后取消订单
 */
internal class ConversationActivityProxyClickShowDriverCancelsOrderClosure(
    private val activity: ConversationActivity
) : (CancelCountData) -> Unit {
    override fun invoke(cancelCountData: CancelCountData) {
        DebugLog.w("点击取消，获取取消次数" + cancelCountData.data)
        // A non-zero count is shown as "N 次"; zero shows the warning text instead.
        val content = if (cancelCountData.data != 0) {
            "${cancelCountData.data} 次"
        } else {
            "取消订单将影响后续接单\n请谨慎操作"
        }
        // The layout follows the text length: "3 次" has 3 characters and takes the number layout,
        // while the warning, or a count of four or more digits, is longer than 5.
        ErrorDialog.showDialogWithTitle(
            activity,
            content,
            "是否取消订单",
            "否",
            "是",
            if (content.length > 5) R.layout.cancel_order_new else R.layout.cancel_order_number_new,
            OnConfirmListener { cancelOrder() },
            OnCancelListener { }
        )
    }

    private fun cancelOrder() {
        // With no order loaded, confirming does nothing.
        val orderInfo = activity.orderInfo ?: return
        val location = activity.mViewModel.validLocation
        // Longitude and latitude go out as strings, or as null when no valid location is known.
        activity.orderStartViewModel.driverCancel(
            orderInfo.order_no,
            "司机取消",
            location?.longitude?.toString(),
            location?.latitude?.toString(),
            OrderListInfo.CONVERSATION_95128_ORDER,
            ConversationActivityProxyClickShowDriverCancelsOrderClosure1x1x1x1x1(activity),
            { e -> DebugLog.w("司机取消订单失败" + e.errorMsg) }
        )
    }
}
