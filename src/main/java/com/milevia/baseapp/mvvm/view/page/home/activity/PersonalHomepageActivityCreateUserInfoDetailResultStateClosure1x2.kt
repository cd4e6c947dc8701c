/*
 * Failure callback for the user detail request. It redraws the photo cards with null, shows the
 * exception message as a toast (falling back to msg() when the message is null), and logs the
 * exception.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import logging.Logger
import com.milevia.basecomponent.network.AppException
import app.common.ToastHelper

internal class PersonalHomepageActivityCreateUserInfoDetailResultStateClosure1x2(private val activity: PersonalHomepageActivity) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        activity.updatePhotoCards(null)
        ToastHelper.showToast(it.message ?: it.msg())
        Logger.debug("用户详细信息$it")
    }
}
