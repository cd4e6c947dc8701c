/*
 * Sign-out callback: when the driver is signed, an ErrorDialog asks for confirmation and its
 * confirm action runs executeSignOut. When the driver is not signed, sign-out runs at once.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog

internal class HomeFragmentProxyClickDoSignOutClosure(
    private val fragment: HomeFragment,
    private val click: HomeFragment.ProxyClick
) : (Boolean) -> Unit {

    override fun invoke(signed: Boolean) {
        if (signed) {
            ErrorDialog.showDialog(
                fragment.mActivity,
                "收车后将停止听单，请确认是否继续",
                confirmListener = { confirmSignOut(click) }
            )
        } else {
            click.executeSignOut()
        }
    }

    private fun confirmSignOut(click: HomeFragment.ProxyClick) {
        click.executeSignOut()
    }
}
