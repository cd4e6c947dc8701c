/*
 * Reacts to a completed slide on the order screen. A collect-payment confirmation marks the order
 * busy and reports trip completion with the current location, handing the reply to the completion
 * success and failure handlers. A confirm-go confirmation shows the phone verification fragment.
 * Any other status does nothing.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

import logging.Logger
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.baseapp.mvvm.view.page.map.SliderButtonStatus

/**
 * Slider状态改变回调类
 * 功能：处理滑动按钮状态变化，根据不同状态执行相应的操作
 * 包含完成行程和确定行为等业务逻辑
 */
internal class ConversationActivityProxyClickClosure(
    private val activity: ConversationActivity
) : (String, Boolean) -> Unit {
    
    override fun invoke(status: String, hasChange: Boolean) {
        Logger.log("\u6709\u6548\u6ed1\u52a8${hasChange} $status")
        // Nothing happens until the bound view model exposes its slider status, though the slide
        // has already been logged above.
        if (activity.mDatabind.viewModel?.sliderStatus == null) return
        
        when (status) {
            SliderButtonStatus.GO_TO_COLLECT_PAYMENT.confirm -> {
                // The busy flag is raised before the request is sent; the failure handler and the
                // success handler's error branches clear it again.
                TakingOrderService.setOrderBusy(true)
                val location = activity.mViewModel.validLocation
                // With no valid location, both coordinates are sent as null.
                val longitude = location?.longitude?.toString()
                val latitude = location?.latitude?.toString()
                // 行程结束上报后台
                activity.orderStartViewModel.delivered(activity.orderNo, longitude, latitude, OrderListInfo.CONVERSATION_95128_ORDER, 
                    CompleteOrderSuccessCallback(activity), 
                    CompleteOrderFailureCallback)
            }
            SliderButtonStatus.CONFIRM_GO.confirm -> {
                // 确认出发
                activity.showVerifyPhoneFragment()
            }
        }
    }
}
