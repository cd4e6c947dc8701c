/*
 * Runs before the permission request: shows the fragment's permission explanation and logs that it
 * is about to appear.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import app.common.PermissionLogger

/**
 * Shows the permission explanation before requesting permissions.
 */
class HomeFragmentProxyClickStartTakingOrderClosure3(
    private val HomeFragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        HomeFragment.showPermissionExplain()
        PermissionLogger.log("准备获取权限,开始获取权限 准备展示说明")
    }
}
