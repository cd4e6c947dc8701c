/*
 * Receives the permission-request result for starting to take orders and routes the flow from
 * there. It first hides the permission explanation view. On grant it sets up the map key and
 * privacy, then opens a pushed order, signs in via startSign, or restores an unfinished order over
 * the long connection, and the 2x1 and 2x2 closures handle what follows. On refusal it hands all
 * its arguments to the 2x3 coroutine block launched on the fragment's lifecycle scope.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import androidx.lifecycle.lifecycleScope
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.util.map.MapUtilPrivacy
import com.milevia.baseapp.mvvm.model.util.map.util.LocationInterval
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import app.common.PermissionLogger
import debug.DebugLog
import interval.IntervalUtil
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch
import views.ViewUtils

/**
 * Permission callback for startTakingOrder.
 */
class HomeFragmentProxyClickStartTakingOrderClosure2(
    private val HomeFragment: HomeFragment,
    private val isPushOrder: Boolean,
    private val orderStatus: OrderStatus?,
    private val orderInfo: OrderInfo?,
    private val sign: Boolean,
    private val taskStatus: Boolean,
    private val isOnClick: Boolean,
    private val restoreIncompleteOrders: Boolean,
    private val proxyClick: HomeFragment.ProxyClick,
    private val taskStatusService: Boolean,
) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        PermissionLogger.log("准备获取权限,获取权限接受， 准备关闭说明")
        with(HomeFragment) {
            mDatabind?.permissionExplainView?.let { ViewUtils.hide(it) }
        }
        if (ok) {
            // Map key and privacy setup runs before any branch that may open an order or start
            // location work.
            MapUtilPrivacy.initMapKeyAndPrivacy()
            if (isPushOrder) {
                DebugLog.w("是推送的订单")
                // A pushed order opens only when both status and info arrived; otherwise the push
                // case ends after logging.
                if (orderStatus != null && orderInfo != null) {
                    DebugLog.w("是推送的订单")
                    HomeFragment.openOrder(orderStatus, orderInfo)
                }
            } else {
                // The sign and restore checks are separate, but they never both run. With sign
                // true only startSign runs, because the restore branch needs !sign. Its callback
                // receives taskStatus, taskStatusService and the order data.
                if (sign) {
                    DebugLog.w("准备出车 sign$sign taskStatus$taskStatus")
                    HomeFragment.userInfoViewModel.startSign(
                        HomeFragment.mActivity,
                        isOnClick,
                        HomeFragmentProxyClickStartTakingOrderClosure2x1(
                            taskStatus,
                            proxyClick,
                            taskStatusService,
                            HomeFragment,
                            restoreIncompleteOrders,
                            orderInfo,
                            orderStatus,
                        ),
                    )
                }
                // With sign false, restoreIncompleteOrders true and a non-null orderInfo, the
                // location interval switches to TAKING_ORDER before the long connection opens.
                if (restoreIncompleteOrders && !sign && orderInfo != null) {
                    HomeFragment.setLocationInterval(IntervalUtil.getInterval(LocationInterval.TAKING_ORDER))
                    DebugLog.w("没有出车 恢复订单中，启动长链接")
                    HomeFragment.userInfoViewModel.startLongConnection(
                        HomeFragment.mActivity,
                        HomeFragmentProxyClickStartTakingOrderClosure2x2(HomeFragment, orderStatus, orderInfo),
                    )
                }
            }
            // ignoreRepeat is cleared here only on the granted path, once the requests above have
            // been issued. The refusal path does not touch it and passes proxyClick to the 2x3
            // block instead.
            proxyClick.ignoreRepeat = false
        } else {
            PermissionLogger.log("点击听单，永久拒绝了权限")
            // The flag starts true only for a non-click call with sign set: isOnClick=false and
            // sign=true give true, and any click gives false. The nullable AtomicReference lets
            // the launched block read or replace the value.
            val isStopService = AtomicReference<Boolean?>(!isOnClick && sign)
            HomeFragment.lifecycleScope.launch(
                block = HomeFragmentProxyClickStartTakingOrderClosure2x3(
                    restoreIncompleteOrders,
                    isStopService,
                    proxyClick,
                    orderStatus,
                    orderInfo,
                    isOnClick,
                    isPushOrder,
                    sign,
                    taskStatus,
                    taskStatusService,
                    HomeFragment,
                ),
            )
        }
    }
}
