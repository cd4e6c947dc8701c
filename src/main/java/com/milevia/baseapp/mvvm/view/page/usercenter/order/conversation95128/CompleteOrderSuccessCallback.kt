/*
 * Handles the server's reply to the trip-completion report. A zero code counts as success: it
 * fetches the driving order and, once that fetch succeeds, opens payment collection. Any other
 * code clears the busy flag and shows either the distance-limit dialog or the activity's general
 * order error dialog.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

import debug.DebugLog
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.baseapp.mvvm.model.util.grab.ErrGrabOrder
import com.milevia.basecomponent.network.EmptyData

/**
 * 95128订单完成行程上报结果回调类
 * 功能：处理完成行程上报后台的返回结果
 * 包含状态判断、距离检查、错误处理等业务逻辑
 */
internal class CompleteOrderSuccessCallback(
    private val activity: ConversationActivity
) : (EmptyData) -> Unit {
    
    override fun invoke(data: EmptyData) {
        // If orderNo is null no fetch is started, but the success warning below is still logged.
        if (data.code == 0) {
            // 请求订单信息，成功后进入收款界面
            activity.orderNo?.let { orderNo ->
                activity.orderStartViewModel.getDrivingOrder(orderNo, 
                    OrderInfoLaunchPaymentCallback(activity), 
                    CompleteOrderToastCallback)
            }
            DebugLog.w("\u5b8c\u6210\u8ba2\u5355\uff0c\u6210\u529f\u4e0a\u62a5\u540e\u53f0")
        } else {
            // The busy flag is cleared before either error dialog, so both error branches release
            // it.
            TakingOrderService.setOrderBusy(false)
            // 是否是距离原因导致的异常
            if (data.code.toString() == ErrGrabOrder.ERR_DELIVERED_LIMIT.code) {
                // 距离原因导致的异常
                DebugLog.w("\u8ddd\u79bb\u8fc7\u8fdc")
                // The reply code is compared as text against ERR_DELIVERED_LIMIT.code. The
                // dialog's callback does nothing, so closing it leaves the screen unchanged.
                ErrorDialog.showDriverDestinationScopePromptEnd(data.msg) {
                    // 距离不够的话不做任何事情
                    doNothing()
                }
            } else {
                DebugLog.w("\u5b8c\u6210\u8ba2\u5355\u5f02\u5e38\uff0c\u91cd\u65b0\u83b7\u53d6\u8ba2\u5355\u6570\u636e\u72b6\u60011")
                // Any other non-zero code passes the raw reply and the order number to the
                // activity's error dialog.
                activity.showErrorDialogForOrder(data, activity.orderNo)
            }
        }
    }
    
    /**
     * 距离过远提示框的空回调
     */
    private fun doNothing() {
    }
}
