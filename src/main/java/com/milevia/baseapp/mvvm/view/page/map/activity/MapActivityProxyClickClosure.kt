/*
 * Handles the end of a slide on the order button. When the slide counted, the button's current
 * confirm text picks the next order step. That step goes either to MapActivity's ProxyClick or,
 * for drop-off, to the activity's delivered call with the driver's location.
 */
package com.milevia.baseapp.mvvm.view.page.map.activity

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.view.page.map.SliderButtonStatus
import debug.DebugLog

/**
 * 滑动按钮回调：按当前按钮文字执行到达上车点、乘客上车（核验尾号）、送达下车点
 */
class MapActivityProxyClickClosure(
    private val activity: MapActivity,
    private val proxyClick: MapActivity.ProxyClick
) : (String, Boolean) -> Unit {

    override fun invoke(status: String, hasChange: Boolean) {
        DebugLog.log("有效滑动$hasChange $status")
        // A slide that did not change state does nothing beyond the log line above.
        if (!hasChange) return
        when (status) {
            SliderButtonStatus.CONFIRM_START_POINT.confirm -> {
                // 确认到达上车点
                proxyClick.showDriverArrivedPickup(false)
            }

            SliderButtonStatus.CONFIRM_GO.confirm -> {
                // 乘客已上车，核验手机尾号
                proxyClick.showVerifyPhoneNumber()
            }

            SliderButtonStatus.CONFIRM_END_POINT.confirm,
            SliderButtonStatus.GO_TO_COLLECT_PAYMENT.confirm -> {
                // 已到达下车点，上报送达
                val location = activity.mViewModel.validLocation
                // Without a valid location the delivery is not reported, and the driver only sees
                // a toast.
                if (location == null) {
                    ToastHelper.show("没有获取到司机经纬度")
                    DebugLog.log("没有获取到司机经纬度")
                } else {
                    activity.delivered(activity.mOrderInfo, location)
                }
            }
        }
    }
}
