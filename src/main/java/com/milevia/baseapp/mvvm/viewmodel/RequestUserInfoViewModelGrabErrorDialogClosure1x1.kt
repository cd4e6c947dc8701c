/*
 * Turns the three-way coupon answer into navigation from the given activity: true opens
 * CouponsActivity, false opens CouponsTaskActivity.
 */
package com.milevia.baseapp.mvvm.viewmodel

import androidx.appcompat.app.AppCompatActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsTaskActivity

internal class RequestUserInfoViewModelGrabErrorDialogClosure1x1(
    private val mActivity: AppCompatActivity
) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) = navigateToCoupons(result)

    fun navigateToCoupons(result: Boolean?) {
        // A null result opens no screen; the coupon handlers in this package send null when a
        // request fails.
        if (result == null) {
            return
        }
        if (result) {
            CouponsActivity.jumpToActivity(mActivity)
        } else {
            CouponsTaskActivity.jumpToActivity(mActivity)
        }
    }
}
