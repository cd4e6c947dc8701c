/*
 * Observer for user info. Each value is stored in the activity's view model, passed to the
 * app-wide appViewModel through setUserInfo, and logged as text.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import logging.Logger
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.data.bean.UserInfo

internal class PersonalHomepageActivityCreateUserInfoObserverClosure1x1(private val activity: PersonalHomepageActivity) : Function1<UserInfo, Unit> {
    override fun invoke(it: UserInfo) {
        handleUserInfoUpdate(it)
    }

    private fun handleUserInfoUpdate(it: UserInfo) {
        activity.mViewModel.userInfo.value = it
        appViewModel.setUserInfo(it)
        Logger.info(it.toString())
    }
}
