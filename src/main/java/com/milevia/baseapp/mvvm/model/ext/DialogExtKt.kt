/*
 * Provides shared error-toast and popup helpers built on XPopup. configurePopup sets the common
 * builder options. The contact-passenger dialog and both countdown dialogs pass their builders
 * through it before adding their own settings. Each dialog helper fills in its custom view, shows
 * it, logs any exception from show, and returns the popup view in every case.
 */
package com.milevia.baseapp.mvvm.model.ext

import android.app.Activity
import android.os.Build
import android.provider.Settings
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.blankj.utilcode.util.SizeUtils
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
import com.lxj.xpopup.XPopup

/**
 * 公共扩展函数
 */

/**
 * 展示空数据错误提示
 */
fun EmptyData.showEmptyDataError() {
    // Codes listed here show no toast. For example, 331004 lies in 331003..331006 and stays
    // silent, while any other code shows the message. ErrGrabOrder codes are converted with toInt
    // before comparing.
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
    builder: XPopup.Builder,
    dismissOnTouchOutside: Boolean = true,
    isDestroyOnDismiss: Boolean = false,
    hasShadowBg: Boolean = false
): XPopup.Builder {
    // Settings.canDrawOverlays exists only from API 23 (M). Below that level, or when the call
    // throws, the overlay permission counts as absent, so enableShowWhenAppBackground is off.
    val canOverlay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        try {
            Settings.canDrawOverlays(appContext)
        } catch (e: Exception) {
            false
        }
    } else {
        false
    }

    // Back-press dismissal uses the same flag as touch-outside dismissal, so a popup that ignores
    // outside taps also ignores the back key.
    return builder
        .dismissOnTouchOutside(dismissOnTouchOutside)
        .dismissOnBackPressed(dismissOnTouchOutside)
        .enableShowWhenAppBackground(canOverlay)
        .isDestroyOnDismiss(isDestroyOnDismiss)
        .isDarkTheme(true)
        .hasStatusBarShadow(true)
        .hasShadowBg(hasShadowBg)
        .hasStatusBar(false)
        .isCenterHorizontal(false)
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
        setPickupPoint(pickupPoint)
        setDestination(destination)
        setEstimatedAmount(estimatedAmount)
        setOrderMileage(orderMileage)
        setPickupDistance(pickupDistance)
        setPhoneSuffix(phoneSuffix)
        setCountdownSeconds(count)
        setCommissionTag(commissionTag)
        setOnContactClickListener(onContactClick)
        // A null countdown-finish callback is replaced with an empty lambda. The close callback is
        // passed on as given, null included.
        setOnCountdownFinishListener(countDownFinishListener ?: {})
        setOnCloseListener(onCloseClick)
    }
    // This popup cannot be dismissed by an outside tap or by back, is destroyed when dismissed,
    // and keeps the default of no shadow background.
    val popup = configurePopup(
        builder = XPopup.Builder(this),
        dismissOnTouchOutside = false,
        isDestroyOnDismiss = true
    )
        .isDarkTheme(true)
        .popupAnimation(PopupAnimation.NoAnimation)
        .asCustom(dialog)

    // A failure in show is only logged, and the popup is still returned, so the caller may hold a
    // view that never appeared.
    try {
        popup.show()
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
    confirmListener: OnConfirmListener,
    cancelListener: com.lxj.xpopup.interfaces.OnCancelListener,
    isDismissOnTouchOutside: Boolean = true,
    isDestroyOnDismiss: Boolean = true,
    bgDarkEnable: Boolean = true
): BasePopupView {
    val dialog = CountdownDialog(this, delay, count)
    // This also sets the host Activity's own title to the dialog title.
    this.setTitle(title)
    dialog.setTitleContent(title, content, null)
    dialog.setCancelText(cancelBtnText)
    dialog.setConfirmText(confirmBtnText)
    dialog.setListener(confirmListener, cancelListener)
    dialog.isHideCancel = cancelable
    // Unlike the contact dialog, the shadow background follows bgDarkEnable, which is on by
    // default.
    val popupView = configurePopup(
        builder = XPopup.Builder(this),
        dismissOnTouchOutside = isDismissOnTouchOutside,
        isDestroyOnDismiss = isDestroyOnDismiss, hasShadowBg = bgDarkEnable
    )
        .isDarkTheme(true)
        .asCustom(dialog)

    try {
        popupView.show()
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
    confirmListener: OnConfirmListener,
    cancelListener: com.lxj.xpopup.interfaces.OnCancelListener,
    isDismissOnTouchOutside: Boolean = true,
    isDestroyOnDismiss: Boolean = true,
    countdownType: Int = 0
): BasePopupView {
    // Same setup as showCountdownDialog, except that countdownType also goes to CountdownDialog.
    val dialog = CountdownDialog(this, delay, count, countdownType)
    this.setTitle(title)
    dialog.setTitleContent(title, content, null)
    dialog.setCancelText(cancelBtnText)
    dialog.setConfirmText(confirmBtnText)
    dialog.setListener(confirmListener, cancelListener)
    dialog.isHideCancel = cancelable
    // hasShadowBg is not passed here, so this popup uses its default of no shadow background.
    val popupView = configurePopup(
        builder = XPopup.Builder(this),
        dismissOnTouchOutside = isDismissOnTouchOutside,
        isDestroyOnDismiss = isDestroyOnDismiss
    )
        .isDarkTheme(true)
        .maxWidth(SizeUtils.dp2px(375f))
        .asCustom(dialog)

    try {
        popupView.show()
    } catch (e: Exception) {
        // The show1 prefix keeps this log separate from the show prefix used by
        // showCountdownDialog.
        Logger.logError("show1${e.message}")
    }
    return popupView
}
