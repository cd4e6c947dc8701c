/*
 * Copies a newly received UserInfo into the app-wide view model, then into the home fragment's own
 * view model.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.data.bean.UserInfo
import com.milevia.baseapp.mvvm.viewmodel.HomeFragmentViewMode

internal class HomeFragmentCreateUserInfoObserverClosure1x3(
    private val fragment: HomeFragment
) : (UserInfo) -> Unit {
    override fun invoke(userInfo: UserInfo) {
        appViewModel.setUserInfo(userInfo)
        // This cast throws if mViewModel is not a HomeFragmentViewMode.
        val vm = fragment.mViewModel as HomeFragmentViewMode
        // postValue may be called from any thread; observers receive the value later on the main
        // thread.
        vm.getUserInfo().postValue(userInfo)
    }
}
