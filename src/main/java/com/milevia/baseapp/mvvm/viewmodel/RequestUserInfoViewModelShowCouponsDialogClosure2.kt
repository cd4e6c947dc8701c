/*
 * Handles the coupon exchange response. On code 0 with data, it records the current user as having
 * fetched coupons. For the unlock or coupon page it shows a popup whose confirm routes to the
 * response path, and for the application page it only toasts. It then calls the completion
 * callback. A non-zero code only toasts and logs the message, and null data does nothing, so
 * neither case calls the completion callback.
 */
package com.milevia.baseapp.mvvm.viewmodel

import android.app.Activity
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.CouponsJump2PageBean
import com.milevia.baseapp.mvvm.model.data.bean.CouponsPage
import com.milevia.baseapp.mvvm.view.customView.PopupHomeCoupons
import app.common.SessionStore
import app.common.ToastHelper
import logging.Logger
import helper.DialogShower
import ui.RouteNavigator

/**
 * 服务器返回结果的处理，有一种是将用户获取的卡券弹窗，另外一种是需要将相关页面跳过去的
 */
internal class RequestUserInfoViewModelShowCouponsDialogClosure2(
    private val activity: Activity,
    private val function: () -> Unit
) : (ApiResponse<CouponsJump2PageBean>) -> Unit {
    // 接口成功后，会返回服务器结果
    override fun invoke(response: ApiResponse<CouponsJump2PageBean>) {
        if (response.code == 0) {
            if (response.data != null) {
                // 添加当前账号以拉取过卡券
                RequestUserInfoViewModel.couponsFetchedAccounts.add(SessionStore.userId)
                when (response.data.value) {
                    CouponsPage.UNLOCK_PAGE.code, CouponsPage.COUPON_PAGE.code -> {
                        PopupHomeCoupons(activity, response.data) { confirmed ->
                            // 点击了，根据路由地址进入对应页面
                            if (confirmed) {
                                // Any exception from navigation is caught and dropped, so a bad
                                // path does not escape the popup's callback.
                                try {
                                    RouteNavigator.navigate(response.data.path, activity)
                                } catch (e: Exception) {
                                }
                            }
                        }.let { popup ->
                            // 弹窗卡券
                            DialogShower.show(activity, popup, true, true)
                        }
                    }
                    CouponsPage.APPLICATION_PAGE.code -> {
                        ToastHelper.showToast("这个界面不会进入申领界面，状态异常$response")
                    }
                }
                // 回调得出拉取任务结束
                function()
            }
        } else {
            ToastHelper.showToast(response.msg)
            Logger.e(response.msg.toString())
        }
    }
}
