/*
 * Behaves like PhoneNumberSuccessHandler: a (String) -> Unit callback that hands each phone number
 * and its OnLineDetailActivity to RequestOrderStartViewModel.dialPhone.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order

import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel

internal class ServicePhoneSuccessHandler(
    private val activity: OnLineDetailActivity
) : (String) -> Unit {
    override fun invoke(phone: String) {
        RequestOrderStartViewModel.dialPhone(phone, activity)
    }
}
