/*
 * Acts on the sign status result. When request is true, it reports success with code 0 at once.
 * Otherwise it resets the grab state and then signs in through the view model. If the user tapped
 * and accept is false, it first shows a confirm dialog, where confirm signs in and cancel reports
 * failure with code 0.
 */
package com.milevia.baseapp.mvvm.viewmodel

import android.app.Activity
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.milevia.driver.R

/**
 * 客户端在接收到签到状态后的后续处理
 * @param success 签到结果回调
 * @param viewModel RequestUserInfoViewModel
 * @param isOnClick 是否是用户点击触发的
 * @param activity Activity
 */
internal class RequestUserInfoViewModelStartSignClosure(
    private val success: (Boolean, Int) -> Unit,
    private val viewModel: RequestUserInfoViewModel,
    private val isOnClick: Boolean,
    private val activity: Activity
) : (Boolean, Boolean) -> Unit {
    override fun invoke(request: Boolean, accept: Boolean) {
        if (request) {
            success(true, 0)
        } else {
            // The reset runs before either branch, so the grab state is cleared even if the user
            // then cancels the dialog.
            viewModel.resetGrabState()
            // 未出车
            if (isOnClick && !accept) {
                // 用户点击检查弹出提示
                ErrorDialog.showDialogWithTitle(
                    activity,
                    "当前未出车，请先出车",
                    "",
                    "取消",
                    "确认出车",
                    R.layout.view_popup_custom,
                    OnConfirmListener { viewModel.requestSign(activity, success) },
                    OnCancelListener { success(false, 0) }
                )
            } else {
                // 否则直接请求签到
                viewModel.requestSign(activity, success)
            }
        }
    }
}
