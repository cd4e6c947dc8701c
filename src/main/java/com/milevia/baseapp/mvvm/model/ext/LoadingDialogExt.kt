/*
 * Keeps at most one loading dialog across the app in two file-level fields, the dialog and the
 * Activity it was shown on, and touches them only on the main thread through runOnMain. Every show
 * variant ends in showDialogOn, which updates a dialog already showing on the same Activity or
 * else closes the old one and builds a new one. Every dismiss variant ends in
 * dismissActivityDialog, which clears the dialog only when no Activity is named or the named one
 * owns it. The lifecycle-aware variant also dismisses on the owner's ON_DESTROY.
 */
package com.milevia.baseapp.mvvm.model.ext

import android.app.Activity
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/*
 * 加载对话框：全局同一时间只有一个，属于显示它的 Activity。
 */

private const val DEFAULT_LOADING_MESSAGE = "请求网络中..."

private val mainHandler = Handler(Looper.getMainLooper())

/** 当前的加载框 */
private var loadingDialog: AlertDialog? = null

/** 加载框所属的 Activity */
private var loadingActivity: Activity? = null

private fun runOnMain(block: () -> Unit) {
    // Runs inline when already on the main thread, so callers there see the fields updated on
    // return; from any other thread the block is posted and runs later.
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

/**
 * 在 [mActivity] 上显示加载框（已显示时只更新文字），[owner] 销毁时自动关闭
 * @param isCancel 是否可以点返回取消
 */
fun showLoadingDialog(
    owner: LifecycleOwner,
    mActivity: Activity,
    message: String = DEFAULT_LOADING_MESSAGE,
    isCancel: Boolean = false
) {
    runOnMain {
        showDialogOn(mActivity, message, isCancel)
        // An owner already destroyed would never deliver ON_DESTROY, so no observer is added; a
        // new observer is added on each call, and each one removes itself after firing.
        if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        // Passes the Activity rather than null, so a dialog that now belongs to
                        // another Activity is left alone.
                        dismissActivityDialog(mActivity)
                    }
                }
            })
        }
    }
}

/**
 * 在 [mActivity] 上显示加载框（已显示时只更新文字）
 */
fun showLoadingDialog(
    mActivity: Activity,
    message: String = DEFAULT_LOADING_MESSAGE,
    isCancel: Boolean = false
) {
    runOnMain { showDialogOn(mActivity, message, isCancel) }
}

/**
 * 在 Fragment 所在的 Activity 上显示加载框
 */
fun Fragment.showLoadingDialog(message: String = DEFAULT_LOADING_MESSAGE, isCancel: Boolean = false) {
    val activity = activity ?: return
    showLoadingDialog(this, activity, message, isCancel)
}

/** 同 [showLoadingDialog] */
fun Fragment.showLoading(message: String, isCancel: Boolean) = showLoadingDialog(message, isCancel)

/** 同 [showLoadingDialog] */
fun showLoadingExt(mActivity: Activity, message: String = DEFAULT_LOADING_MESSAGE) =
    showLoadingDialog(mActivity, message)

/**
 * 关闭加载框：[mActivity] 为 null 时关闭当前的加载框，否则只关闭属于它的加载框
 */
fun dismissActivityDialog(mActivity: Activity? = null) {
    runOnMain {
        // The fields are cleared before dismiss, so the dismiss listener's identity check finds
        // nothing left to clear and a later show starts fresh.
        if (mActivity == null || mActivity === loadingActivity) {
            val dialog = loadingDialog
            loadingDialog = null
            loadingActivity = null
            val owner = dialog?.ownerActivity
            // Skips dismiss when the dialog's owner Activity is already destroyed, since its
            // window is gone; the fields are cleared either way.
            if (dialog != null && dialog.isShowing && (owner == null || !owner.isDestroyed)) {
                dialog.dismiss()
            }
        }
    }
}

/** 关闭 Fragment 所在 Activity 的加载框 */
fun Fragment.dismissFragmentDialog() {
    val activity = activity
    if (activity != null) dismissActivityDialog(activity) else dismissActivityDialog()
}

/** 关闭本 Activity 的加载框 */
fun Activity.dismissLoadingExt() = dismissActivityDialog(this)

/** 关闭本 Activity 的加载框 */
fun Activity.hideLoadingDialog() = dismissActivityDialog(this)

/** 更新当前加载框的文字 */
fun updateLoadingMessage(message: String) {
    runOnMain { loadingDialog?.setMessage(message) }
}

private fun showDialogOn(activity: Activity, message: String, isCancel: Boolean) {
    // A finishing or destroyed Activity gets no dialog, and the current one stays as it is.
    if (activity.isFinishing || activity.isDestroyed) return
    val current = loadingDialog
    if (current != null && loadingActivity === activity && current.isShowing) {
        current.setMessage(message)
        current.setCancelable(isCancel)
        return
    }
    // Already on the main thread here, so this runs synchronously and the old dialog and fields
    // are cleared before the new ones are set.
    dismissActivityDialog()
    val dialog = AlertDialog.Builder(activity)
        .setMessage(message)
        .setCancelable(isCancel)
        .create()
    dialog.setOwnerActivity(activity)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setOnDismissListener {
        // Runs for any dismissal, including a back-press cancel when isCancel is true; the
        // identity check keeps a late dismissal of a replaced dialog from clearing its successor.
        if (loadingDialog === dialog) {
            loadingDialog = null
            loadingActivity = null
        }
    }
    loadingDialog = dialog
    loadingActivity = activity
    dialog.show()
}
