/*
 * Shows a full-screen popup either as a view added straight onto the activity's decor view or
 * inside a full-screen dialog, depending on popupInfo's view mode. show() returns early for a
 * finishing activity and for calls made while showing or dismissing, and throws when popupInfo is
 * missing; otherwise it runs attachToActivity() and then init(). attachToActivity() hooks the
 * popup to a lifecycle, sizes it from the decor view minus the navigation bar, attaches it and
 * listens for soft keyboard changes.
 */
package com.milevia.baseapp.mvvm.model.util.dialog.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupStatus
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.lxj.xpopup.util.XPopupUtils

/**
 * 底部弹出界面
 */
open class FullScreenBottomPopupView(context: Context) : FullScreenPopupView(context) {

    private fun attachToActivity() {
        // A null popupInfo stops attaching with an exception before any lifecycle or view work is
        // done.
        if (popupInfo == null) {
            throw IllegalArgumentException("如果弹窗对象是复用的，则不要设置isDestroyOnDismiss(true)")
        }
        // The host lifecycle from popupInfo wins; the activity's own lifecycle is used only when
        // the context is a FragmentActivity, and otherwise no observer is added.
        var lifecycle = popupInfo!!.hostLifecycle
        if (lifecycle == null) {
            if (context is FragmentActivity) {
                lifecycle = (context as FragmentActivity).lifecycle
                lifecycle.addObserver(this)
            }
        } else {
            lifecycle.addObserver(this)
        }
        // Size is computed only while layoutParams is unset, so an existing value is kept as it
        // is.
        if (layoutParams == null) {
            val decorView = XPopupUtils.context2Activity(this).window.decorView
            // 导航栏占用的尺寸
            val view =
                decorView.findViewById<View>(android.R.id.navigationBarBackground)
            var navigationBarSize = 0
            if (view != null) {
                navigationBarSize =
                    if (XPopupUtils.isLandscape(context) && !XPopupUtils.isTablet()) {
                        view.measuredWidth
                    } else {
                        view.measuredHeight
                    }
            }
            val width = getActivityContentView().measuredWidth
            val height = decorView.measuredHeight

            // 处理横屏：导航栏不占用高度
            if (XPopupUtils.isLandscape(context) && !XPopupUtils.isTablet()) {
                // On a landscape phone the popup takes the full decor height, e.g. a decor of 1080
                // stays 1080; in portrait a decor of 2400 with a 126 bar gives 2274.
                navigationBarSize = 0
            }
            val params = ViewGroup.MarginLayoutParams(width, height - navigationBarSize)
            if (XPopupUtils.isLandscape(context)) {
                // In landscape the popup is shifted right by the content view's left offset so it
                // lines up with the activity content.
                params.leftMargin = activityContentLeft
            }
            layoutParams = params
        }
        if (popupInfo!!.isViewMode) {
            // 直接添加到 DecorView 上
            val decorView = XPopupUtils.context2Activity(this).window.decorView
            val decorViewGroup = decorView as ViewGroup
            // A view can have only one parent, so any previous parent gives it up before it is
            // added to the decor view.
            if (parent != null) {
                (parent as ViewGroup).removeView(this)
            }
            decorViewGroup.addView(this, layoutParams)
        } else {
            // The dialog is created once and reused on later shows.
            if (dialog == null) {
                dialog = com.lxj.xpopup.core.FullScreenDialog(context).setContent(this)
            }
            val activity = XPopupUtils.context2Activity(this)
            if (activity != null && !activity.isFinishing) {
                if (!dialog!!.isShowing) dialog!!.show()
            }
        }
        // 键盘弹出时不上移弹窗，键盘收起时复位
        KeyboardUtils.registerSoftInputChangedListener(hostWindow, this) { height ->
            onKeyboardHeightChange(height)
            (popupInfo?.xPopupCallback)?.onKeyBoardStateChanged(
                this, height
            )
            // This listener only moves the popup back down when the keyboard closes; hasMoveUp
            // just records whether the keyboard is open.
            if (height == 0) {
                XPopupUtils.moveDown(this)
            }
            hasMoveUp = height != 0
        }
    }

    override fun show(): BasePopupView {
        val activity = XPopupUtils.context2Activity(this)
        if (activity != null && !activity.isFinishing) {
            if (popupInfo == null) {
                throw IllegalArgumentException("popupInfo is null, if your popup object is used once, do not set isDestroyOnDismiss(true) !")
            }
            // Calls during Showing or Dismissing are ignored so attach and init do not run twice.
            if (popupStatus != PopupStatus.Showing && popupStatus != PopupStatus.Dismissing) {
                popupStatus = PopupStatus.Showing
                if (!popupInfo!!.isViewMode && dialog != null && dialog!!.isShowing) {
                    return this
                }
                // attachToActivity runs before init(), so the popup is already in the decor view
                // or dialog when init starts.
                attachToActivity()
                init()
            }
        }
        return this
    }

}
