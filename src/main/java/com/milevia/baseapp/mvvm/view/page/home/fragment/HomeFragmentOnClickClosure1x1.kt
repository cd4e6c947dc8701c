/*
 * Shows or hides the permission explanation view per the flag, and does nothing when the binding
 * or view is absent.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import views.ViewUtils

internal class HomeFragmentOnClickClosure1x1(
    private val fragment: HomeFragment
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.mDatabind?.permissionExplainView?.let { v ->
            ViewUtils.setVisible(v, visible)
        }
    }
}
