/*
 * Sign-out result callback: sets the driver status in the shared app view model to false, then
 * refreshes user info.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.base.appViewModel

internal class HomeFragmentProxyClickExecuteSignOutClosure(private val fragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        appViewModel.updateDriverStatusChangeLiveData(false)
        fragment.userInfoViewModel.refreshUserInfo(true, true)
    }
}
