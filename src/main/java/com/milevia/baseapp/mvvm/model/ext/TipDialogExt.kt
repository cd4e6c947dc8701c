/*
 * Builds AlertDialogs with a message, an optional title, a confirm button and an optional cancel
 * button, all through showConfirmAlert. The public functions only map their own parameter names
 * and defaults onto it. showSimpleDialog takes confirmText before cancelText but passes each to
 * its matching slot, and it returns null on a null receiver. showCountdownDialogDefaults is the
 * one wrapper that cannot be closed with back. Each returns the shown dialog, or null when the
 * Activity is finishing or destroyed, and no dialog closes on an outside touch.
 */
package com.milevia.baseapp.mvvm.model.ext

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

/*
 * 提示/确认对话框（AlertDialog：标题、内容、确认与取消按钮）。
 * 各函数的布局参数（layoutId 等）是原来的自定义外观，这里的对话框显示同样的文字与按钮。
 */

/**
 * 显示确认对话框
 * @param hideCancel 是否只显示确认按钮
 * @param dismissOnClick 点确认后是否关闭对话框
 * @param theme 对话框主题，0 为 Activity 主题中的对话框样式
 */
private fun Activity.showConfirmAlert(
    title: CharSequence,
    content: CharSequence,
    cancelText: CharSequence,
    confirmText: CharSequence,
    hideCancel: Boolean,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    cancelable: Boolean,
    dismissOnClick: Boolean = true,
    theme: Int = 0
): AlertDialog? {
    if (isFinishing || isDestroyed) return null
    // The positive button gets a null listener here and its real one after show(). Buttons exist
    // only once the dialog is shown, and a listener set through the builder always closes the
    // dialog, which would ignore dismissOnClick.
    val builder = AlertDialog.Builder(this, theme)
        .setMessage(content)
        .setCancelable(cancelable)
        .setPositiveButton(confirmText, null)
    // An empty title leaves the title area out instead of showing a blank one.
    if (title.isNotEmpty()) builder.setTitle(title)
    if (!hideCancel) {
        // The builder's negative listener closes the dialog before onCancel runs, so cancelling
        // always closes it.
        builder.setNegativeButton(cancelText) { _, _ -> onCancel() }
    }
    val dialog = builder.create()
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    // 确认按钮按 dismissOnClick 决定是否关闭
    dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
        if (dismissOnClick) dialog.dismiss()
        onConfirm()
    }
    return dialog
}

/**
 * 提示对话框
 * @param cancelText 取消按钮文字
 * @param confirmText 确认按钮文字
 * @param hideCancel 是否只显示确认按钮
 */
fun Activity.showTipDialog(
    title: String,
    content: String,
    cancelText: String = "取消",
    confirmText: String = "确定",
    hideCancel: Boolean = false,
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
    cancelable: Boolean = true,
    theme: Int = 0
): AlertDialog? = showConfirmAlert(
    title, content, cancelText, confirmText, hideCancel, onConfirm, onCancel, cancelable, theme = theme
)

/**
 * 简单确认对话框（Activity 为 null 时不显示）
 * @param function 点确认的回调
 * @param cancelFunction 点取消的回调
 */
fun Activity?.showSimpleDialog(
    title: String,
    message: String,
    confirmText: String = "确定",
    cancelText: String = "取消",
    viewResId: Int = 0,
    cancelFunction: () -> Unit = {},
    function: () -> Unit = {}
): AlertDialog? = this?.showConfirmAlert(
    title, message, cancelText, confirmText, false, function, cancelFunction, true
)

/**
 * 确认对话框
 */
fun Activity.showDialogExt(
    title: String,
    content: String,
    cancelText: String = "取消",
    confirmText: String = "确定",
    layoutId: Int = 0,
    confirmListener: () -> Unit = {},
    cancelListener: () -> Unit = {}
): AlertDialog? = showConfirmAlert(
    title, content, cancelText, confirmText, false, confirmListener, cancelListener, true
)

/**
 * 确认对话框（不带倒计时的默认版本）
 * @param actionClosed 点取消的回调
 * @param confirmCallback 点确认的回调
 */
fun Activity.showCountdownDialogDefaults(
    title: String = "",
    content: String = "",
    confirmText: String = "确定",
    cancelText: String = "取消",
    actionClosed: () -> Unit = {},
    confirmCallback: () -> Unit = {},
    customLayout: Int = 0
): AlertDialog? = showConfirmAlert(
    title, content, cancelText, confirmText, false, confirmCallback, actionClosed, false
)

/**
 * 确认对话框（如权限说明）
 * @param btnCancel 取消按钮文字
 * @param btnOk 确认按钮文字
 * @param hideCancel 是否只显示确认按钮
 * @param onCheck 点确认的回调
 * @param dismissOnClick 点确认后是否关闭对话框
 */
fun Activity.passDialog(
    title: String,
    message: String,
    btnCancel: String = "取消",
    btnOk: String = "确定",
    hideCancel: Boolean = false,
    layoutId: Int = 0,
    onCheck: () -> Unit = {},
    onCancel: () -> Unit = {},
    cancelable: Boolean = true,
    dismissOnClick: Boolean = true
): AlertDialog? = showConfirmAlert(
    title, message, btnCancel, btnOk, hideCancel, onCheck, onCancel, cancelable, dismissOnClick
)
