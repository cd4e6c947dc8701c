/*
 * Acts on the isWithOrderState and isOrderListening flags. If either is true, it refreshes the
 * grab order list. If both are false, it shows nearby bookings instead. The loading indicator is
 * cleared only when both flags are non-null; otherwise the fragment's error path runs.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.base.eventBus
import logging.Logger

internal class HomeFragmentRequestUnfinishOrderClosure1x3(
    private val fragment: HomeFragment
) : (Boolean?, Boolean?) -> Unit {
    override fun invoke(isWithOrderState: Boolean?, isOrderListening: Boolean?) {
        Logger.debug("状态", "是否出车$isWithOrderState  是否在听单中 $isOrderListening")
        if (isWithOrderState != null && isOrderListening != null) {
            if (isWithOrderState || isOrderListening) {
                fragment.autoUpdateGrabOrderList()
                // Reloads user info when the stored driver status differs from isOrderListening; a
                // null stored value always counts as different.
                if (appViewModel.getDriverStatusChangeEvent().value != isOrderListening) {
                    fragment.userInfoViewModel.requestUserInfo()
                }
            } else {
                fragment.viewNearbyOnlineBookingForms(false)
            }
        Logger.info("show" + "Loading" + "showLoading  获取未完成单 关闭 false ")
        eventBus.loadingLiveData.value = false
        } else {
            fragment.errorRequestUnfinishOrder()
        }
    }
}
