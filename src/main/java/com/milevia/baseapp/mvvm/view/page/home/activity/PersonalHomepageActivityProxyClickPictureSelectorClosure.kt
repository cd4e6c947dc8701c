/*
 * Result of the permission request made before picking a picture. The permission hint view is
 * hidden in every case, and the picker opens only when permission was granted.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import views.ViewUtils

internal class PersonalHomepageActivityProxyClickPictureSelectorClosure(
    private val activity: PersonalHomepageActivity,
    private val click: PersonalHomepageActivity.ProxyClick,
    private val photoType: Int,
    private val compress: Boolean
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        val root = activity.mDatabind.permissionRoot
        // permissionRoot can be null in the binding, so it is checked before hiding.
        if (root != null) ViewUtils.hide(root)
        if (granted) click.choosePicture(photoType, compress)
    }
}
