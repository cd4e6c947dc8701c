/*
 * Suspend block that shows the permission view only when the app lacks permission to draw
 * overlays, with the check made after the view's posted message runs.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import android.provider.Settings
import com.milevia.baseapp.mvvm.model.base.appContext
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import views.ViewUtils

internal class HomeFragmentInitEnableModelClosure1x2(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // post defers the check to the view's message queue; if the binding or view is null,
        // nothing runs.
        fragment.mDatabind?.permissionFloatingView?.post {
            val canDrawOverlays = Settings.canDrawOverlays(appContext)
            if (!canDrawOverlays) {
                Logger.log("没有悬浮窗权限")
            }
            // The binding is read again inside the posted runnable because it may have changed by
            // then.
            fragment.mDatabind?.permissionFloatingView?.let {
                ViewUtils.setVisible(it, !canDrawOverlays)
            }
        }
    }
}
