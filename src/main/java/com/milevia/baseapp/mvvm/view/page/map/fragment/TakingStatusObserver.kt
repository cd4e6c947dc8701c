/*
 * Observer that turns TakingStatus updates into driver status changes on appViewModel, unless
 * TakingOrderService reports the order as busy. After every update it resets the busy flag to
 * false, busy or not. So one set flag suppresses exactly one update.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import androidx.lifecycle.Observer
import logging.Logger
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.webservice.entity.TakingStatus

class TakingStatusObserver<T> : Observer<T> {
    override fun onChanged(t: T?) {
        // The cast accepts null. A value that is not a TakingStatus throws ClassCastException.
        val status: TakingStatus? = t as TakingStatus?
        when (TakingOrderService.isOrderBusy()) {
            true -> {
                Logger.log("用户操作的，不处理")
            }
            else -> {
                Logger.log("不是-》用户操作的，处理" + status?.type)
                // Type 1 passes true and type 2 passes false; any other type, or a null status,
                // changes nothing.
                when (status?.type) {
                    1 -> {
                        appViewModel.updateDriverStatusChangeLiveData(true)
                    }
                    2 -> {
                        appViewModel.updateDriverStatusChangeLiveData(false)
                    }

                }
            }

        }
        TakingOrderService.setOrderBusy(false)
    }
}
