/*
 * Permission-result callback for starting orders. It first hides the permission explanation view.
 * On a grant it starts the service and, only when unfinished orders are being restored, calls
 * startTakingOrder again. On a denial it calls startTakingOrder again only when
 * FloatingPermission.isForced() is true. Each constructor field is passed through unchanged, so
 * the repeated call receives the same request.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import logging.Logger
import app.common.FloatingPermission
import app.common.PermissionLogger
import views.ViewUtils

internal class HomeFragmentProxyClickLongLinkClosure(
    private val fragment: HomeFragment,
    private val restoreIncompleteOrders: Boolean,
    private val click: HomeFragment.ProxyClick,
    private val orderStatus: OrderStatus?,
    private val orderInfo: OrderInfo?,
    private val isOnClick: Boolean,
    private val isPushOrder: Boolean,
    private val sign: Boolean,
    private val taskStatus: Boolean,
    private val taskStatusService: Boolean,
    ) : (Boolean) -> Unit {
    override fun invoke(permissionGranted: Boolean) {
        PermissionLogger.log("准备获取权限,开始获取权限 准备展示说明->关闭说明")
        // The view is hidden before either branch runs; the ?. chain skips this when the binding
        // or the view is null.
        fragment.mDatabind?.permissionExplainView?.let { ViewUtils.hide(it) }

        if (permissionGranted) {
            Logger.log("启动服务-》已经启动")
            fragment.userInfoViewModel
                .startService(fragment.mActivity)
            // 进行订单恢复逻辑
            if (restoreIncompleteOrders) {
                // Without a restoration, starting the service is the whole effect and
                // startTakingOrder is not called again.
                click.startTakingOrder(
                    restoreIncompleteOrders,
                    orderStatus,
                    orderInfo,
                    isOnClick,
                    isPushOrder,
                    sign,
                    taskStatus,
                    taskStatusService
                )
            }
        } else {
            PermissionLogger.log("点击听单，永久拒绝了权限->必须强制通过权限")
            // Both branches pass the same argument list, so only the condition that leads to the
            // call differs.
            if (FloatingPermission.isForced()) {
                click.startTakingOrder(
                    restoreIncompleteOrders,
                    orderStatus,
                    orderInfo,
                    isOnClick,
                    isPushOrder,
                    sign,
                    taskStatus,
                    taskStatusService
                )
            }
        }
    }
}
