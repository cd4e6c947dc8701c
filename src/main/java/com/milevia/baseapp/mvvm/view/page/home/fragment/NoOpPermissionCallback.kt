/*
 * PermissionUtils callback that ignores both the grant result and the denial result.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.blankj.utilcode.util.PermissionUtils

class NoOpPermissionCallback : PermissionUtils.SimpleCallback {
    override fun onGranted() {}
    override fun onDenied() {}
}
