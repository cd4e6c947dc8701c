/*
 * Logs, then asks the fragment to show its permission explanation before permissions are
 * requested.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import app.common.PermissionLogger

internal class HomeFragmentProxyClickLongLinkClosure2(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        PermissionLogger.log("准备获取权限,开始获取权限 准备展示说明")
        fragment.showPermissionExplain()
    }
}
