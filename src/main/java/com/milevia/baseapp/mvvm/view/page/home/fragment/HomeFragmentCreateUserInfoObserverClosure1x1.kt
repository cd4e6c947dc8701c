/*
 * Handles a fetched UserInfo. It publishes the user to the fragment's view model and the app-wide
 * view model and stores the plate number in SessionStore. It starts location updates with the
 * user's sign_state only when location permission is held.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.data.bean.UserInfo
import com.milevia.baseapp.mvvm.model.util.map.MapUtilPrivacy
import com.milevia.baseapp.mvvm.viewmodel.HomeFragmentViewMode
import app.common.FloatingPermission
import app.common.SessionStore
import logging.Logger

/**
 * User info success callback.
 */
class HomeFragmentCreateUserInfoObserverClosure1x1(
    private val HomeFragment: HomeFragment,
) : (UserInfo) -> Unit {

    override fun invoke(user: UserInfo) {
        user.vehicle_plate_number
        (HomeFragment.mViewModel as HomeFragmentViewMode).getUserInfo().value = user
        // 更新全局信息中心
        appViewModel.setUserInfo(user)
        Logger.info("createUserInfoObserver $user")
        // A null plate number is stored as an empty string.
        SessionStore.setVehicleNo(user.vehicle_plate_number ?: "")
        // Without location permission nothing is started and the case is only logged.
        if (MapUtilPrivacy.hasLocationPermissions()) {
            HomeFragment.userInfoViewModel.startLocation(user.sign_state)
        } else {
            FloatingPermission.logPermission("没有定位权限，不获取定位")
        }
    }
}
