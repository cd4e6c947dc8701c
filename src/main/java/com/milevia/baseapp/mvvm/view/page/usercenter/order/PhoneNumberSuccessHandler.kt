package com.milevia.baseapp.mvvm.view.page.usercenter.order

internal class PhoneNumberSuccessHandler(
    private val activity: OnLineDetailActivity
) : (String) -> Unit {
    override fun invoke(phone: String) {
        activity.viewModelOf().callPhone(phone, activity)
    }
}
