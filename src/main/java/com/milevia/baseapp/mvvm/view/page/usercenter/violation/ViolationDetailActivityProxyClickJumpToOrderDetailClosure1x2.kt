/*
 * Failure callback for loading order detail: it hides the loading indicator first, then shows the
 * exception's errorMsg as a toast.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.violation

import com.milevia.basecomponent.network.AppException
import app.common.ToastHelper

/**
 * 订单详情加载失败：关闭 loading 并提示错误信息。
 */
internal class ViolationDetailActivityProxyClickJumpToOrderDetailClosure1x2(
    private val activity: ViolationDetailActivity
) : Function1<AppException, Unit> {

    override fun invoke(error: AppException) {
        activity.dismissLoading()
        ToastHelper.showToast(error.errorMsg)
    }
}
