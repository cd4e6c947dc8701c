/*
 * Document-check callback in the take-order flow, with three outcomes. A failed check shows the
 * certificate dialog. A pass with taskStatus true runs startVerificationDocuments and gives
 * TakingOrderPermissionLambda the restore data. A pass with taskStatus false sets the
 * not-taking-order location interval. It then either opens the long link to restore orderInfo or,
 * when there is nothing to restore, reports the driver status as false.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.util.map.util.LocationInterval
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import debug.DebugLog
import interval.IntervalUtil

internal class HomeFragmentProxyClickStartTakingOrderClosure2x1(
    private val taskStatus: Boolean,
    private val click: HomeFragment.ProxyClick,
    private val taskStatusService: Boolean,
    private val fragment: HomeFragment,
    private val restoreIncompleteOrders: Boolean,
    private val orderInfo: OrderInfo?,
    private val orderStatus: OrderStatus?,
) :
    (Boolean, Int) -> Unit {
    override fun invoke(
        pass: Boolean,
        code: Int
    ) {
        DebugLog.w("准备出车 pass" + pass.toString())
        if (pass) {
            // taskStatusService goes both to the verification call and to the lambda, which uses
            // it to decide whether to start TTS listening.
            if (taskStatus) {
                click.startVerificationDocuments(
                    taskStatusService,
                    TakingOrderPermissionLambda(
                        taskStatusService,
                        fragment,
                        restoreIncompleteOrders,
                        orderStatus,
                        orderInfo
                    )
                )
            } else {
                fragment.setLocationInterval(
                    IntervalUtil.intervalOf(LocationInterval.NOT_TAKING_ORDER),
                )
                // 如果判断是恢复订单的话，那么长链接打开
                if (restoreIncompleteOrders && orderInfo != null) {
                    DebugLog.w("恢复订单中，启动长链接" + (orderInfo == null).toString())
                    fragment.userInfoViewModel
                        .startLongLink(
                            fragment.mActivity,
                            TakingOrderRestoreLambda(fragment, orderStatus, orderInfo)
                        )
                } else {
                    appViewModel.updateDriverStatusChangeLiveData(false)
                }
            }
        } else {
            fragment.showCertificateDialog(code)
        }
    }
}
