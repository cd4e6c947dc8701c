/*
 * Shows the permission hint view when the binding has one. The matching grant callback hides it
 * again.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import views.ViewUtils

internal class PersonalHomepageActivityProxyClickPictureSelectorClosure2(private val activity: PersonalHomepageActivity) : Function0<Unit> {
    override fun invoke() {
        val root = activity.mDatabind.permissionRoot
        if (root != null) ViewUtils.show(root)
    }
}
