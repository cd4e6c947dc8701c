package com.milevia.baseapp.mvvm.model.ext

import android.app.Activity
import android.os.Build
import android.provider.Settings
import b1.c_2
import com.blankj.utilcode.util.i_2
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.util.grab.ErrGrabOrder
import com.milevia.baseapp.mvvm.view.customView.CommissionTagType
import com.milevia.baseapp.mvvm.view.customView.ContactPassengerDialog
import com.milevia.baseapp.mvvm.view.customView.CountdownDialog
import com.milevia.basecomponent.network.EmptyData
import app.common.ToastHelper
import logging.Logger
import x0.a_2

/**
 * 公共扩展函数
 */

/**
 * 展示空数据错误提示
 */
fun EmptyData.showEmptyDataError() {
    if (code == 331007
        || code == 411002
        || code in 331003..331006
        || code == 321037
        || code == ErrGrabOrder.ERR_NO_ACCEPTING_ORDERS.code.toInt()
        || code == ErrGrabOrder.ERR_VIRTUAL_NUMBER_OPENING.code.toInt()
        || code == ErrGrabOrder.CODE_321204.code.toInt()
        || code == ErrGrabOrder.ERR_VIRTUAL_NUMBER_OPEN_FAILED.code.toInt()
    ) {
    } else {
        ToastHelper.showToast(message.toString())
    }
}

/**
 * 配置弹窗通用参数
 */
fun configurePopup(
    builder: a_2.a_3,
    dismissOnTouchOutside: Boolean = true,
    isDestroyOnDismiss: Boolean = false,
    hasShadowBg: Boolean = false
): a_2.a_3 {
    val canOverlay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        try {
            Settings.canDrawOverlays(appContext)
        } catch (e: Exception) {
            false
        }
    } else {
        false
    }

    return builder
        .m(dismissOnTouchOutside)
        .l(dismissOnTouchOutside)
        .n(canOverlay)
        .u(isDestroyOnDismiss)
        .t(true)
        .q(true)
        .o(hasShadowBg)
        .p(false)
        .r(false)
}

/**
 * 显示联系乘客弹窗
 */
fun Activity.showContactPassengerDialog(
    pickupPoint: String,
    destination: String,
    estimatedAmount: String,
    orderMileage: String,
    pickupDistance: String,
    phoneSuffix: String,
    count: Int,
    commissionTag: CommissionTagType,
    onContactClick: () -> Unit,
    onCloseClick: (() -> Unit)?,
    countDownFinishListener: (() -> Unit)?
): BasePopupView {
    val dialog = ContactPassengerDialog(this).apply {
        this.pickupPoint = pickupPoint
        this.destination = destination
        this.estimatedAmount = estimatedAmount
        this.orderMileage = orderMileage
        this.pickupDistance = pickupDistance
        this.phoneSuffix = phoneSuffix
        this.countdownSeconds = count
        this.commissionTag = commissionTag
        this.onContactClickListener = onContactClick
        this.onCountdownFinishListener = countDownFinishListener ?: {}
        this.onCloseListener = onCloseClick
    }
    val popup = configurePopup(
        builder = a_2.a_3(this),
        dismissOnTouchOutside = false,
        isDestroyOnDismiss = true
    )
        .t(true)
        .x(PopupAnimation.NoAnimation)
        .d(dialog)

    try {
        popup.E()
    } catch (e: Exception) {
        Logger.logError("showContactPassengerDialog ${e.message}")
    }
    return popup
}

/**
 * 倒计时对话框
 *
 * @receiver 上下文
 * @param title 标题
 * @param content 内容
 * @param cancelBtnText 取消按钮文字
 * @param confirmBtnText 确定按钮文字
 * @param cancelable 是否可取消
 * @param confirmListener 确定点击事件
 * @param cancelListener 取消点击事件
 * @param isDismissOnTouchOutside 是否可外部消失
 * @param isDestroyOnDismiss 隐藏是否销毁
 * @param bgDarkEnable 是否开启阴影背景
 */
fun Activity.showCountdownDialog(
    title: CharSequence = "",
    content: CharSequence = "为了提供更好的服务，我们更新了用户协议和隐私声明。\n用户协议调整如下：\n1.新增离线缓存功能,同意后自动缓存；\n2.新增数据传输加密功能，同意后自动开启；\n3.新增充电Wi-Fi环境自动检测升级功能，同意后自动检测。",
    cancelBtnText: CharSequence = "取消",
    confirmBtnText: CharSequence = "同意",
    cancelable: Boolean = false,
    delay: Int = 0,
    count: Int = 0,
    confirmListener: c_2,
    cancelListener: b1.a_2,
    isDismissOnTouchOutside: Boolean = true,
    isDestroyOnDismiss: Boolean = true,
    bgDarkEnable: Boolean = true
): BasePopupView {
    val dialog = CountdownDialog(this, delay, count)
    this.setTitle(title)
    dialog.setTitleContent(title, content, null)
    dialog.setCancelBtnText(cancelBtnText)
    dialog.setConfirmBtnText(confirmBtnText)
    dialog.setListener(confirmListener, cancelListener)
    dialog.cancelable = cancelable
    val popupView = configurePopup(
        builder = a_2.a_3(this),
        dismissOnTouchOutside = isDismissOnTouchOutside,
        isDestroyOnDismiss = isDestroyOnDismiss, hasShadowBg = bgDarkEnable
    )
        .t(true)
        .d(dialog)

    try {
        popupView.E()
    } catch (e: Exception) {
        Logger.logError("show${e.message}")
    }
    return popupView
}

/**
 * 固定宽度倒计时对话框
 *
 * @receiver 上下文
 * @param title 标题
 * @param content 内容
 * @param cancelBtnText 取消按钮文字
 * @param confirmBtnText 确定按钮文字
 * @param cancelable 是否可取消
 * @param confirmListener 确定点击事件
 * @param cancelListener 取消点击事件
 * @param isDismissOnTouchOutside 是否可外部消失
 * @param isDestroyOnDismiss 隐藏是否销毁
 * @param countdownType 倒计时弹窗类型
 */
fun Activity.showFixedWidthCountdownDialog(
    title: CharSequence = "",
    content: CharSequence = "为了提供更好的服务，我们更新了用户协议和隐私声明。\n用户协议调整如下：\n1.新增离线缓存功能,同意后自动缓存；\n2.新增数据传输加密功能，同意后自动开启；\n3.新增充电Wi-Fi环境自动检测升级功能，同意后自动检测。",
    cancelBtnText: CharSequence = "取消",
    confirmBtnText: CharSequence = "同意",
    cancelable: Boolean = false,
    delay: Int = 0,
    count: Int = 0,
    confirmListener: c_2,
    cancelListener: b1.a_2,
    isDismissOnTouchOutside: Boolean = true,
    isDestroyOnDismiss: Boolean = true,
    countdownType: Int = 0
): BasePopupView {
    val dialog = CountdownDialog(this, delay, count, countdownType)
    this.setTitle(title)
    dialog.setTitleContent(title, content, null)
    dialog.setCancelBtnText(cancelBtnText)
    dialog.setConfirmBtnText(confirmBtnText)
    dialog.setListener(confirmListener, cancelListener)
    dialog.cancelable = cancelable
    val popupView = configurePopup(
        builder = a_2.a_3(this),
        dismissOnTouchOutside = isDismissOnTouchOutside,
        isDestroyOnDismiss = isDestroyOnDismiss
    )
        .t(true)
        .v(i_2.c(375f))
        .d(dialog)

    try {
        popupView.E()
    } catch (e: Exception) {
        Logger.logError("show1${e.message}")
    }
    return popupView
}
