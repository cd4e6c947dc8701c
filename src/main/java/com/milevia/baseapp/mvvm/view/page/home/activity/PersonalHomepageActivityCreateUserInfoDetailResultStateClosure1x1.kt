/*
 * Success callback for the user detail request. It first redraws the photo cards from the detail,
 * then stores the same detail in the activity's view model.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail

internal class PersonalHomepageActivityCreateUserInfoDetailResultStateClosure1x1(private val activity: PersonalHomepageActivity) : Function1<UserInfoDetail, Unit> {
    override fun invoke(it: UserInfoDetail) {
        handleUserInfoDetail(it)
    }

    private fun handleUserInfoDetail(it: UserInfoDetail) {
        activity.updatePhotoCards(it)
        activity.mViewModel.userInfoDetail.value = it
    }
}
