/*
 * Failure callback for the user info request. It logs the exception and shows a toast only when
 * msg() returns non-null text.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import logging.Logger
import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

internal object PersonalHomepageActivityCreateUserInfoObserverClosure1x2 : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        Logger.info(it.toString())
        it.msg()?.let { ToastHelper.showToast(it) }
    }
}
