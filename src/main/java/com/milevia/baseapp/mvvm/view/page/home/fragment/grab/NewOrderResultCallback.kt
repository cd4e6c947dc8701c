/*
 * Handles a new-order list response by setting the enabled state, then always calling
 * startRequestNewOrder again.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import com.milevia.baseapp.mvvm.model.data.bean.order.HallGrabOrderList
import logging.Logger

internal class NewOrderResultCallback(
    private val fragment: OnLineGrabFragment
) : (HallGrabOrderList?) -> Unit {

    override fun invoke(it: HallGrabOrderList?) {
        Logger.info("startRequestNewOrder ->自动获取订单${it?.data?.list?.size}")
        // A null response or any nonzero code counts as failure, so code 1 with three orders still
        // sets false; code 0 with an empty or null list also sets false.
        if (it == null || it.code != 0)
            fragment.mViewModel.setEnabledState(false)
        else if ((it.data?.list?.size ?: 0) > 0) // 抢单中
            fragment.mViewModel.setEnabledState(true)
        else fragment.mViewModel.setEnabledState(false)
        fragment.startRequestNewOrder()
    }
}
